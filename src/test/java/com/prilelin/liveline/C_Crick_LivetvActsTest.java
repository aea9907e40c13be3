/*
 * Tests the live TV screen. On create it asks the score server for livetv/cricket.php and, when
 * the answer carries main_url, stores it in Utils.streamUrl. Its HD and SD buttons open
 * C_Crick_WatchActivity when their number equals Utils.hdnumber and C_Crick_Video_error_Activity
 * otherwise, and Back raises APP_BACK_COUNT. setUp resets the static Utils fields and writes
 * server rules, each of which matches a request by its "when" fields and returns its "answer".
 */
package com.prilelin.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.preference.PowerPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import scoreserver.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class C_Crick_LivetvActsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ScoreServer server;

    @Before
    public void setUp() throws Exception {
        // Utils fields are static and outlive each test, so every test starts from these values.
        Utils.hashkeys = "h4sh";
        Utils.streamUrl = "00";
        // With hdnumber 2, score2 opens the stream and score33 the error screen in the first test.
        Utils.hdnumber = 2;
        // The house ad that fills the native slot takes its text colour from the settings.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("NativebodyheadlineColor", "#000000").commit();
        File data = folder.newFile();
        // The first rule answers the key "h4sh" with an address; the second answers "other"
        // without one.
        Files.writeString(data.toPath(), "{\"livetv/cricket.php\": [{\"when\": {\"hack\": \"h4sh\", \"pkg\": \"com.prilelin.cricketline\"}, "
                + "\"answer\": {\"main_url\": \"http://streams.example/live/main.m3u8\"}}, "
                + "{\"when\": {\"hack\": \"other\"}, \"answer\": {\"name\": \"no address\"}}]}");
        server = ScoreServer.start(data);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 100 times with 100 ms sleeps, since the answer arrives off the main thread and
     * is handled after idling.
     */
    private static void waitForStreamUrl(String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !expected.equals(Utils.streamUrl); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(expected, Utils.streamUrl);
    }

    /**
     * Idling runs work posted by the click; a click that starts nothing fails here with a
     * NullPointerException.
     */
    private static String startedAfterClick(C_Crick_LivetvActs activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void storesTheStreamAddressOpensTheChosenStreamAndGoesBack() throws Exception {
        // The home reads the "Other_Activity" setting once, when its class loads.
        C_Crick_MultiStart_ActI.otherActivity = "on";
        C_Crick_MultiStart_ActI home = Robolectric.buildActivity(C_Crick_MultiStart_ActI.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.livetv).getVisibility());
        home.findViewById(R.id.livetv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(C_Crick_LivetvActs.class.getName(), open.getComponent().getClassName());
        C_Crick_LivetvActs activity = Robolectric.buildActivity(C_Crick_LivetvActs.class, open).setup().get();
        // Waits until the server's main_url has been stored as the stream address.
        waitForStreamUrl("http://streams.example/live/main.m3u8");

        ImageView thumb = activity.findViewById(R.id.tb);
        assertEquals(R.drawable.ssrc, shadowOf(thumb.getDrawable()).getCreatedFromResId());
        FrameLayout nativeSlot = activity.findViewById(R.id.nativeAdBanner);
        assertEquals(View.VISIBLE, nativeSlot.getVisibility());
        // The native slot holds exactly one view, the house ad.
        assertEquals(1, nativeSlot.getChildCount());

        int count = PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT");
        assertEquals(C_Crick_WatchActivity.class.getName(), startedAfterClick(activity, R.id.score2));
        // Opening a stream counts one tap toward the interstitial interval.
        assertEquals(count + 1, PowerPreference.getDefaultFile().getInt("APP_INTERVAL_COUNT"));
        assertEquals(C_Crick_Video_error_Activity.class.getName(), startedAfterClick(activity, R.id.score33));

        int backCount = PowerPreference.getDefaultFile().getInt("APP_BACK_COUNT");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Back finishes the screen and counts one Back toward the Back interval.
        assertEquals(backCount + 1, PowerPreference.getDefaultFile().getInt("APP_BACK_COUNT"));
    }

    @Test
    public void eachHdAndSdButtonOpensTheStreamOnlyWhenItsNumberIsTheHdNumber() {
        int[] hd = {R.id.score1, R.id.score2, R.id.score3, R.id.score4, R.id.score5, R.id.score6};
        int[] sd = {R.id.score11, R.id.score22, R.id.score33, R.id.score44, R.id.score55, R.id.score66};
        C_Crick_LivetvActs activity = Robolectric.buildActivity(C_Crick_LivetvActs.class).setup().get();
        // For each number 1 to 6, both buttons with that number open the stream while hdnumber
        // matches it.
        for (int number = 1; number <= 6; number++) {
            Utils.hdnumber = number;
            for (int button : new int[] {hd[number - 1], sd[number - 1]}) {
                assertEquals(C_Crick_WatchActivity.class.getName(), startedAfterClick(activity, button));
            }
            // number % 6 + 1 picks the next number and wraps 6 to 1, for example 3 to 4, so the
            // same buttons must then open the error screen.
            Utils.hdnumber = number % 6 + 1;
            assertEquals(C_Crick_Video_error_Activity.class.getName(), startedAfterClick(activity, hd[number - 1]));
            assertEquals(C_Crick_Video_error_Activity.class.getName(), startedAfterClick(activity, sd[number - 1]));
        }
    }

    @Test
    public void answerWithoutAddressOrFailedRequestKeepsTheStoredAddress() throws Exception {
        Utils.hashkeys = "other";
        // "other" matches the rule whose answer has no address, and "unknown" matches no rule.
        Robolectric.buildActivity(C_Crick_LivetvActs.class).setup();
        Utils.hashkeys = "unknown";
        Robolectric.buildActivity(C_Crick_LivetvActs.class).setup();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // After about two seconds of idling, neither answer has replaced the starting value.
        assertEquals("00", Utils.streamUrl);
    }
}
