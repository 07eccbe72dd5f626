/*
 * Shared setup for the transport screen tests: each test gets its own backend, is logged in before
 * it runs and stops the backend after it. menuIntent builds the menu data extra these screens read
 * on start, and row reads one rendered list row as text.
 */
package com.alvivik.road.construction.lib.ui.transport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvivik.road.construction.lib.testutil.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public abstract class TransportTestBase {
    protected final TestBackend backend = new TestBackend();

    @Before
    public void login() {
        // JUnit runs this @Before before any @Before of a subclass, so the token is already stored
        // when a test builds its screen.
        backend.login("u1", "p1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The menu name is always 沥青摊铺; only the icon and the target screen vary.
     */
    protected static Intent menuIntent(Class<?> screen, String icon) {
        MenuBean menuBean = new MenuBean();
        menuBean.setMenuName("沥青摊铺");
        menuBean.setMenuIcon(icon);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("home_menu_data", menuBean);
    }

    /** Data row i's columns joined by "|" (adapter row 0 is the refresh header). */
    protected static String row(RecyclerView list, int i) {
        // Lets the main looper run first so the RecyclerView has bound its rows.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails if that row is not laid out.
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(i + 1).itemView;
        String text = "";
        for (int c = 0; c < row.getChildCount(); c++) {
            // Every child of the row must be a TextView; a "|" follows every column, the last one
            // included.
            text += ((TextView) row.getChildAt(c)).getText() + "|";
        }
        return text;
    }
}
