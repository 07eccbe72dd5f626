package com.alvivik.road.construction.lib.ui.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.personal.PersonalTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class JgcSettingActivityTest extends PersonalTestBase {

    @Test
    public void showsTheLayersOfTheChosenTenderAndOpensOneInItsEditor() {
        JgcSettingActivity activity = Robolectric.buildActivity(JgcSettingActivity.class).setup().get();
        // the first tender is chosen at start: its two layers
        TestBackend.await(() -> activity.items.size() == 2);
        choose(activity.findViewById(R.id.form_bid_name), "二标段");
        click(activity.findViewById(R.id.choose_btn_sure));
        TestBackend.await(() -> activity.items.size() == 1);
        TextView row = (TextView) ((RecyclerView) activity.findViewById(R.id.super_jgc_list)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("上面层  AC-13  2号拌和楼", row.getText().toString());
        click(row);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditJgcSettingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("jgcSettings", intent.getStringExtra(EditDayPaperActivity.EXTRA_KIND));
    }
}
