/*
 * Tests the home screen: the five-tab bar that swaps fragments and tints, the banner slot's
 * fallback to the Qureka card, the live TV button's gate on otherActivity, AppRate's launch
 * prompt, the settings tab's share and rate actions, and the Back sequence of a rate dialog
 * followed by an exit dialog. Each test serves home scores through HomeScores.serve, which @After
 * stops, and starts the screen through HomeScores.startHome. Preferences set before startHome
 * steer the ad and rating branches.
 */
package com.prilelin.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.prilelin.liveline.Crick_Fragment.Crick_Match_Upcoming_Fragment;
import com.prilelin.liveline.Crick_Fragment.Crick_Multiple_Match_Fragment;
import com.prilelin.liveline.Crick_Fragment.Crick_Results_Fragment;
import com.prilelin.liveline.Crick_Fragment.SeriesMoreFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import fragments.SettingFragment;
import hotchemi.android.rate.AppRate;
import scoreserver.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class C_Crick_MultiStart_ActITest {
    /**
     * This order must match the icon, label, indicator and fragment arrays indexed by the same
     * position.
     */
    private static final int[] TABS = {R.id.ll_matches, R.id.ll_matches_new, R.id.ll_upcoming, R.id.ll_results, R.id.ll_setting};
    private Application app;
    private ScoreServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HomeScores.serve("/home/scores.json");
    }

    @After
    public void tearDown() {
        HomeScores.stopAll(server);
    }

    private SharedPreferences settings() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * The selected tab has its icon and label coloured text_color and its indicator visible; every
     * other tab has gray_tab and an invisible indicator. rate_view stays invisible in every case.
     */
    private void assertTabSelected(C_Crick_MultiStart_ActI home, int selected) {
        ImageView[] icons = {home.i_match, home.i_match_new, home.i_upcoming, home.i_result, home.i_setting};
        TextView[] labels = {home.t_match, home.t_match_new, home.t_upcoming, home.t_result, home.t_setting};
        View[] indicators = {home.matches_view, home.matches_view_new, home.upcoming_view, home.result_view, home.setting_view};
        for (int i = 0; i < TABS.length; i++) {
            int colour = app.getColor(i == selected ? R.color.text_color : R.color.gray_tab);
            assertEquals(colour, ImageViewCompat.getImageTintList(icons[i]).getDefaultColor());
            assertEquals(colour, labels[i].getCurrentTextColor());
            assertEquals(i == selected ? View.VISIBLE : View.INVISIBLE, indicators[i].getVisibility());
        }
        assertEquals(View.INVISIBLE, home.rate_view.getVisibility());
    }

    @Test
    public void launchOpensTheMatchesTabWithTheQurekaCardInTheBannerSlot() {
        C_Crick_MultiStart_ActI home = HomeScores.startHome();

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof Crick_Multiple_Match_Fragment);
        assertTabSelected(home, 0);
        // AdMob, then Audience Network report no fill; the Qureka promo card takes the slot.
        FrameLayout banner = home.findViewById(R.id.small_banner);
        // A single child with a non-empty title is the Qureka card standing in for the missing
        // ads.
        assertEquals(1, banner.getChildCount());
        assertTrue(((TextView) banner.findViewById(R.id.tvAdTitle)).getText().length() > 0);
    }

    @Test
    public void bannerSlotKeepsOnlyTheEmptyAudienceNetworkBannerWhenQurekaIsOff() {
        settings().edit().putBoolean("QurekaOnOff", false).commit();

        FrameLayout banner = HomeScores.startHome().findViewById(R.id.small_banner);

        assertEquals(1, banner.getChildCount());
        // With Qureka off, nothing replaces the empty Audience Network banner.
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void liveTvButtonShowsOnlyForExactlyOn() {
        try {
            for (String stored : new String[]{"on", "On", "on ", ""}) {
                // Read once from Other_Activity when the class loads.
                C_Crick_MultiStart_ActI.otherActivity = stored;
                // "On", "on " and "" all hide the button, so only an exact, case-sensitive "on"
                // shows it.
                assertEquals(stored, stored.equals("on") ? View.VISIBLE : View.GONE, HomeScores.startHome().livetv.getVisibility());
            }
        } finally {
            // Reset so that later tests see the button hidden.
            C_Crick_MultiStart_ActI.otherActivity = "";
        }
    }

    @Test
    public void ratePromptWaitsADayAfterInstallAndADayAfterLater() {
        // AppRate keeps a static singleton, so clearing it makes this test read the launch count
        // and dates afresh.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
        SharedPreferences rate = app.getSharedPreferences("android_rate_pref_file", 0);

        HomeScores.startHome();
        assertEquals(1, rate.getInt("android_rate_launch_times", 0));
        // The first launch counts 1 but shows nothing, since the install date is the current time.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // 25 * 3600 * 1000 ms is 25 hours, more than a day, so the next launch shows the prompt.
        rate.edit().putLong("android_rate_install_date", System.currentTimeMillis() - 25 * 3600 * 1000L).commit();
        HomeScores.startHome();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals(app.getString(R.string.rate_dialog_message), shadowOf(prompt).getMessage());

        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeScores.startHome();
        // After "later" the next launch creates no new dialog; the latest one is still the old
        // prompt.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eachTabTintsItselfGreysTheOthersAndShowsOnlyItsIndicator() {
        C_Crick_MultiStart_ActI home = HomeScores.startHome();
        Class<?>[] fragments = {Crick_Multiple_Match_Fragment.class, SeriesMoreFragment.class,
                Crick_Match_Upcoming_Fragment.class, Crick_Results_Fragment.class, SettingFragment.class};

        // Going from the last tab to the first makes each step switch away from the tab chosen
        // before, and the launch tab is checked only after it has been left.
        for (int i = TABS.length - 1; i >= 0; i--) {
            assertTrue(fragments[i].isInstance(HomeScores.openTab(home, TABS[i])));
            assertTabSelected(home, i);
        }
    }

    @Test
    public void settingsTabSharesTheAppAndOpensTheRateDialog() {
        C_Crick_MultiStart_ActI home = HomeScores.startHome();
        SettingFragment settings = HomeScores.openTab(home, R.id.ll_setting);

        settings.getView().findViewById(R.id.ll_share).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        settings.getView().findViewById(R.id.ll_rate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The rate dialog opens with 3 stars.
        assertEquals(3f, ((RatingBar) rate.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void backAsksForARatingUntilRatedThenOffersExitWithTheQurekaNativeCard() {
        C_Crick_MultiStart_ActI home = HomeScores.startHome();

        // Before any rating, Back shows the rate dialog instead of exiting.
        home.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        rate.findViewById(R.id.rateSubmit).performClick();
        assertFalse(rate.isShowing());
        assertTrue(PreferencesManager.getRate(home));
        // A rating of 4 is saved as rated and opens the store page for this package.
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());

        // Once rated, Back shows the exit dialog with the Qureka card in its ad slot and the
        // placeholder hidden.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        FrameLayout slot = exit.findViewById(R.id.nativeAdBanner);
        assertTrue(slot.findViewById(R.id.qurekaAds) != null);
        assertEquals(View.GONE, exit.findViewById(R.id.ad_space_banner).getVisibility());
        exit.findViewById(R.id.exit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateDialogSendsLowRatingsAsFeedbackAndItsCancelClosesTheApp() {
        C_Crick_MultiStart_ActI home = HomeScores.startHome();

        home.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((EditText) rate.findViewById(R.id.ratingEt)).setText(" Too slow ");
        rate.findViewById(R.id.rateSubmit).performClick();
        // The feedback mail is wrapped in a chooser, so the mail intent is read from EXTRA_INTENT.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" 3/5"));
        // The text is sent trimmed, the subject ends with the rating as " 3/5", and the app is
        // still not marked as rated.
        assertEquals("Too slow", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(PreferencesManager.getRate(home));

        home.onBackPressed();
        // Cancel on the rate dialog finishes the home screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.rateCancel).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogCancelOnlyClosesItAndWithoutQurekaTheAdSlotStaysEmpty() {
        settings().edit().putBoolean("QurekaOnOff", false).commit();
        // Marked as rated in advance, so Back goes straight to the exit dialog.
        PreferencesManager.setRateUs(app, true);
        C_Crick_MultiStart_ActI home = HomeScores.startHome();

        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // With Qureka off the ad slot stays empty and the placeholder stays visible.
        assertEquals(0, ((FrameLayout) exit.findViewById(R.id.nativeAdBanner)).getChildCount());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.ad_space_banner).getVisibility());
        exit.findViewById(R.id.cancel).performClick();
        assertFalse(exit.isShowing());
        // Cancel only dismisses the dialog and leaves the home screen running.
        assertFalse(home.isFinishing());
    }
}
