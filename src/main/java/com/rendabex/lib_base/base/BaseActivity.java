package com.rendabex.lib_base.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rendabex.lib_base.dialog.MessageDialogFragment;
import com.rendabex.lib_base.dialog.MessageDialogParams;

/**
 * Base activity: keeps a reference to itself, tracks whether it is resumed, and offers a loading
 * view and a message dialog. Subclasses set their own content and then call onViewCreated() and
 * initEventAndData().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected AppCompatActivity mActivity;
    private boolean isVisible = false;
    private LinearLayout loadingView;
    private TextView loadingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    /**
     * Called once the content view is set; empty by default.
     */
    protected void onViewCreated() {
    }

    /**
     * Sets up listeners and data once the content view is set.
     */
    protected abstract void initEventAndData();

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    /**
     * True between onResume and onPause.
     */
    public boolean isActivityVisible() {
        return isVisible;
    }

    /**
     * Covers the screen with a dimmed spinner and the message; touches do not reach the views
     * below. Calling it again while shown only changes the message.
     */
    public void showLoading(String message) {
        if (loadingView == null) {
            loadingView = new LinearLayout(this);
            loadingView.setOrientation(LinearLayout.VERTICAL);
            loadingView.setGravity(Gravity.CENTER);
            loadingView.setBackgroundColor(0x99000000);
            loadingView.setClickable(true);
            loadingView.addView(new ProgressBar(this));
            loadingText = new TextView(this);
            loadingText.setTextColor(Color.WHITE);
            loadingView.addView(loadingText);
        }
        loadingText.setText(message);
        if (loadingView.getParent() == null) {
            ViewGroup content = findViewById(android.R.id.content);
            content.addView(loadingView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Removes the loading view if it is shown.
     */
    public void dismissLoading() {
        if (loadingView != null && loadingView.getParent() != null) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
    }

    /**
     * Shows a MessageDialogFragment built from the params.
     */
    public void showMessageDialog(MessageDialogParams params) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MessageDialogFragment.INTENT_KEY_TOUCH, params.touch);
        bundle.putString(MessageDialogFragment.INTENT_KEY_MESSAGE, params.message);
        bundle.putString(MessageDialogFragment.INTENT_KEY_SUB_MESSAGE, params.subMessage);
        bundle.putInt(MessageDialogFragment.INTENT_KEY_MESSAGE_TYPE, params.messageType);
        bundle.putString(MessageDialogFragment.INTENT_KEY_LEFT_BUTTON_TEXT, params.leftText);
        bundle.putString(MessageDialogFragment.INTENT_KEY_RIGHT_BUTTON_TEXT, params.rightText);
        fragment.setArguments(bundle);
        fragment.setDataCallback(params.callback);
        fragment.showSafely(getSupportFragmentManager());
    }
}
