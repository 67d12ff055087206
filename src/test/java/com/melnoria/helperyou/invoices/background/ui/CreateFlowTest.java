/*
 * Follows the create path. The create button on MainActivity's first fragment starts
 * TemplateActivity while MainActivity stays open. Each of the four template buttons starts
 * CreateInvoiceActivity with the extra "type" set to the button's index, 0 to 3, and the back
 * button finishes the template screen.
 */
package com.melnoria.helperyou.invoices.background.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.melnoria.helperyou.invoices.background.AppState;
import com.melnoria.helperyou.invoices.background.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateFlowTest {

    @Before
    public void reset() {
        AppState.reset();
    }

    @Test
    public void createOpensTheTemplatesAfterTheInterstitialAndEachTemplateItsForm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Expects the create fragment to be the first attached fragment after setup.
        Fragment create = main.getSupportFragmentManager().getFragments().get(0);
        create.requireView().findViewById(R.id.btn_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity consumes the intent, so the loop below reads each template's
        // intent in turn.
        Intent templates = shadowOf(main).getNextStartedActivity();
        assertEquals(TemplateActivity.class.getName(), templates.getComponent().getClassName());
        // back from the templates comes back here
        assertFalse(main.isFinishing());

        TemplateActivity template = Robolectric.buildActivity(TemplateActivity.class, templates).setup().get();
        int[] buttons = {R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4};
        for (int type = 0; type < buttons.length; type++) {
            template.findViewById(buttons[type]).performClick();
            Intent form = shadowOf(template).getNextStartedActivity();
            assertEquals(CreateInvoiceActivity.class.getName(), form.getComponent().getClassName());
            // The -1 default makes a missing extra fail: btn_1 must send 0 and btn_4 must send 3.
            assertEquals(type, form.getIntExtra("type", -1));
        }
        template.findViewById(R.id.back).performClick();
        assertTrue(template.isFinishing());
    }
}
