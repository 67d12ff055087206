/*
 * Callbacks for row actions on an item list, each given the row position.
 */
package com.melnoria.helperyou.invoices.background.ui;

public interface OnItemListener {
    void onClickName(int position);

    void onClickQuantity(int position);

    void onChangeQuantity(int position);

    void onClickUnitPrice(int position);

    void onClickDelete(int position);

}
