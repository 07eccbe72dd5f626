package com.alvivik.road.construction.lib.ui.personal.setting;

import static org.junit.Assert.assertEquals;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.personal.PersonalTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class YjActivityTest extends PersonalTestBase {

    @Test
    public void subscriptionsAreFilteredByModeProjectAndTender() {
        YjActivity activity = Robolectric.buildActivity(YjActivity.class).setup().get();
        TestBackend.await(() -> activity.items.size() == 3);
        choose(activity.findViewById(R.id.form_yjmode_setting), "拌和");
        click(activity.findViewById(R.id.btnsure_setting));
        TestBackend.await(() -> activity.items.size() == 2);
        choose(activity.findViewById(R.id.form_project_setting), "S20外环路面改造工程");
        click(activity.findViewById(R.id.btnsure_setting));
        TestBackend.await(() -> activity.items.size() == 1);
        assertEquals("油石比超限", activity.items.get(0).get("warnType"));
    }
}
