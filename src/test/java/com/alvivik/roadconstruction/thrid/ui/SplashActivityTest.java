/*
 * Drives SplashActivity through Robolectric to check its agreement screen. It checks the two tabs
 * and the bundled HTML page each one loads. It checks what accepting or skipping stores in shared
 * preferences, which activity opens next, and the delayed start once the agreement has been
 * accepted. Each test builds a fresh activity with launch(). Preference values written earlier in
 * a test shape the next launch, so the order of steps inside a test matters.
 */
package com.alvivik.roadconstruction.thrid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.webkit.WebView;

import com.alvivik.road.construction.lib.ui.util.SharedPrefsUtil;
import com.alvivik.roadconstruction.thrid.R;

import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Preference key that holds the agreement choice; the tests read and write it directly to set
     * up or check SplashActivity's state.
     */
    private static final String READ_POLICY = "user_agreement_privacy_policy";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume, so the views exist and work posted to the main looper
     * during start-up can be driven by the tests.
     */
    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstLaunchShowsAgreementTabsLoadingTheAssets() throws Exception {
        SplashActivity activity = launch();
        TabLayout tabs = activity.findViewById(R.id.layout_tab);
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(2, tabs.getTabCount());
        assertEquals("隐私条款", tabs.getTabAt(0).getText());
        assertEquals("用户协议", tabs.getTabAt(1).getText());
        // The privacy tab is selected first, so its page is already loaded before any tab is
        // touched.
        assertEquals("file:///android_asset/隐私条款.html", shadowOf(webView).getLastLoadedUrl());
        tabs.getTabAt(1).select();
        assertEquals("file:///android_asset/用户协议.html", shadowOf(webView).getLastLoadedUrl());
        // Reading a first byte above zero shows that each asset is bundled and not empty, since
        // read() gives -1 at the end of the stream.
        for (String asset : new String[]{"隐私条款.html", "用户协议.html"}) {
            try (InputStream in = context.getAssets().open(asset)) {
                assertTrue(in.read() > 0);
            }
        }
    }

    @Test
    public void acceptingStoresItAndOpensWelcomeOnFirstInstallElseLogin() {
        SplashActivity activity = launch();
        activity.findViewById(R.id.text_agreement_policy).performClick();
        assertTrue(SharedPrefsUtil.getValue(context, READ_POLICY, false));
        // No first-install flag is stored yet, so accepting goes to WelcomeActivity.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Clearing the acceptance brings the agreement back on the next launch, and storing
        // first-install as false sends acceptance to LoginActivity instead.
        SharedPrefsUtil.putValue(context, READ_POLICY, false);
        SharedPrefsUtil.putValue(context, SplashActivity.SP_IS_FIRST_INSTALL, false);
        activity = launch();
        activity.findViewById(R.id.text_agreement_policy).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flag asks Android to bring an existing login screen forward rather than stack a new
        // copy.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }

    @Test
    public void skipGoesOnWithoutStoringSoTheAgreementShowsAgain() {
        SplashActivity activity = launch();
        activity.findViewById(R.id.tv_jump_over).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // Skipping leaves the key unwritten, so the default false comes back and the next launch
        // shows the agreement view again.
        assertFalse(SharedPrefsUtil.getValue(context, READ_POLICY, false));
        assertNotNull(launch().findViewById(R.id.text_agreement_policy));
    }

    @Test
    public void acceptedLaunchWaitsAboutOneSecond() {
        SharedPrefsUtil.putValue(context, READ_POLICY, true);
        SplashActivity activity = launch();
        // Once the agreement is accepted, the agreement view is not in the layout at all.
        assertNull(activity.findViewById(R.id.text_agreement_policy));
        // Nothing has started at 900 ms but the welcome screen has by 1100 ms, so the start-up
        // delay falls between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
