package com.melnoria.helperyou.invoices.background.ui;

public interface ItemTextChangeCallback {
    /**
     * Passes the changed text together with the row position.
     */
    void onTextChanged(String text, int position);
}
