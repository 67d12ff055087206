/*
 * Declares a listener interface with no methods to implement.
 */
package com.melnoria.helperyou.invoices.background.ui;

public interface OnCreateItemOptionListener {
}
