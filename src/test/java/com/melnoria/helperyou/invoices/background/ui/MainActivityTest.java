package com.melnoria.helperyou.invoices.background.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melnoria.helperyou.invoices.background.R;
import com.melnoria.helperyou.invoices.background.ui.main.ClientFragment;
import com.melnoria.helperyou.invoices.background.ui.main.CreateFragment;
import com.melnoria.helperyou.invoices.background.ui.main.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheCreateTabAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.tab_item_create).isSelected());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof CreateFragment);

        activity.findViewById(R.id.tab_item_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.tab_item_mine).isSelected());
        assertEquals(false, activity.findViewById(R.id.tab_item_create).isSelected());
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertEquals(f instanceof MineFragment, !f.isHidden());
        }
    }
}
