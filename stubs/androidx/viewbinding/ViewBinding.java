/*
 * Stand-in for androidx.viewbinding's ViewBinding: a small replacement of the androidx viewbinding
 * library, which is not served from the registry. A binding hands out the root of its views.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
