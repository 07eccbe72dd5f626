package com.alvivik.road.construction.lib.ui.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.personal.PersonalTestBase;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DaypaperDetailActivityTest extends PersonalTestBase {
    private DaypaperDetailActivity activity;
    private RecyclerView list;

    private void open() {
        activity = Robolectric.buildActivity(DaypaperDetailActivity.class).setup().get();
        list = activity.findViewById(R.id.recycleview_expand);
        TestBackend.await(() -> activity.items.size() == 3);
    }

    @Test
    public void papersAreGroupedByDateAndFilteredInTheDrawer() {
        open();
        assertEquals(1, list.getItemDecorationCount());
        click(activity.findViewById(R.id.layout_day_title));
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout_product);
        View panel = activity.findViewById(R.id.layout_right_product);
        assertTrue(settle(drawer, panel));
        choose(activity.findViewById(R.id.form_bid_name), "一标段");
        choose(activity.findViewById(R.id.form_date_name), "2024-05-11");
        click(activity.findViewById(R.id.choose_btn_sure));
        TestBackend.await(() -> activity.items.size() == 1);
        assertFalse(settle(drawer, panel));
        assertEquals("一标段  下面层  ATB-25", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());

        choose(activity.findViewById(R.id.form_bid_name), "二标段");
        click(activity.findViewById(R.id.choose_btn_sure));
        TestBackend.await(() -> activity.items.isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aPaperOpensItsEditorWhichNamesAMissingRowAndSaves() {
        open();
        click(list.findViewHolderForAdapterPosition(2).itemView);
        EditDayPaperActivity edit = Robolectric.buildActivity(EditDayPaperActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        EditText endM = edit.findViewById(R.id.edit_end_m);
        endM.setText("");
        click(edit.findViewById(R.id.edit_btn_sure));
        assertEquals("请填写终点桩号", ShadowToast.getTextOfLatestToast());
        endM.setText("800");
        choose(edit.findViewById(R.id.form_edit_jgc), "上面层");
        click(edit.findViewById(R.id.edit_btn_sure));
        TestBackend.await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        open();
        Map<String, String> saved = activity.items.get(1);
        assertEquals("上面层 800", saved.get("jgc") + " " + saved.get("endM"));
    }
}
