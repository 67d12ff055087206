/*
 * Receives the ClientBean picked in the client selection dialog.
 */
package com.melnoria.helperyou.invoices.background.dialog;

import com.melnoria.helperyou.invoices.background.bean.ClientBean;

public interface ClientDialogFragmentDataCallback {


    void onItemClick(ClientBean bean);

}
