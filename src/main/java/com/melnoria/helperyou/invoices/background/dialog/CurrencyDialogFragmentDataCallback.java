/*
 * Receives the CurrencyInfo picked in the currency selection dialog.
 */
package com.melnoria.helperyou.invoices.background.dialog;

import com.melnoria.helperyou.invoices.background.bean.CurrencyInfo;

public interface CurrencyDialogFragmentDataCallback {


    void onItemClick(CurrencyInfo info);

}
