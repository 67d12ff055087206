/*
 * Checks ItemBean's total as quantity times unit price, rounded half up to cents. Quantities of
 * zero or below are treated as one, so 0 and -3 give the same 0.125 → 0.13 as a quantity of 1.
 */
package com.melnoria.helperyou.invoices.background.bean;

import static org.junit.Assert.assertEquals;

import com.melnoria.helperyou.invoices.background.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemBeanTest {

    @Before
    public void setUp() {
        AppState.reset();
    }

    @Test
    public void totalIsQuantityTimesPriceHalfUpToCentsWithQuantityAtLeastOne() {
        assertEquals("2.50", total(2, 1.25));
        assertEquals("0.13", total(1, 0.125));
        assertEquals("0.13", total(0, 0.125));
        assertEquals("0.13", total(-3, 0.125));
        // A zero price yields plain "0" rather than "0.00", so the scale of a zero total is not
        // two.
        assertEquals("0", total(3, 0));
    }

    private static String total(long quantity, double unitPrice) {
        return new ItemBean("item", quantity, "$", unitPrice).getTotal().toPlainString();
    }
}
