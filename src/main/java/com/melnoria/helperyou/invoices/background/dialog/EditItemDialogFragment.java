/*
 * Shows a centred dialog with one edit field that lets the user change a single value and returns
 * it. The value and its context arrive as fragment arguments: position, type, title, hint, tag and
 * content. initViews reads them first, then sets the input mode for the type. Plain numbers are
 * limited to 4 characters. Amounts are limited to 7 integer and 2 decimal digits and tidied as the
 * user types. On confirm, every value except the text is sent back unchanged through the
 * registered callback, and amounts are padded to two decimals. The soft keyboard is requested and
 * the starting content is inserted last.
 */
package com.melnoria.helperyou.invoices.background.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.rendabex.lib_base.dialog.BaseDialogFragment;
import com.rendabex.lib_base.utils.XLog;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.databinding.DialogFragmentEditItemBinding;

public class EditItemDialogFragment extends BaseDialogFragment<DialogFragmentEditItemBinding> {

    /**
     * These fields hold the arguments as received and are sent back unchanged, so the caller can
     * tell which item the edit belongs to.
     */
    private int intentItemPosition;
    /**
     * One of "number", "number_decimal" or "text"; any other value falls through to plain text
     * input.
     */
    private String intentInputType; // 输入类型
    private String intentTitle;
    private String intentHint;
    private String intentTag;
    private String intentContent;

    @Override
    protected DialogFragmentEditItemBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentEditItemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void configureWindow(Window window) {
        super.configureWindow(window);
        // The rest needs a real window, so a null window leaves the base settings only.
        if (window == null) return;
        // 显示软键盘并平移窗口
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        //应用属性
        window.setAttributes(layoutParams);
    }

    /**
     * Must run before anything reads the intent fields; without arguments they stay at 0 or null.
     */
    private void getIntentData() {
        // 获取传递过来的intent对象
        Bundle arguments = getArguments();
        if (arguments != null) {
            // 获取Intent中的数据
            intentItemPosition = arguments.getInt("position");
            intentInputType = arguments.getString("type");
            intentTitle = arguments.getString("title");
            intentHint = arguments.getString("hint");
            intentTag = arguments.getString("tag");
            intentContent = arguments.getString("content");
            XLog.w("接收："
                    + "position: " + intentItemPosition
                    + "\n类型: " + intentInputType
                    + "\n标题: " + intentTitle
                    + "\n提示: " + intentHint
                    + "\nTag: " + intentTag
                    + "\n内容: " + intentContent);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Reading the arguments first is required, because the switch below and the button
        // handlers use intentInputType.
        getIntentData();
        // Lets long entries wrap over several lines instead of scrolling sideways.
        binding.editText.setSingleLine(false);
        binding.editText.setHorizontallyScrolling(false);
        switch (intentInputType) {
            case "number":
                binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Replaces any earlier filters, so a plain number is cut off at four characters,
                // e.g. "12345" cannot be entered.
                binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                break;
            case "number_decimal":
                binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // The shared amount filter rejects keystrokes that would break the format, and the
                // watcher below tidies what got through.
                binding.editText.setFilters(filters);
                binding.editText.addTextChangedListener(new TextWatcher() {
                    // Set while the watcher rewrites the field, because setText calls
                    // afterTextChanged again and this flag ends that second pass early.
                    private boolean isProgrammaticEdit = false;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    // 规范金额输入：去掉前导零，补全开头的小数点，超过上限时取上限
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Returns at once when the change was made by this watcher, which prevents
                        // endless recursion.
                        if (isProgrammaticEdit) { // 程序修改时不触发逻辑
                            return;
                        }
                        isProgrammaticEdit = true; // 标记为程序修改状态
                        String inputText = s.toString();
                        // An empty field is left empty; the confirm button later turns it into
                        // 0.00.
                        if (TextUtils.isEmpty(inputText)) {
                            isProgrammaticEdit = false;
                            return;
                        }
                        // 如果包含小数点，直接跳过处理
                        if (!inputText.contains(".") && inputText.length() > 1 && inputText.startsWith("0")) {
                            // 去掉前导零
                            inputText = inputText.replaceFirst("^0+", "");
                            // A run made only of zeros, such as "000", is reduced to a single "0",
                            // while "007" becomes "7".
                            if (inputText.isEmpty()) {
                                inputText = "0";
                            }
                        }
                        // 处理以点开头的情况
                        if (inputText.startsWith(".")) {
                            // A leading point gets a zero in front, so ".5" becomes "0.5".
                            inputText = "0" + inputText;
                        }
                        try {
                            double number = Double.parseDouble(inputText);
                            // A value above the cap is replaced with the cap itself, so the
                            // integer part never goes past seven digits.
                            if (number > 9999999.99) {
                                inputText = "9999999.99";
                            }
                        } catch (NumberFormatException e) {
                            // 非数字则清空
                            inputText = "";
                        }
                        // Only writes back when something changed, so normal typing keeps its
                        // cursor position.
                        if (!inputText.equals(s.toString())) {
                            binding.editText.setText(inputText);
                            // Puts the cursor at the end after a rewrite, since setText would
                            // otherwise leave it at the start.
                            binding.editText.setSelection(inputText.length());
                        }
                        // Cleared on every path that reaches here, so the next user edit is
                        // processed again.
                        isProgrammaticEdit = false;
                    }
                });
                break;
            case "text":
            default:
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
        XLog.e(TAG, "InputType: " + intentInputType + " Hint: " + intentHint + " Title: " + intentTitle + " Tag: " + intentTag + " Content: " + intentContent);
        // A missing or empty title falls back to the generic tips string.
        if (!TextUtils.isEmpty(intentTitle)) {
            binding.tvTitle.setText(intentTitle);
        } else {
            binding.tvTitle.setText(getString(R.string.tips));
        }
        if (!TextUtils.isEmpty(intentHint)) {
            binding.editText.setHint(intentHint);
        }
        binding.close.setOnClickListener(v -> dismiss());
        binding.btnLeft.setOnClickListener(v -> dismiss());
        // Nothing is sent when no callback is set; the dialog is still closed at the bottom.
        binding.btnRight.setOnClickListener(v -> {
            if (dataCallback != null) {
                switch (intentInputType) {
                    case "number_decimal":
                        // Pads amounts to two decimals: "" gives "0.00", "12" gives "12.00", "12."
                        // gives "12.00", "12.5" gives "12.50", and "12.34" stays as it is.
                        String moneyInputText = binding.editText.getText().toString().trim();
                        if (TextUtils.isEmpty(moneyInputText)) {
                            moneyInputText = "0.00";
                        } else if (!moneyInputText.contains(".")) {
                            moneyInputText = moneyInputText + ".00";
                        } else if (moneyInputText.endsWith(".")) {
                            moneyInputText += "00";
                        } else if (moneyInputText.split("\\.")[1].length() == 1) {
                            // The split is reached only when a point exists and is not the last
                            // character, so index 1 is always present.
                            moneyInputText += "0";
                        }
                        if (dataCallback != null)
                            dataCallback.updateContent(intentItemPosition, intentInputType, intentTitle, intentHint, intentTag, moneyInputText);
                        dismiss();
                        break;
                    case "number":
                    case "text":
                    default:
                        // Numbers and text are passed on trimmed but otherwise as typed.
                        dataCallback.updateContent(intentItemPosition, intentInputType, intentTitle, intentHint, intentTag, binding.editText.getText().toString().trim());
                        break;
                }
            }
            dismiss();
        });
        // Focus is requested before the content is set, which is why the text and selection come
        // after this call.
        setSoftKeyboard();
        // Set after the input type and the focus, which would otherwise move the selection.
        if (!TextUtils.isEmpty(intentContent)) {
            binding.editText.setText(intentContent);
            // A zero value is selected entirely, so the first keystroke replaces it; other values
            // keep the cursor at the end.
            if (intentContent.equals("0") || intentContent.equals("0.0") || intentContent.equals("0.00")) {
                binding.editText.setSelection(0, intentContent.length());
            } else {
                binding.editText.setSelection(intentContent.length());
            }
        }
    }

    // 金额输入过滤，限制输入格式仅支持金额
    InputFilter[] filters = {new InputFilter.LengthFilter(10), new InputFilter() {
        // Builds the text as it would be after the edit and returns "" to reject the keystroke, or
        // null to accept it unchanged.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Combines the text before the replaced range, the incoming characters, and the text
            // after it.
            String newValue = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
            if (newValue.contains("-")) {
                return "";
            }
            // Rejects a second decimal point, e.g. typing "." into "1.2".
            if (newValue.matches(".*\\..*\\..*")) {
                return "";
            }
            // Allows at most two digits after the point: "12.34" passes (length 5 minus index 2 is
            // 3), and "12.345" is rejected.
            if (newValue.contains(".")) {
                int index = newValue.indexOf(".");
                if (newValue.length() - index > 3) {
                    return "";
                }
            }
            // The -1 limit keeps empty parts, so "1234567." splits into "1234567" and "" and the
            // integer check still applies.
            String[] parts = newValue.split("\\.", -1);
            if (parts[0].length() > 7) {
                return "";
            }
            // With seven integer digits, a point and two decimals, the largest accepted text is
            // ten characters, which matches the length filter.
            return null;
        }
    }};

    /**
     * Makes the field focusable and takes focus, then shows the keyboard.
     */
    private void setSoftKeyboard() {
        binding.editText.setFocusable(true);
        binding.editText.setFocusableInTouchMode(true);
        binding.editText.requestFocus();
        // Runs 100 ms later on the field's message queue, after the focus request.
        binding.editText.postDelayed(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) inputMethodManager.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT);
        }, 100);
    }


    /**
     * Set from outside through setDataCallback; the confirm button checks it for null before using
     * it.
     */
    private EditDialogFragmentDataCallback dataCallback;

    public void setDataCallback(EditDialogFragmentDataCallback cb) {
        dataCallback = cb;
    }


}
