/*
 * Stand-in for androidx.viewbinding's ViewBindings: a small replacement of the androidx viewbinding
 * library, which is not served from the registry. Generated bindings find their views with it.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Searches the root's children (and their descendants) for the id, not the root itself;
     * null when no child has it or the root is not a ViewGroup.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
