/*
 * Robolectric tests of MainActivity's three tabs, the settings screen it opens, and the rule that
 * a splash appears only on a cold start or a return from the background. start builds the activity
 * only as far as create, then hooks a listener on the content root before the first resume, so
 * every view added into any container that joins the root is counted in splashes. It then drives
 * the activity to visible and drains the main looper, so each test begins from a resumed activity.
 * click, visible and assertShown idle the looper or read the fragment manager and tab views.
 */
package com.melnoria.helperyou.invoices.background.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melnoria.helperyou.invoices.background.AppState;
import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.ui.main.ClientFragment;
import com.melnoria.helperyou.invoices.background.ui.main.CreateFragment;
import com.melnoria.helperyou.invoices.background.ui.main.MineFragment;
import com.tradplus.ads.open.banner.TPBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so the tests can drive pause, stop, restart and recreate themselves.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Views added into containers that joined the root after create: one per splash shown.
     */
    private int splashes;

    @Before
    public void start() {
        AppState.reset();
        // Only create here; if the listener were hooked after resume, the first splash would be
        // missed.
        controller = Robolectric.buildActivity(MainActivity.class).create();
        activity = controller.get();
        // the splash container joins the root on the first resume: count what it receives
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View container) {
                ((ViewGroup) container).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        splashes++;
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        controller.start().postCreate(null).resume().visible();
        // Runs the work posted to the main looper, so views and fragments that the activity sets
        // up later are in place before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsOnCreateWithItsBannerAndSwitchesTabs() {
        assertShown(CreateFragment.class, R.id.tab_item_create);
        ViewGroup banner = activity.findViewById(R.id.ad_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's own view is expected as the first child of ad_container.
        assertTrue(banner.getChildAt(0) instanceof TPBanner);

        click(R.id.tab_item_client);
        assertShown(ClientFragment.class, R.id.tab_item_client);
        click(R.id.tab_item_mine);
        assertShown(MineFragment.class, R.id.tab_item_mine);
        click(R.id.tab_item_create);
        assertShown(CreateFragment.class, R.id.tab_item_create);
        // a repeat tap on the current tab keeps it
        click(R.id.tab_item_create);
        assertShown(CreateFragment.class, R.id.tab_item_create);

        // a turn of the screen rebuilds the tabs, on Create
        click(R.id.tab_item_client);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate makes a new MainActivity, so the field must point to it and not to the
        // destroyed one.
        activity = controller.get();
        assertShown(CreateFragment.class, R.id.tab_item_create);
    }

    @Test
    public void settingsShowsTheVersionAndGoesBack() {
        click(R.id.tab_item_mine);
        visible(MineFragment.class).requireView().findViewById(R.id.btn_settings).performClick();
        // Robolectric only records the started intent, so the settings screen is built from it by
        // hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.version)).getText().toString());
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void splashShowsOnStartAndOnReturnFromTheBackgroundOnly() {
        // The single splash comes from the resume in start.
        assertEquals(1, splashes);

        // a dialog: paused, not stopped
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, splashes);

        // another screen of the app, turned, and back
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class);
        // This follows the real order of a switch between screens: main pauses, settings starts,
        // then main stops. Going back, settings pauses, main restarts, then settings stops. While
        // settings is recreated, the only started activity is stopped and rebuilt, and that must
        // still not count as going to the background.
        controller.pause();
        settings.setup();
        controller.stop();
        settings.recreate();
        settings.pause();
        controller.restart().resume();
        settings.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, splashes);

        // the app to the background and back
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, splashes);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first added fragment of the type, whether it is hidden or shown; it throws if
     * there is none.
     */
    private Fragment visible(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    private void assertShown(Class<? extends Fragment> type, int tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments of the expected type may be unhidden; the class name tells which
            // fragment failed.
            assertEquals(fragment.getClass().getSimpleName(), type.isInstance(fragment), !fragment.isHidden());
        }
        assertTrue(visible(type).isVisible());
        for (int id : new int[]{R.id.tab_item_create, R.id.tab_item_client, R.id.tab_item_mine}) {
            // The expected tab must be the only one selected.
            assertEquals(id == tab, activity.findViewById(id).isSelected());
        }
        assertFalse(activity.isFinishing());
    }
}
