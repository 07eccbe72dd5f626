package com.alvivik.road.construction.lib.ui.personal.setting;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.personal.PersonalTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedBackActivityTest extends PersonalTestBase {

    @Test
    public void countsTheTypedCharactersRefusesEmptyTextAndSendsFeedback() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        click(activity.findViewById(R.id.btn_feedback));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_feedback)).setText("地图加载慢");
        assertEquals("5/200", ((TextView) activity.findViewById(R.id.tv_show_input)).getText().toString());
        click(activity.findViewById(R.id.btn_feedback));
        TestBackend.await(activity::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
