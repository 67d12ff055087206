/*
 * Receives the edited text together with the original request fields.
 */
package com.melnoria.helperyou.invoices.background.dialog;

public interface EditDialogFragmentDataCallback {

    void updateContent(int itemPosition, String inputType, String title, String hint, String tag, String data);

}
