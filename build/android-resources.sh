#!/usr/bin/env bash
# Links the app's resources and those of its Android libraries with Debian's aapt, for the Maven
# build (generate-sources). Maven puts no AAR on a class path, so this unpacks each AAR that
# maven-dependency-plugin copied to target/aar: its classes go to target/classes, its res into the
# link. aapt writes the libraries' and lib_base's R classes (non-final, like the app's checked-in
# R.java, which stays the app's R) and the resource APK that Robolectric loads through
# com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
out=target
framework=/usr/share/android-framework-res/framework-res.apk
rdir=$out/generated-sources/r

rm -rf "$out/aar-x" "$rdir"
mkdir -p "$out/aar-x" "$rdir" "$out/classes" "$out/test-classes/com/android/tools"

res=(-S src/main/res)
packages=(com.rendabex.lib_base)
for aar in "$out"/aar/*.aar; do
    dir=$out/aar-x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$out/classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

# Debian's aapt (v1) reads neither the <id> tag nor a format on a framework attribute of a
# styleable, which newer libraries write.
find "$out/aar-x" -path '*/res/values*/*.xml' -exec sed -i -E \
    -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +

# androidx core declares android:lStar (API 31), which Debian's framework-res (API 29) lacks: link
# without it, then give the R classes the framework's id for it back below.
grep -rl 'android:lStar' "$out"/aar-x/*/res | xargs -r sed -i '/"android:lStar"/d'

aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$rdir" -F "$out/resources.apk"

# The app's R is the checked-in one.
rm "$rdir/com/melnoria/helperyou/invoices/background/R.java"

# ColorStateListItem: android:color, android:alpha, then android:lStar (0x0101055c), then the
# library's own attributes, whose indexes move up by one.
for r in $(grep -rl 'ColorStateListItem_android_alpha' "$rdir"); do
    perl -0pi -e '
        s/(int\[\] ColorStateListItem = \{\s*0x010101a5, 0x0101031f,)/$1 0x0101055c,/;
        s/(ColorStateListItem_alpha = )2;/${1}3;/;
        s/(ColorStateListItem_lStar = )3;/${1}4;/;
        s/(public static int ColorStateListItem_android_alpha = 1;)/$1\n        public static int ColorStateListItem_android_lStar = 2;/;
    ' "$r"
done

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$out/resources.apk
android_custom_package=com.melnoria.helperyou.invoices.background
PROPS
