/*
 * Robolectric tests check that BRSdkGameActivity hands its result, permission, configuration and
 * back-press callbacks to the BRSdkApi singleton. The tests read the calls back from the log lines
 * that BRSdkApi writes under its tag. A shadow whose methods throw Error checks that a failing SDK
 * neither crashes the activity nor blocks finishing on back press.
 */
package com.common.qishilu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;

import com.brsdk.android.core.BRSdkApi;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BRSdkGameActivityTest {

    /**
     * Both methods throw Error, not Exception, so these tests pass only if the activity catches
     * Error too.
     */
    @Implements(BRSdkApi.class)
    public static class ThrowingSdk {
        @Implementation
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            throw new Error();
        }

        @Implementation
        protected void onExit() {
            throw new Error();
        }
    }

    /**
     * JUnit makes a new instance per test, so each test gets a freshly created and resumed
     * activity.
     */
    private final BRSdkGameActivity activity = Robolectric.buildActivity(BRSdkGameActivity.class).setup().get();

    private static List<String> sdkCalls() {
        // Returns the messages in the order they were logged.
        return ShadowLog.getLogsForTag("BRSdkApi").stream().map(item -> item.msg).toList();
    }

    @Test
    public void startsAndHandsCallbacksToSdk() {
        assertEquals("onCreate", ShadowLog.getLogsForTag("BRSdkGameActivity").get(0).msg);
        Intent data = new Intent("result");
        Configuration config = new Configuration();
        activity.onActivityResult(1, 2, data);
        activity.onRequestPermissionsResult(3, new String[] {"camera"}, new int[] {0});
        activity.onConfigurationChanged(config);
        // Expected strings reuse the same data and config objects, whose toString text the SDK log
        // embeds.
        assertEquals(List.of("onActivityResult 1 2 " + data, "onRequestPermissionsResult 3 [camera] [0]",
                "onConfiguration " + config), sdkCalls());
    }

    @Test
    public void backGoesOnlyToSdkExit() {
        activity.onBackPressed();
        assertEquals(List.of("onExit"), sdkCalls());
        // Staying unfinished shows that the default back handling, which would finish the
        // activity, was not run.
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(shadows = ThrowingSdk.class)
    public void sdkErrorIsSwallowedAndBackFallsBackToDefault() {
        // A null Intent is passed, and the shadow's Error must not leave this call.
        activity.onActivityResult(1, 2, null);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
