/*
 * Callback an adapter calls with the current adapter position of the row whose delete icon was
 * tapped.
 */
package com.melnoria.helperyou.invoices.background.ui;

public interface OnDeleteListener {
    void onDelete(int position);
}
