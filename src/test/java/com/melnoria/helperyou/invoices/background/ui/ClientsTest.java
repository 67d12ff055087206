/*
 * Walks the client tab of MainActivity. setUp opens the tab and keeps the ClientFragment's root
 * view. openCreate clicks a tab button, checks that CreateClientActivity was started for a result,
 * builds it from that intent and remembers the intent; returnResult sends the created activity's
 * result back to MainActivity with the same intent so the tab refreshes. The tests cover the first
 * client without an ad, the ad prompt before later ones, newest-first rows, deleting down to the
 * empty state, blank-field validation and the exit prompt. The static helpers take the tab or
 * activity as a parameter and use no instance state.
 */
package com.melnoria.helperyou.invoices.background.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoria.helperyou.invoices.background.AppState;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.bean.ClientBean;
import com.melnoria.helperyou.invoices.background.data.ImplPreferencesHelper;
import com.melnoria.helperyou.invoices.background.ui.main.ClientFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClientsTest {

    private MainActivity main;
    /**
     * Stays null if no ClientFragment is attached after the tab click, and every lookup on the tab
     * would then fail.
     */
    private View tab;
    /**
     * The intent of the latest create request; returnResult replies to it, so each openCreate must
     * come before its returnResult.
     */
    private Intent request;

    @Before
    public void setUp() {
        AppState.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tab_item_client).performClick();
        idle();
        // The tab's fragment is found by type among all attached fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClientFragment) {
                tab = f.requireView();
            }
        }
    }

    @Test
    public void firstClientIsFreeLaterOnesAfterTheVideoListedNewestFirstAndDeleted() {
        CreateClientActivity first = openCreate(R.id.btn_create);
        // The first client's form hides the ad view.
        assertEquals(View.GONE, first.findViewById(R.id.ad).getVisibility());
        save(first, "Alice", "1 Road");
        assertEquals("Save Success", ShadowToast.getTextOfLatestToast());
        returnResult(first);
        // With one client stored, the tab swaps btn_create for btn_add.
        assertEquals(View.GONE, tab.findViewById(R.id.btn_create).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.btn_add).getVisibility());

        // Lets a second pass before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CreateClientActivity second = openCreate(R.id.btn_add);
        assertEquals(View.VISIBLE, second.findViewById(R.id.ad).getVisibility());
        save(second, "Bob", "2 Street");
        // Declining the ad prompt keeps the form open and stores nothing: the count stays at one.
        clickDialogButton(second, com.rendabex.lib_base.R.id.btn_left, "Watch AD to get？");
        assertFalse(second.isFinishing());
        assertEquals(1, ImplPreferencesHelper.getInstance().getAllClients().size());
        // Saving again brings the prompt back; accepting finishes the form, and Bob is later
        // listed.
        save(second, "Bob", "2 Street");
        clickDialogButton(second, com.rendabex.lib_base.R.id.btn_right, "Watch AD to get？");
        assertTrue(second.isFinishing());
        returnResult(second);
        // Newest first: Bob, saved last, is row 0.
        assertEquals("Bob", rowName(tab, 0));
        assertEquals("Alice", rowName(tab, 1));

        // Deleting row 0 removes Bob from both the store and the list, leaving Alice at row 0.
        row(tab, 0).findViewById(R.id.img_delete).performClick();
        idle();
        List<ClientBean> stored = ImplPreferencesHelper.getInstance().getAllClients();
        assertEquals(1, stored.size());
        assertEquals("Alice", stored.get(0).getName());
        assertEquals("Alice", rowName(tab, 0));
        row(tab, 0).findViewById(R.id.img_delete).performClick();
        idle();
        assertTrue(ImplPreferencesHelper.getInstance().getAllClients().isEmpty());
        // Once the list is empty, btn_create returns and the list is hidden.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.btn_create).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.view_main).getVisibility());
    }

    @Test
    public void emptyFieldsAndTheExitPromptSaveNothing() {
        CreateClientActivity create = openCreate(R.id.btn_create);
        // A name of spaces alone counts as empty, like an empty address.
        save(create, "   ", "1 Road");
        assertEquals("Please fill in the information", ShadowToast.getTextOfLatestToast());
        save(create, "Alice", "");
        assertEquals("Please fill in the information", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());

        // The system back and the back button both show the exit prompt: left stays on the form
        // and right finishes it.
        create.getOnBackPressedDispatcher().onBackPressed();
        idle();
        clickDialogButton(create, com.rendabex.lib_base.R.id.btn_left, "Do you want to exit?");
        assertFalse(create.isFinishing());
        create.findViewById(R.id.back).performClick();
        idle();
        clickDialogButton(create, com.rendabex.lib_base.R.id.btn_right, "Do you want to exit?");
        assertTrue(create.isFinishing());
        // Finishing through the prompt sets no result intent, so MainActivity gets no client.
        assertNull(shadowOf(create).getResultIntent());
        assertTrue(ImplPreferencesHelper.getInstance().getAllClients().isEmpty());
    }

    private CreateClientActivity openCreate(int button) {
        tab.findViewById(button).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CreateClientActivity.class.getName(), started.intent.getComponent().getClassName());
        // Building from the started intent passes its extras to the form.
        CreateClientActivity create = Robolectric.buildActivity(CreateClientActivity.class, started.intent).setup().get();
        idle();
        request = started.intent;
        return create;
    }

    private void returnResult(CreateClientActivity create) {
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        idle();
    }

    private static void save(Activity create, String name, String address) {
        ((EditText) create.findViewById(R.id.ed_name)).setText(name);
        ((EditText) create.findViewById(R.id.ed_address)).setText(address);
        create.findViewById(R.id.btn_save).performClick();
        idle();
    }

    static void clickDialogButton(FragmentActivity activity, int button, String message) {
        // The message check makes sure the open MessageDialogFragment is the expected prompt
        // before a button is pressed.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MessageDialogFragment");
        View view = dialog.requireView();
        assertEquals(message, ((TextView) view.findViewById(com.rendabex.lib_base.R.id.tv_message)).getText().toString());
        view.findViewById(button).performClick();
        idle();
    }

    static View row(View tab, int position) {
        RecyclerView list = tab.findViewById(R.id.view_main);
        // A RecyclerView creates rows only once it is measured and laid out;
        // findViewHolderForAdapterPosition returns null for a row that was not laid out within the
        // 480x800 bounds.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowName(View tab, int position) {
        return ((TextView) row(tab, position).findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * Runs only tasks that are already due; delayed work needs idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
