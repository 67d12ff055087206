/*
 * Drives CreateInvoiceActivity through Robolectric. open(type) builds it with the template extra.
 * Helpers click views, answer the edit dialog that field taps open, lay out RecyclerViews so rows
 * exist, and read custom toasts, dialogs by tag and background resources. Most taps come after
 * later(), which advances the main looper a second so the next tap is accepted; idle() runs only
 * work that is already due. The tests cover totals, currency, date, imports, logo checks, preview,
 * saving to the gallery and the discard prompt. Form values are read under the scroll view,
 * because the hidden invoice layout reuses the same ids.
 */
package com.melnoria.helperyou.invoices.background.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoria.helperyou.invoices.background.AppState;
import com.melnoria.helperyou.invoices.background.ImageProvider;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.bean.ClientBean;
import com.melnoria.helperyou.invoices.background.bean.MineBean;
import com.melnoria.helperyou.invoices.background.data.ImplPreferencesHelper;
import com.melnoria.helperyou.invoices.background.data.PreviewUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class CreateInvoiceActivityTest {

    /**
     * Replaced by each open(); the preview test opens all four templates in turn.
     */
    private CreateInvoiceActivity activity;

    @Before
    public void reset() {
        AppState.reset();
    }

    private void open(int type) {
        // The "type" extra picks the template, 0 to 3, as TemplateActivity sends it.
        Intent intent = new Intent().putExtra("type", type);
        activity = Robolectric.buildActivity(CreateInvoiceActivity.class, intent).setup().get();
        idle();
    }

    @Test
    public void itemsAddEditStepDeleteAndTotalWithTax() {
        open(0);
        // With no price, the total shows no currency symbol, unlike the totals that follow.
        assertTotals("0.00", "0.00", "0.00");

        // unit price 12.5 through the edit dialog
        click(row(0).findViewById(R.id.ed_unit_price));
        answer("12.5");
        assertEquals("12.50", rowText(0, R.id.tv_total));
        // The figures match tax at 13% rounded half up: 12.50 × 0.13 = 1.625 → 1.63, and 12.50 +
        // 1.63 = 14.13.
        assertTotals("12.50", "1.63", "$14.13");

        // plus and minus stay within 1..9999
        click(row(0).findViewById(R.id.btn_add));
        assertEquals("2", rowText(0, R.id.ed_quantity));
        assertTotals("25.00", "3.25", "$28.25");
        // From 2, the first reduce gives 1 and the second is refused with a toast.
        click(row(0).findViewById(R.id.btn_reduce));
        click(row(0).findViewById(R.id.btn_reduce));
        assertEquals("It can't be reduced any further", customToast());
        assertEquals("1", rowText(0, R.id.ed_quantity));
        later();
        click(row(0).findViewById(R.id.ed_quantity));
        // Quantity is set to the 9999 ceiling through the dialog, so the next add is refused.
        answer("9999");
        click(row(0).findViewById(R.id.btn_add));
        assertEquals("The quantity cannot exceed 9999", customToast());
        later();
        click(row(0).findViewById(R.id.ed_quantity));
        // Back to 1, so the subtotal below is 12.50 + 2 + 3 = 17.50, with tax 2.275 → 2.28.
        answer("1");

        // a new row asks for its name
        addRow("Pen", "2");
        addRow("Ink", "3");
        assertEquals("Pen", rowText(1, R.id.ed_item_name));
        assertTotals("17.50", "2.28", "$19.78");
        // The first row's delete button is hidden, so at least one row always stays.
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.btn_delete).getVisibility());

        // deleting the middle row leaves every row's own total
        click(row(1).findViewById(R.id.btn_delete));
        assertEquals(2, rows().getAdapter().getItemCount());
        assertEquals("12.50", rowText(0, R.id.tv_total));
        assertEquals("Ink", rowText(1, R.id.ed_item_name));
        assertEquals("3.00", rowText(1, R.id.tv_total));
        // 12.50 + 3.00 = 15.50, with tax 2.015 → 2.02 and total 17.52.
        assertTotals("15.50", "2.02", "$17.52");
    }

    @Test
    public void currencyChoiceChangesEverySymbolAndIsMarkedInTheList() {
        open(0);
        click(row(0).findViewById(R.id.ed_unit_price));
        answer("10");
        assertTotals("10.00", "1.30", "$11.30");

        later();
        click(activity.findViewById(R.id.tv_price_unit));
        // Entry 1 of the currency list, expected below to be €.
        click(list("CurrencyDialogFragment").findViewHolderForAdapterPosition(1).itemView);

        assertEquals("€", text(R.id.tv_price_unit));
        assertEquals("€", rowText(0, R.id.tv_unit));
        assertTotals("10.00", "1.30", "€11.30");

        later();
        click(activity.findViewById(R.id.tv_price_unit));
        RecyclerView list = list("CurrencyDialogFragment");
        // The chosen entry gets the 1c6cf7 frame and the others the e7f0fb frame.
        assertEquals(R.drawable.shape_frame_1_1c6cf7, resId(list.findViewHolderForAdapterPosition(1).itemView));
        assertEquals(R.drawable.shape_frame_1_e7f0fb, resId(list.findViewHolderForAdapterPosition(0).itemView));
    }

    @Test
    public void dateShowsTodayAndThePickedDay() {
        open(0);
        // The date is shown in ISO form, yyyy-MM-dd.
        assertEquals(LocalDate.now().toString(), text(R.id.tv_date));
        click(activity.findViewById(R.id.tv_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 0 is January and the date shows 2024-01-05.
        picker.updateDate(2024, 0, 5);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024-01-05", text(R.id.tv_date));
    }

    @Test
    public void importsASavedProfileAndClientOrSaysThereIsNone() {
        open(0);
        click(activity.findViewById(R.id.btn_import_mine));
        assertEquals("No Mine", customToast());
        // Each tap needs later() first, including taps that only produced a toast.
        later();
        click(activity.findViewById(R.id.btn_import_client));
        assertEquals("No Client", customToast());

        MineBean mine = new MineBean();
        mine.setName("Ann");
        mine.setCompanyName("Ann Ltd");
        mine.setAddress("1 Main St");
        // Records are stored through the helper directly, so the import dialogs have one entry
        // each.
        ImplPreferencesHelper.getInstance().insertMine(mine);
        ClientBean client = new ClientBean();
        client.setName("Bob");
        client.setAddress("2 High St");
        ImplPreferencesHelper.getInstance().insertClient(client);

        later();
        click(activity.findViewById(R.id.btn_import_mine));
        pickFirst("MineDialogFragment");
        assertEquals("Ann", text(R.id.ed_mine_contact_your));
        assertEquals("Ann Ltd", text(R.id.ed_mine_company_name));
        assertEquals("1 Main St", text(R.id.ed_mine_address_your));
        // The imported profile has no logo, so the logo view stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.img_logo).getVisibility());

        later();
        click(activity.findViewById(R.id.btn_import_client));
        pickFirst("ClientDialogFragment");
        assertEquals("Bob", text(R.id.ed_client_name));
        assertEquals("2 High St", text(R.id.ed_client_address));
    }

    @Test
    public void logoTakesAJpgOrPngUpTo2Mb() throws Exception {
        open(0);
        View logo = activity.findViewById(R.id.img_logo);
        // Reading the picked picture is not done after one idle, so the test idles until a toast
        // or view change appears.
        pickLogo(ImageProvider.picture("anim", "image/gif", 1000));
        AppState.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Only JPG/PNG format is supported！", customToast());
        pickLogo(ImageProvider.picture("big", "image/png", 3 * 1024 * 1024));
        AppState.idleUntil(() -> customToast().startsWith("Picture"));
        // 3 * 1024 * 1024 bytes is reported as 3.0MB. The 2 * 1024 * 1024 picture below is
        // accepted, so a size equal to the limit passes.
        assertEquals("Picture too large (3.0MB > 2MB)", customToast());
        assertEquals(View.GONE, logo.getVisibility());

        pickLogo(ImageProvider.picture("logo", "image/jpeg", 2 * 1024 * 1024));
        AppState.idleUntil(() -> logo.getVisibility() == View.VISIBLE);
        // Once a logo is shown, the upload placeholder is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.img_upload).getVisibility());
    }

    @Test
    public void previewOfEachTemplateShowsThePictureAndComesBackToTheForm() {
        for (int type = 0; type < 4; type++) {
            open(type);
            fill();
            click(activity.findViewById(R.id.btn_preview));

            Intent preview = shadowOf(activity).getNextStartedActivity();
            assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
            assertFalse(activity.isFinishing());
            // The rendered invoice lives in img_invoice, with the same ids as the form.
            View invoice = activity.findViewById(R.id.img_invoice);
            assertEquals("Bob", ((TextView) invoice.findViewById(R.id.tv_client_name)).getText().toString());
            assertEquals("10.00", ((TextView) invoice.findViewById(R.id.tv_subtotal)).getText().toString());

            PreviewActivity shown = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
            // The bitmap reaches PreviewActivity through PreviewUtils, not through the intent.
            assertNotNull(PreviewUtils.getInstance().getBitmap());
            assertNotNull(((android.widget.ImageView) shown.findViewById(R.id.invoiceView)).getDrawable());
            shown.findViewById(R.id.back).performClick();
            assertTrue(shown.isFinishing());
            // Finishes this form so the next type starts from a new activity.
            activity.finish();
            idle();
        }
    }

    @Test
    public void previewStopsAtTheFirstEmptyRequiredField() {
        open(0);
        click(activity.findViewById(R.id.btn_preview));
        assertEquals("Please fill in the invoice number", customToast());
        // The first empty field, the invoice number, gets the f41f24 frame.
        assertEquals(R.drawable.shape_frame_1_f41f24, resId(activity.findViewById(R.id.ed_invoice_number)));
        assertNull(shadowOf(activity).getNextStartedActivity());

        fill();
        later();
        click(row(0).findViewById(R.id.ed_item_name));
        // Clearing the item name after fill() makes it the first empty field left.
        answer("");
        later();
        click(activity.findViewById(R.id.btn_preview));
        assertEquals("Please fill in item name", customToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After the toast, the activity opens the edit dialog for the empty field within 400 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNotNull(dialog("EditItemDialogFragment"));
    }

    @Test
    public void saveWritesThePictureToTheGalleryThenCloses() {
        open(1);
        fill();
        click(activity.findViewById(R.id.btn_create));

        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The save inserts one PNG row into the external images collection before the toast and
        // finish.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals("image/png", resolver.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Save successful to gallery!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeDiscarding() {
        open(0);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        DialogFragment prompt = dialog("MessageDialogFragment");
        assertEquals("Discard changes?", ((TextView) prompt.requireView().findViewById(com.rendabex.lib_base.R.id.tv_message)).getText().toString());
        // In this prompt, the right button keeps the form and the left button discards it.
        click(prompt.requireView().findViewById(com.rendabex.lib_base.R.id.btn_right));
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        click(dialog("MessageDialogFragment").requireView().findViewById(com.rendabex.lib_base.R.id.btn_left));
        assertTrue(activity.isFinishing());
    }

    private void fill() {
        // Top fields are set directly; item fields go through the edit dialog.
        type(R.id.ed_invoice_number, "INV-1");
        type(R.id.ed_mine_company_name, "Ann Ltd");
        type(R.id.ed_mine_contact_your, "Ann");
        type(R.id.ed_mine_address_your, "1 Main St");
        type(R.id.ed_client_name, "Bob");
        type(R.id.ed_client_address, "2 High St");
        later();
        click(row(0).findViewById(R.id.ed_item_name));
        answer("Desk");
        later();
        click(row(0).findViewById(R.id.ed_unit_price));
        answer("10");
        later();
    }

    private void addRow(String name, String price) {
        later();
        click(activity.findViewById(R.id.btn_item_add));
        // The new row's index is taken right after the tap, before the delayed name dialog runs.
        int position = rows().getAdapter().getItemCount() - 1;
        // Gives the delayed dialog asking for the new row's name time to open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        answer(name);
        later();
        click(row(position).findViewById(R.id.ed_unit_price));
        answer(price);
    }

    private void pickLogo(Uri picture) {
        click(activity.findViewById(R.id.img_upload));
        ImageProvider.pick(activity, picture);
    }

    private void pickFirst(String tag) {
        click(list(tag).findViewHolderForAdapterPosition(0).itemView);
    }

    /** The list of an open picker, whose window spans the screen's width at its centre. */
    private RecyclerView list(String tag) {
        DialogFragment picker = dialog(tag);
        WindowManager.LayoutParams window = picker.requireDialog().getWindow().getAttributes();
        // Each picker's window must be centred and span the full width.
        assertEquals(Gravity.CENTER, window.gravity);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.width);
        RecyclerView list = picker.requireView().findViewById(R.id.view_main);
        layout(list);
        return list;
    }

    /** Types into the open edit dialog and confirms. */
    private void answer(String value) {
        // Lets the dialog opened by the previous tap appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        DialogFragment edit = dialog("EditItemDialogFragment");
        ((EditText) edit.requireView().findViewById(R.id.edit_text)).setText(value);
        click(edit.requireView().findViewById(R.id.btn_right));
    }

    private DialogFragment dialog(String tag) {
        idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private RecyclerView rows() {
        return activity.findViewById(R.id.rv_item);
    }

    private View row(int position) {
        layout(rows());
        return rows().findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private void assertTotals(String subtotal, String tax, String total) {
        // Climbs two levels from tv_subtotal to the container that holds the subtotal, tax and
        // total views together.
        View totals = (View) form().findViewById(R.id.tv_subtotal).getParent().getParent();
        assertEquals(subtotal, ((TextView) totals.findViewById(R.id.tv_subtotal)).getText().toString());
        assertEquals(tax, ((TextView) totals.findViewById(R.id.tv_tax)).getText().toString());
        assertEquals(total, ((TextView) totals.findViewById(R.id.tv_total)).getText().toString());
    }

    /** The form, without the invoice kept out of sight behind it, which has views of the same ids. */
    private View form() {
        return activity.findViewById(R.id.scroll_view);
    }

    private void type(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private String text(int id) {
        return ((TextView) form().findViewById(id)).getText().toString();
    }

    private static int resId(View view) {
        // The shadow drawable records the resource it was inflated from, which identifies the
        // frame drawable.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static String customToast() {
        View view = ShadowToast.getLatestToast().getView();
        // The app's toasts carry a custom view, so the text is read from its toast_message view.
        return ((TextView) view.findViewById(com.rendabex.lib_base.R.id.toast_message)).getText().toString();
    }

    private static void layout(View view) {
        idle();
        // Exactly 1080 wide and at most 4000 high, so a list sizes to its rows within that bound
        // and lays them out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** Lets the guard against double taps pass the next tap. */
    private static void later() {
        // One second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
