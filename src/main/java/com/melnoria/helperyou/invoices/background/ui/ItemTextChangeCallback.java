package com.melnoria.helperyou.invoices.background.ui;

public interface ItemTextChangeCallback {
    /**
     * Passes the changed text together with an int supplied by the caller.
     */
    void onTextChanged(String str,int i);
}
