/*
 * Robolectric tests of the Mine tab's profiles: creating them through CreateInfoActivity, the
 * logo's type and size checks, the required fields, newest-first order and deletion. setUp opens
 * MainActivity on the Mine tab and keeps that fragment's view in tab. openCreate must come before
 * returnResult for each profile, because it stores the launch intent in request. returnResult
 * needs that intent to hand the finished screen's result back to main. Saved profiles are read
 * back through ImplPreferencesHelper, and list rows through helpers shared with ClientsTest.
 */
package com.melnoria.helperyou.invoices.background.ui;

import static com.melnoria.helperyou.invoices.background.ui.ClientsTest.clickDialogButton;
import static com.melnoria.helperyou.invoices.background.ui.ClientsTest.idle;
import static com.melnoria.helperyou.invoices.background.ui.ClientsTest.row;
import static com.melnoria.helperyou.invoices.background.ui.ClientsTest.rowName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melnoria.helperyou.invoices.background.AppState;
import com.melnoria.helperyou.invoices.background.ImageProvider;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.bean.MineBean;
import com.melnoria.helperyou.invoices.background.data.ImplPreferencesHelper;
import com.melnoria.helperyou.invoices.background.ui.main.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    private MainActivity main;
    private View tab;
    /**
     * The intent of the latest openCreate, matched by receiveResult.
     */
    private Intent request;

    @Before
    public void setUp() {
        AppState.reset();
        // setup takes MainActivity through create, start, resume and visible.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tab_item_mine).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                tab = f.requireView();
            }
        }
    }

    @Test
    public void profilesWithoutAndWithALogoAreListedNewestFirstAndDeleted() throws Exception {
        CreateInfoActivity first = openCreate(R.id.btn_create);
        save(first, "Ann", "Ann Ltd", "1 Road");
        returnResult(first);

        // Moves the main looper's clock one second on, so the two saves do not happen at the same
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CreateInfoActivity second = openCreate(R.id.btn_add);
        pickLogo(second, ImageProvider.picture("logo", "image/png", 1000));
        // A taken logo hides the upload button.
        assertEquals(View.GONE, second.findViewById(R.id.img_upload).getVisibility());
        save(second, "Ben", "Ben Inc", "2 Street");
        // Saving with a logo brings up a dialog whose right button must be pressed before the
        // screen finishes.
        clickDialogButton(second, com.rendabex.lib_base.R.id.btn_right, "Watch AD to get？");
        returnResult(second);

        List<MineBean> stored = ImplPreferencesHelper.getInstance().getAllMines();
        assertEquals("Ben", stored.get(0).getName());
        assertEquals("Ben Inc", stored.get(0).getCompanyName());
        // The stored path is relative to the files directory; a length of 1000 shows that all of
        // the picked bytes were copied.
        assertEquals(1000, new File(main.getFilesDir(), stored.get(0).getLogoPath()).length());
        // A profile saved without a logo stores an empty path.
        assertEquals("", stored.get(1).getLogoPath());
        assertEquals("Ben", rowName(tab, 0));
        assertEquals("Ann", rowName(tab, 1));

        // Deleting row 0 removes Ben from both the list and storage.
        row(tab, 0).findViewById(R.id.img_delete).performClick();
        idle();
        assertEquals("Ann", rowName(tab, 0));
        stored = ImplPreferencesHelper.getInstance().getAllMines();
        assertEquals(1, stored.size());
        assertEquals("Ann", stored.get(0).getName());
    }

    @Test
    public void onlyJpgOrPngUpTo2MbIsTakenAndADiscardedLogoIsNotSaved() throws Exception {
        CreateInfoActivity create = openCreate(R.id.btn_create);
        pickLogo(create, ImageProvider.picture("anim", "image/gif", 1000));
        assertEquals("Only JPG/PNG format is supported！", toastText());
        // 3 * 1024 * 1024 bytes is 3.0MB in the message, which is over the 2MB limit.
        pickLogo(create, ImageProvider.picture("big", "image/png", 3 * 1024 * 1024));
        assertEquals("Picture too large (3.0MB > 2MB)", toastText());
        assertEquals(View.VISIBLE, create.findViewById(R.id.img_upload).getVisibility());

        // Exactly 2 * 1024 * 1024 bytes is accepted, so the limit includes 2MB itself.
        pickLogo(create, ImageProvider.picture("edge", "image/jpeg", 2 * 1024 * 1024));
        assertEquals(View.VISIBLE, create.findViewById(R.id.img_logo).getVisibility());
        create.findViewById(R.id.btn_discard).performClick();
        save(create, "Ann", "", "1 Road");
        // This toast is read as plain text, while the image errors put their text in a custom view
        // that toastText reads.
        assertEquals("Please fill in the information", ShadowToast.getTextOfLatestToast());
        save(create, "Ann", "Ann Ltd", "1 Road");
        assertTrue(create.isFinishing());
        // After a discard, the profile is saved with an empty logo path, and no dialog appears
        // before the screen finishes.
        assertEquals("", ImplPreferencesHelper.getInstance().getAllMines().get(0).getLogoPath());
    }

    private CreateInfoActivity openCreate(int button) {
        tab.findViewById(button).performClick();
        idle();
        // Takes the intent that the button started for a result; Robolectric does not launch it.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CreateInfoActivity.class.getName(), started.intent.getComponent().getClassName());
        CreateInfoActivity create = Robolectric.buildActivity(CreateInfoActivity.class, started.intent).setup().get();
        idle();
        request = started.intent;
        return create;
    }

    private void returnResult(CreateInfoActivity create) {
        assertTrue(create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // Delivers the finished screen's result intent to main as the answer to request.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        idle();
    }

    private static void pickLogo(CreateInfoActivity create, Uri picture) {
        // Cleared, so that a toast from an earlier pick does not end the wait below.
        ShadowToast.reset();
        create.findViewById(R.id.img_upload).performClick();
        ImageProvider.pick(create, picture);
        // Waits for either outcome of the pick: a rejection toast, or the upload button hidden
        // once the logo is accepted.
        AppState.idleUntil(() -> ShadowToast.getLatestToast() != null
                || create.findViewById(R.id.img_upload).getVisibility() == View.GONE);
    }

    private static String toastText() {
        // The toast uses a custom view, so its text is read from toast_message in lib_base.
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.rendabex.lib_base.R.id.toast_message)).getText().toString();
    }

    private static void save(Activity create, String name, String company, String address) {
        ((EditText) create.findViewById(R.id.ed_name)).setText(name);
        ((EditText) create.findViewById(R.id.ed_company)).setText(company);
        ((EditText) create.findViewById(R.id.ed_address)).setText(address);
        // Saving runs with whatever the three fields hold, empty ones included.
        create.findViewById(R.id.btn_save).performClick();
        idle();
    }
}
