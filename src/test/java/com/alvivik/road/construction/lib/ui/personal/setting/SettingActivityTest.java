package com.alvivik.road.construction.lib.ui.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.personal.PersonalTestBase;
import com.alvivik.road.construction.lib.view.SwitchView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends PersonalTestBase {

    private SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestBackend.await(() -> ((SwitchView) activity.findViewById(R.id.switch_day)).isChecked());
        return activity;
    }

    @Test
    public void pushSwitchesShowAndSaveTheBackendStateWhileEditingIsOnAndRowsOpenTheirScreens() {
        SettingActivity activity = open();
        SwitchView wechat = activity.findViewById(R.id.switch_wechart);
        assertFalse(wechat.isChecked() || wechat.isEnabled());
        click(activity.findViewById(R.id.switch_edit));
        click(wechat);
        TestBackend.await(() -> "已保存".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((SwitchView) open().findViewById(R.id.switch_wechart)).isChecked());

        click(activity.findViewById(R.id.sb_text_state));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_setting_tips).getVisibility());
        int[] rows = {R.id.rel_update_day, R.id.rel_update_constract, R.id.rel_wechart_yj};
        Class<?>[] screens = {DaypaperDetailActivity.class, JgcSettingActivity.class, YjActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
