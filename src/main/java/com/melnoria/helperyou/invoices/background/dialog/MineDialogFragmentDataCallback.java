/*
 * Receives the MineBean the user picks in MineDialogFragment.
 */
package com.melnoria.helperyou.invoices.background.dialog;

import com.melnoria.helperyou.invoices.background.bean.MineBean;

public interface MineDialogFragmentDataCallback {

    void onItemClick(MineBean mineBean);

}
