/*
 * Drives EditItemDialogFragment inside a CreateInvoiceActivity. show() builds the argument bundle,
 * shows the dialog and installs a callback that records "position tag data". type() feeds one
 * character at a time into the editable, replacing the selection, so the dialog's input handling
 * sees each key. click() presses a button, checks that the dialog is gone and returns what the
 * callback recorded. The tests cover trimming, the four-digit quantity limit, cancel, replacing a
 * selected zero, a leading point, and the amount limits and formatting.
 */
package com.melnoria.helperyou.invoices.background.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.melnoria.helperyou.invoices.background.AppState;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.ui.CreateInvoiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditItemDialogFragmentTest {

    private CreateInvoiceActivity activity;
    private EditItemDialogFragment dialog;
    /**
     * Reset to null before each click, so null afterwards means the callback never ran.
     */
    private String result;

    @Before
    public void setUp() {
        AppState.reset();
        activity = Robolectric.buildActivity(CreateInvoiceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textIsTrimmedQuantityKeepsFourDigitsAndCancelSendsNothing() {
        show("text", "Old").setText("  Widget  ");
        // Position 2 and tag "tag" come from show()'s bundle; the spaces around "Widget" are
        // dropped.
        assertEquals("2 tag Widget", click(R.id.btn_right));

        EditText quantity = show("number", "1");
        // The initial "1" is kept and the keys are appended: 2, 3 and 4 give "1234", and the fifth
        // digit, 5, is refused.
        type(quantity, "2345");
        assertEquals("1234", quantity.getText().toString());
        assertEquals("2 tag 1234", click(R.id.btn_right));

        show("text", "Old").setText("New");
        // The left button closes without a callback, so result stays null.
        assertNull(click(R.id.btn_left));
    }

    @Test
    public void aZeroAmountIsReplacedByTheFirstKey() {
        // The form passes String.valueOf(0.0) for a new item; the dialog selects a zero in full.
        EditText amount = show("number_decimal", "0.0");
        type(amount, "5");
        assertEquals("5", amount.getText().toString());
    }

    @Test
    public void aLeadingPointGetsAZero() {
        EditText amount = show("number_decimal", "0.0");
        amount.setText("");
        // On an empty field, "." becomes "0." and then "5" gives "0.5".
        type(amount, ".5");
        assertEquals("0.5", amount.getText().toString());
    }

    @Test
    public void amountInputKeepsAValidAmount() {
        EditText amount = show("number_decimal", "0.0");
        amount.setText("");
        // Trace: 5 is accepted, "-" is refused, "." gives "5.", the second "-" is refused, 1 and 2
        // give "5.12", the second "." is refused, and a third decimal, 3, is refused.
        type(amount, "5-.-12.3");
        assertEquals("5.12", amount.getText().toString());

        amount.setText("");
        // The integer part stops at seven digits: 8 and 9 are refused.
        type(amount, "123456789");
        assertEquals("1234567", amount.getText().toString());

        amount.setText("");
        // Leading zeros are not kept, so "007" ends as "7".
        type(amount, "007");
        assertEquals("7", amount.getText().toString());

        amount.setText("1234567.89");
        // Removing the point would leave the nine-digit "123456789", and the expected text is the
        // maximum, 9999999.99, instead.
        amount.getText().delete(7, 8);
        assertEquals("9999999.99", amount.getText().toString());
    }

    @Test
    public void amountIsSentWithTwoDecimals() {
        // Each pair is the raw text and the value sent, always with two decimals: "" sends 0.00
        // and a trailing point, as in "12.", sends 12.00.
        String[][] cases = {{"", "0.00"}, {"12", "12.00"}, {"12.", "12.00"}, {"12.5", "12.50"}, {"12.34", "12.34"}};
        for (String[] c : cases) {
            show("number_decimal", "0.0").setText(c[0]);
            // The raw text is the assertion message, so a failure names its case.
            assertEquals(c[0], "2 tag " + c[1], click(R.id.btn_right));
        }
    }

    /** Shows the dialog the way CreateInvoiceActivity does and returns its edit text. */
    private EditText show(String type, String content) {
        dialog = new EditItemDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", 2);
        bundle.putString("type", type);
        bundle.putString("title", "Title");
        bundle.putString("hint", "Input");
        bundle.putString("tag", "tag");
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "EditItemDialogFragment");
        dialog.setDataCallback((position, inputType, title, hint, tag, data) -> result = position + " " + tag + " " + data);
        // Runs the show transaction and any work the dialog posts within a second, so its view and
        // initial selection exist before typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return dialog.requireView().findViewById(R.id.edit_text);
    }

    /** Clicks a button, checks that the dialog closed, and returns what the callback got. */
    private String click(int button) {
        result = null;
        dialog.requireView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("EditItemDialogFragment"));
        return result;
    }

    /** Types key by key as a keyboard does, each key replacing the selection. */
    private static void type(EditText edit, String keys) {
        for (char key : keys.toCharArray()) {
            edit.getText().replace(edit.getSelectionStart(), edit.getSelectionEnd(), String.valueOf(key));
        }
    }
}
