/*
 * Receives left and right button clicks with the dialog, an int message type and message text.
 */
package com.rendabex.lib_base.dialog;

import android.app.Dialog;

public interface MessageDialogFragmentDataCallback {

    void messageDialogClickLeftButtonListener(Dialog dialog, int messageType, String message);

    void messageDialogClickRightButtonListener(Dialog dialog, int messageType, String message);
}
