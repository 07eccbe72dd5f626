/*
 * Checks that WelcomeActivity's enter button, labelled 进入, records that the first install is over
 * and moves on to LoginActivity.
 */
package com.alvivik.roadconstruction.thrid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.Button;

import com.alvivik.road.construction.lib.ui.util.SharedPrefsUtil;
import com.alvivik.roadconstruction.thrid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void enterStoresTheFlagAndOpensLogin() {
        Context context = RuntimeEnvironment.getApplication();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Button enter = activity.findViewById(R.id.btn_enter);
        assertEquals("进入", enter.getText().toString());
        enter.performClick();
        // Reading back with a default of true proves the flag was really written as false, not
        // merely left absent.
        assertFalse(SharedPrefsUtil.getValue(context, SplashActivity.SP_IS_FIRST_INSTALL, true));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
