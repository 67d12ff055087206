/*
 * Callback that receives the edited EditText together with its new text as a String.
 */
package com.melnoria.helperyou.invoices.background.ui;

import android.widget.EditText;

public interface TextChangeCallback {
    void onTextChanged(EditText editText, String textStr);
}
