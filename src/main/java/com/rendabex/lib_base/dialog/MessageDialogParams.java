package com.rendabex.lib_base.dialog;

/**
 * What BaseActivity.showMessageDialog needs to build a MessageDialogFragment.
 */
public class MessageDialogParams {

    public final String message;
    public final String subMessage;
    /**
     * 1: a touch outside closes the dialog; 0: it does not.
     */
    public final int touch;
    /**
     * Passed back to the callback unchanged.
     */
    public final int messageType;
    public final String leftText;
    public final String rightText;
    public final MessageDialogFragmentDataCallback callback;

    public MessageDialogParams(String message, String subMessage, int touch, int messageType,
            String leftText, String rightText, MessageDialogFragmentDataCallback callback) {
        this.message = message;
        this.subMessage = subMessage;
        this.touch = touch;
        this.messageType = messageType;
        this.leftText = leftText;
        this.rightText = rightText;
        this.callback = callback;
    }
}
