/*
 * Tests SettingActivity and the screens it opens: the push switches, the daily papers with their
 * filter drawer, the paper editor, layer settings per tender and subscriptions. open waits until
 * switchDay is checked, taking that as the sign that backend state has loaded. open(row, screen)
 * also asserts that the row started the expected class. choose picks a dialog item by its text,
 * and settle runs the drawer animation.
 */
package com.alvivik.road.construction.lib.ui.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.view.form.FormActionLayout;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final TestBackend backend = new TestBackend();

    {
        backend.login("u1", "p1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestBackend.await(activity.switchDay::isChecked);
        return activity;
    }

    /**
     * Opens a new SettingActivity on every call, then follows the row's intent into the target
     * screen.
     */
    private static <T extends Activity> T open(int row, Class<T> screen) {
        SettingActivity setting = open();
        click(setting.findViewById(row));
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void choose(FormActionLayout form, String value) {
        // Clicks the form only while no dialog is showing, so repeated polls do not stack dialogs.
        // shown is read before the click, so the new dialog is noticed on the next poll.
        TestBackend.await(() -> {
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            if (shown == null || !shown.isShowing()) {
                form.performClick();
            }
            return shown != null && shown.isShowing();
        });
        ShadowAlertDialog shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The item is picked by its position among the dialog items; a value not in the list gives
        // index -1.
        shown.clickOnItem(Arrays.asList(shown.getItems()).indexOf(value));
    }

    private static boolean settle(DaypaperDetailActivity activity) {
        // Twenty 50 ms steps give one second of looper time, and computeScroll advances the drawer
        // each step before the open state is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.drawerLayout.computeScroll();
        }
        return activity.drawerLayout.isDrawerOpen(activity.layoutRightFilter);
    }

    @Test
    public void pushSwitchesShowAndSaveTheBackendStateWhileEditingIsOn() {
        SettingActivity activity = open();
        assertFalse(activity.switchWechart.isChecked() || activity.switchWechart.isEnabled());
        // aSwitch turns on editing, which enables switchWechart; before that it is both unchecked
        // and disabled.
        click(activity.aSwitch);
        click(activity.switchWechart);
        TestBackend.await(() -> "已保存".equals(ShadowToast.getTextOfLatestToast()));
        // A second SettingActivity reads the switch back from the backend, which shows that the
        // change was saved there.
        assertTrue(open().switchWechart.isChecked());
        click(activity.switchButton);
        assertEquals(View.GONE, activity.textSettingTips.getVisibility());
    }

    @Test
    public void papersAreGroupedByDateAndFilteredInTheDrawer() {
        DaypaperDetailActivity activity = open(R.id.rel_update_day, DaypaperDetailActivity.class);
        TestBackend.await(() -> activity.items.size() == 3);
        // A single item decoration is expected, the one that groups papers by date.
        assertEquals(1, activity.recyclerView.getItemDecorationCount());
        click(activity.layoutTitle);
        assertTrue(settle(activity));
        // Tender and date together leave one paper, and confirming the filter closes the drawer.
        choose(activity.formBname, "一标段");
        choose(activity.formDate, "2024-05-11");
        click(activity.findViewById(R.id.choose_btn_sure));
        TestBackend.await(() -> activity.items.size() == 1);
        assertFalse(settle(activity));

        choose(activity.formBname, "二标段");
        click(activity.findViewById(R.id.choose_btn_sure));
        TestBackend.await(activity.items::isEmpty);
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }

    @Test
    public void aPaperOpensItsEditorWhichNamesAMissingRowAndSaves() {
        DaypaperDetailActivity list = open(R.id.rel_update_day, DaypaperDetailActivity.class);
        TestBackend.await(() -> list.items.size() == 3);
        click(list.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        EditDayPaperActivity edit = Robolectric.buildActivity(EditDayPaperActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The structure layer is cleared so that saving fails and the toast names that row.
        edit.formEditJgc.setValue("");
        click(edit.btnSure);
        assertEquals("请填写结构层", ShadowToast.getTextOfLatestToast());
        choose(edit.formEditJgc, "上面层");
        edit.editEndM.setText("800");
        click(edit.btnSure);
        TestBackend.await(edit::isFinishing);
        DaypaperDetailActivity again = open(R.id.rel_update_day, DaypaperDetailActivity.class);
        TestBackend.await(() -> again.items.size() == 3);
        // Adapter position 2 and items index 1 refer to the same paper here; its jgc and endM keys
        // carry the saved values.
        assertEquals("上面层 800", again.items.get(1).get("jgc") + " " + again.items.get(1).get("endM"));
    }

    @Test
    public void layersOfTheChosenTenderOpenTheirEditor() {
        JgcSettingActivity activity = open(R.id.rel_update_constract, JgcSettingActivity.class);
        TestBackend.await(() -> activity.items.size() == 2);
        choose(activity.formBname, "二标段");
        click(activity.findViewById(R.id.choose_btn_sure));
        TestBackend.await(() -> activity.items.size() == 1);
        click(activity.superRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(EditJgcSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscriptionsAreFilteredByModeProjectAndTender() {
        YjActivity activity = open(R.id.rel_wechart_yj, YjActivity.class);
        TestBackend.await(() -> activity.items.size() == 3);
        choose(activity.formMode, "拌和");
        choose(activity.formPro, "S20外环路面改造工程");
        click(activity.findViewById(R.id.btnsure_setting));
        TestBackend.await(() -> activity.items.size() == 1);
    }
}
