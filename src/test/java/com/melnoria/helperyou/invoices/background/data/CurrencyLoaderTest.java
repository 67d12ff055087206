/*
 * Checks the currency cache after AppState.reset(). The current currency starts as entry 0 with
 * symbol "$", and the cache holds 20 entries. setCurrencyIndex makes getCurrentCurrency return the
 * entry at that index: 4 gives "£" and 19, the last, gives "₫". getCaches keeps returning the same
 * list object.
 */
package com.melnoria.helperyou.invoices.background.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.melnoria.helperyou.invoices.background.AppState;
import com.melnoria.helperyou.invoices.background.bean.CurrencyInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CurrencyLoaderTest {

    @Before
    public void setUp() {
        AppState.reset();
    }

    @Test
    public void startsWithDollarsAndTheChosenIndexSelectsTheCurrency() {
        assertEquals("$", CurrencyLoader.getCurrentCurrency().getSymbol());
        List<CurrencyInfo> currencies = CurrencyLoader.getCaches();
        assertEquals(20, currencies.size());
        // assertSame checks identity: the current currency is the cached object itself, not an
        // equal copy.
        assertSame(currencies.get(0), CurrencyLoader.getCurrentCurrency());

        CurrencyLoader.setCurrencyIndex(4);
        assertEquals(4, CurrencyLoader.getCurrencyIndex());
        assertEquals("£", CurrencyLoader.getCurrentCurrency().getSymbol());
        CurrencyLoader.setCurrencyIndex(19);
        assertEquals("₫", CurrencyLoader.getCurrentCurrency().getSymbol());
        // Changing the index must not rebuild the cache.
        assertSame(currencies, CurrencyLoader.getCaches());
    }
}
