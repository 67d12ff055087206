/*
 * Builds a two-button message dialog from its argument Bundle. initViews, which the base class
 * runs once the view exists, reads the touch flag, type and texts, fills the views and wires the
 * buttons. Left and right clicks go to the callback set through setDataCallback, with the current
 * Dialog, messageType and message; neither button dismisses the dialog here, only the close view
 * does. The touch flag then decides isCancelOutside when the base class starts the dialog.
 */
package com.rendabex.lib_base.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rendabex.lib_base.databinding.DialogFragmentMessageBinding;

/**
 * Message with a left and a right button, both reported to the data callback together with the
 * dialog, the message type and the message. The texts come from the arguments.
 */
public class MessageDialogFragment extends BaseDialogFragment<DialogFragmentMessageBinding> {

    /**
     * int: 1 lets a touch outside close the dialog, 0 does not.
     */
    public static final String INTENT_KEY_TOUCH = "INTENT_KEY_TOUCH";
    public static final String INTENT_KEY_MESSAGE = "INTENT_KEY_MESSAGE";
    /**
     * Optional; the sub-message line is hidden when it is empty.
     */
    public static final String INTENT_KEY_SUB_MESSAGE = "INTENT_KEY_SUB_MESSAGE";
    public static final String INTENT_KEY_MESSAGE_TYPE = "INTENT_KEY_MESSAGE_TYPE";
    public static final String INTENT_KEY_LEFT_BUTTON_TEXT = "INTENT_KEY_LEFT_BUTTON_TEXT";
    public static final String INTENT_KEY_RIGHT_BUTTON_TEXT = "INTENT_KEY_RIGHT_BUTTON_TEXT";

    /**
     * Held only in memory, not in the arguments; the button handlers check it for null and do
     * nothing without it.
     */
    private MessageDialogFragmentDataCallback dataCallback;
    private int touch;
    private int messageType;
    private String message;

    @Override
    protected DialogFragmentMessageBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentMessageBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle arguments = requireArguments();
        // getInt returns 0 for a missing key, so without INTENT_KEY_TOUCH the dialog stays open on
        // an outside touch.
        touch = arguments.getInt(INTENT_KEY_TOUCH);
        messageType = arguments.getInt(INTENT_KEY_MESSAGE_TYPE);
        message = arguments.getString(INTENT_KEY_MESSAGE);
        String subMessage = arguments.getString(INTENT_KEY_SUB_MESSAGE);

        binding.tvMessage.setText(message);
        binding.tvMessageSub.setText(subMessage);
        // TextUtils.isEmpty treats null and "" alike, hiding the line in either case.
        binding.tvMessageSub.setVisibility(TextUtils.isEmpty(subMessage) ? View.GONE : View.VISIBLE);
        binding.btnLeft.setText(arguments.getString(INTENT_KEY_LEFT_BUTTON_TEXT));
        binding.btnRight.setText(arguments.getString(INTENT_KEY_RIGHT_BUTTON_TEXT));

        binding.close.setOnClickListener(v -> dismiss());
        binding.btnLeft.setOnClickListener(v -> {
            if (dataCallback != null) {
                dataCallback.messageDialogClickLeftButtonListener(getDialog(), messageType, message);
            }
        });
        binding.btnRight.setOnClickListener(v -> {
            if (dataCallback != null) {
                dataCallback.messageDialogClickRightButtonListener(getDialog(), messageType, message);
            }
        });
    }

    @Override
    protected boolean isCancelOutside() {
        // The base class reads this in onStart, which comes after onViewCreated, so touch is
        // already loaded; for example, touch 1 gives true.
        return touch == 1;
    }

    public void setDataCallback(MessageDialogFragmentDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }
}
