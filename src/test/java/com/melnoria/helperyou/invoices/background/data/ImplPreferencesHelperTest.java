/*
 * Exercises ImplPreferencesHelper's client and mine stores: insert, update, query by id string,
 * delete, newest-first listing, and the two first-create flags. Each insert waits past the current
 * millisecond, so successive ids differ and rise, and the expected orders and per-id lookups
 * depend on that. The client test also checks that stored clients and the cleared flag are still
 * there after AppState.reset(), read through a fresh getInstance().
 */
package com.melnoria.helperyou.invoices.background.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melnoria.helperyou.invoices.background.AppState;
import com.melnoria.helperyou.invoices.background.bean.ClientBean;
import com.melnoria.helperyou.invoices.background.bean.MineBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImplPreferencesHelperTest {

    /**
     * Fetched again after each reset in setUp. Later reads after a reset go through getInstance()
     * directly.
     */
    private ImplPreferencesHelper helper;

    @Before
    public void setUp() {
        AppState.reset();
        helper = ImplPreferencesHelper.getInstance();
    }

    @Test
    public void clientsInsertUpdateDeleteNewestFirstAndClearTheFirstFlag() {
        assertTrue(helper.isFirstCreateClient());
        ClientBean a = client("A");
        // The flag clears on the first insert.
        assertFalse(helper.isFirstCreateClient());
        ClientBean b = client("B");
        ClientBean c = client("C");
        assertEquals("[C, B, A]", clientNames());

        b.setName("B2");
        helper.updateClient(b);
        assertEquals("B2", helper.queryClient(String.valueOf(b.getId())).getName());
        // This id is one past C's and was never inserted, so updating it must not create a record.
        ClientBean unknown = new ClientBean();
        unknown.setId(c.getId() + 1);
        helper.updateClient(unknown);
        assertNull(helper.queryClient(String.valueOf(unknown.getId())));

        helper.deleteClient(String.valueOf(b.getId()));
        assertNull(helper.queryClient(String.valueOf(b.getId())));
        assertEquals("[C, A]", clientNames());
        helper.deleteClient(String.valueOf(a.getId()));
        assertEquals("[C]", clientNames());
        // Clients and the cleared first flag are expected to outlive AppState.reset().
        AppState.reset();
        assertEquals("[C]", clientNames());
        assertFalse(ImplPreferencesHelper.getInstance().isFirstCreateClient());
        ImplPreferencesHelper.getInstance().deleteClient(String.valueOf(c.getId()));
        assertEquals("[]", clientNames());
    }

    @Test
    public void minesInsertUpdateDeleteNewestFirstAndClearTheFirstFlag() {
        assertTrue(helper.isFirstCreateMine());
        MineBean a = mine("A");
        MineBean b = mine("B");
        MineBean c = mine("C");
        assertFalse(helper.isFirstCreateMine());
        // The two flags are separate: inserting mines leaves the client flag set.
        assertTrue(helper.isFirstCreateClient());
        assertEquals("[C, B, A]", mineNames());

        c.setName("C2");
        helper.updateMine(c);
        assertEquals("C2", helper.queryMine(String.valueOf(c.getId())).getName());

        helper.deleteMine(String.valueOf(c.getId()));
        assertEquals("[B, A]", mineNames());
        helper.deleteMine(String.valueOf(a.getId()));
        assertEquals("[B]", mineNames());
        assertNull(helper.queryMine(String.valueOf(a.getId())));
    }

    private ClientBean client(String name) {
        // Without the wait, two inserts in the same millisecond could get the same id, which would
        // break the [C, B, A] order and the lookups by id.
        waitForNextMillisecond();
        ClientBean bean = new ClientBean();
        bean.setName(name);
        helper.insertClient(bean);
        return bean;
    }

    private MineBean mine(String name) {
        waitForNextMillisecond();
        MineBean bean = new MineBean();
        bean.setName(name);
        helper.insertMine(bean);
        return bean;
    }

    /** Ids are System.currentTimeMillis(), which app code reads from the real clock here. */
    private static void waitForNextMillisecond() {
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of letting two inserts share a millisecond.
            throw new AssertionError(e);
        }
    }

    private String clientNames() {
        List<String> names = new ArrayList<>();
        // Reads through getInstance() rather than the field, so it sees whichever instance is
        // current after a reset.
        for (ClientBean bean : ImplPreferencesHelper.getInstance().getAllClients()) {
            names.add(bean.getName());
        }
        return names.toString();
    }

    private String mineNames() {
        List<String> names = new ArrayList<>();
        for (MineBean bean : helper.getAllMines()) {
            names.add(bean.getName());
        }
        return names.toString();
    }
}
