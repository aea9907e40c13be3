/*
 * Tests of the live line tab. liveLine builds one LiveLine_Match answer from default fields plus
 * overrides. serve stubs answer i for MatchId 101 + i, and also serves the team A banner. Tests
 * that need a new poll result set the static C_Crick_Start_ActI.CPL_MatchId to "102", so the next
 * request gets the second answer. Other tests call setData or the refresh listener directly.
 * waitFor and runFor from MatchScreenTesting advance the screen's polling.
 */
package com.prilelin.liveline.Crick_Fragment;

import static com.prilelin.liveline.MatchScreenTesting.runFor;
import static com.prilelin.liveline.MatchScreenTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilelin.liveline.C_Crick_Model.C_Crick_Json_Dataget;
import com.prilelin.liveline.C_Crick_Start_ActI;
import com.prilelin.liveline.MatchScreenTesting;
import com.prilelin.liveline.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Crick_Line_Live_FragmentTest {
    @Rule
    public MatchScreenTesting screen = new MatchScreenTesting();

    /** A LiveLine_Match answer: a T20 at 150/3 chasing 180; "key=value" pairs change its jsondata. */
    private static JsonArray liveLine(String... changes) {
        // These fields become jsondata, the score line; rates and sessions go separately into
        // jsonruns.
        JsonObject data = new JsonObject();
        // Defaults describe a T20: India at 150/3 after 17.2 overs chasing Australia's 180 out of
        // 120 balls.
        String[] fields = {"title=India 150/3 C.RR: 8.65 R.RR: 9.18|T20", "teamA=India", "teamB=Australia",
                "TeamABanner=ind.png", "TeamBBanner=aus.png", "score=1", "wicketA=150/3", "wicketB=180/5",
                "oversA=17.2", "oversB=12,34|10,25", "totalballs=120", "matchtype=T20", "batsman=Kohli|Rohit",
                "bowler=Starc 1-20", "s4=3", "s6=1", "ns4=1", "ns6=0", "Last6Balls=1-4-w-0-6-wb", "appversion=12",
                "TestTeamA=India", "TestTeamARate1=40", "TestTeamARate2=42"};
        for (String field : fields) {
            // Split at the first '=' only, so anything after it, including spaces and '|', stays
            // in the value.
            data.addProperty(field.substring(0, field.indexOf('=')), field.substring(field.indexOf('=') + 1));
        }
        // Overrides run after the defaults; addProperty on an existing key replaces it, so
        // "score=4-4-4" wins over "score=1".
        for (String change : changes) {
            data.addProperty(change.substring(0, change.indexOf('=')), change.substring(change.indexOf('=') + 1));
        }
        JsonObject runs = new JsonObject();
        // The summary carries leading and trailing spaces; the screen is expected to show
        // "Australia won the toss" without them.
        for (String field : new String[]{"rateA=45", "rateB=47", "fav=India", "sessionA=170", "sessionB=172",
                "sessionOver=20", "runxa=9", "runxb=10", "summary= Australia won the toss "}) {
            runs.addProperty(field.substring(0, field.indexOf('=')), field.substring(field.indexOf('=') + 1));
        }
        JsonObject row = new JsonObject();
        JsonObject wrapped = new JsonObject();
        wrapped.add("jsondata", data);
        // Each part is wrapped under its own key and then sent as a JSON string, so row.jsondata
        // holds text such as {"jsondata":{...}}, not a nested object.
        row.addProperty("jsondata", wrapped.toString());
        wrapped = new JsonObject();
        wrapped.add("jsonruns", runs);
        row.addProperty("jsonruns", wrapped.toString());
        JsonArray answer = new JsonArray();
        // The answer is an array holding that single row.
        answer.add(row);
        return answer;
    }

    private void serve(JsonArray... answers) throws Exception {
        StringBuilder cases = new StringBuilder();
        for (int i = 0; i < answers.length; i++) {
            // The first answer answers MatchId 101, the second 102, and so on.
            cases.append(i == 0 ? "" : ",").append("{'when':{'MatchId':'").append(101 + i).append("'},'answer':").append(answers[i]).append('}');
        }
        // Only ind.png is stubbed, so team B's banner request gets no image.
        screen.serve("{'LiveLine_Match':[" + cases + "],'images/team/ind.png':[{'file':'flag.png'}]}");
    }

    private static String text(Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Crick_Line_Live_Fragment liveLineOf(C_Crick_Start_ActI activity) {
        // Relies on the live line fragment being the first fragment in the activity's manager.
        return (Crick_Line_Live_Fragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void homeRowOpensTheLiveLineOfItsMatch() throws Exception {
        serve(liveLine());
        C_Crick_Start_ActI activity = screen.open("101");

        assertTrue(waitFor(() -> text(activity, R.id.summary).equals("Australia won the toss")));
        // The expected title ends with a trailing space.
        assertEquals("India vs Australia, 3rd T20 ", text(activity, R.id.matchTitle));
        TabLayout tabs = activity.findViewById(R.id.matchTabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Live Line Playing XI Stats", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        assertEquals("India", text(activity, R.id.teama));
        assertEquals("Australia", text(activity, R.id.teamb));
        assertEquals("1", text(activity, R.id.textView99));
        // wicketA and oversA are joined as "150/3 (17.2)".
        assertEquals("150/3 (17.2)", text(activity, R.id.score));
        // The title is cut before " C.RR:"; the C.RR and R.RR values fill the two rate views.
        assertEquals("India 150/3", text(activity, R.id.title));
        assertEquals("C.RR(8.65)", text(activity, R.id.ccRR));
        assertEquals("RR(9.18)", text(activity, R.id.RRR));
        assertEquals("Kohli", text(activity, R.id.strikerbatsman));
        // oversB "12,34|10,25" is expected to give the striker 34 runs off 25 balls and the other
        // batter 12 off 10.
        assertEquals("34", text(activity, R.id.strikerruns));
        assertEquals("25", text(activity, R.id.strikerballs));
        assertEquals("3", text(activity, R.id.striker4s));
        // 34 × 100 / 25 = 136, shown as "136.0", while the other batter's 12 × 100 / 10 is shown
        // as "120".
        assertEquals("136.0", text(activity, R.id.srStriker));
        assertEquals("Rohit", text(activity, R.id.batsman));
        assertEquals("120", text(activity, R.id.srOther));
        assertEquals("Starc 1-20", text(activity, R.id.bowlerstatus));
        // Last6Balls "1-4-w-0-6-wb" is split on '-': the third ball is "w" and the sixth is "wb".
        assertEquals("w", text(activity, R.id.textThirdballScore));
        assertEquals("wb", text(activity, R.id.textSixthballScore));
        assertEquals("45", text(activity, R.id.rate));
        assertEquals("172", text(activity, R.id.sessionb));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llODI).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llTest).getVisibility());
        // Runs needed are 180 − 150 + 1 = 31. Balls left are 120 − (17 × 6 + 2) = 16.
        assertEquals("India needs 31 runs in 16 balls to win", text(activity, R.id.target));
        // The served banner is cropped to the view; team B's, not served, leaves the 48 px error icon.
        ImageView teamA = activity.findViewById(R.id.img_teamA);
        ImageView teamB = activity.findViewById(R.id.img_teamB);
        assertTrue(waitFor(() -> teamA.getDrawable().getIntrinsicWidth() == teamA.getWidth()));
        assertEquals(48, teamB.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void aNewScoreOnTheNextPollShowsItsDialogAndIsSpokenWhileTheSpeakerIsChecked() throws Exception {
        // Match 101 answers with score "1" and match 102 with "4-4-4".
        serve(liveLine("score=1"), liveLine("score=4-4-4"));
        C_Crick_Start_ActI activity = screen.open("101");
        Crick_Line_Live_Fragment liveLine = liveLineOf(activity);
        assertTrue(waitFor(() -> text(activity, R.id.textView99).equals("1")));
        // Checking the speaker turns speech on before the new score arrives.
        activity.findViewById(R.id.Speaker).performClick();

        // From the next poll on, requests carry 102 and get the "4-4-4" answer.
        C_Crick_Start_ActI.CPL_MatchId = "102";
        assertTrue(waitFor(() -> text(activity, R.id.textView99).equals("4-4-4")));
        // A "4-4-4" score is expected to show dialog_four and speak "4".
        AlertDialog four = liveLine.dialog_four;
        assertTrue(four.isShowing());
        assertEquals("4", shadowOf(liveLine.speechEngine).getLastSpokenText());

        // The dialog closes after 1.7 s, and the unchanged score of the next polls opens no other.
        assertTrue(waitFor(() -> !four.isShowing()));
        // Further polls return the same score. assertSame then shows no new four dialog was
        // created.
        runFor(Duration.ofSeconds(3));
        assertSame(four, liveLine.dialog_four);
    }

    @Test
    public void aChangedScoreBlinksOpensTheDialogOfItsEventAndIsSpokenAsTheRulesSay() throws Exception {
        // No stubs are served; scores are pushed straight into setData.
        screen.serve("{}");
        Crick_Line_Live_Fragment liveLine = liveLineOf(screen.open("101"));
        // Set directly so every case below is spoken.
        liveLine.isSpeak = true;
        C_Crick_Json_Dataget data = new C_Crick_Json_Dataget();
        // Each case is score, expected dialog, expected speech. Lowercase "over" opens no dialog
        // but is still spoken, and "3" opens none and is spoken as "3 run".
        String[][] cases = {{"6-6-6", "six", "6"}, {"wicket", "out", "wicket"}, {"Over", "over", "Over"},
                {"over", "none", "over"}, {"3", "none", "3 run"}};
        for (String[] event : cases) {
            data.setC_score(event[0]);
            // The flag marks the score as changed, which is what makes setData blink it and
            // announce it.
            liveLine.C_score_flag = true;
            liveLine.setData(data);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            // The latest dialog is classed by identity against the fragment's dialog fields; no
            // dialog, or one that is closed, counts as "none".
            String shown = latest == null || !latest.isShowing() ? "none" : latest == liveLine.dialog_six ? "six"
                    : latest == liveLine.dialog_out ? "out" : latest == liveLine.dialog_over ? "over" : "other";
            // event[0] is the assertion message, naming the case that failed.
            assertEquals(event[0], event[1], shown);
            assertEquals(event[2], shadowOf(liveLine.speechEngine).getLastSpokenText());
            // A running animation on the score view is the blink.
            assertTrue(liveLine.C_score.getAnimation() != null);

            // The same score again stops the blink.
            liveLine.C_score_flag = false;
            // With the flag off, the same data must clear the animation.
            liveLine.setData(data);
            assertTrue(liveLine.C_score.getAnimation() == null);
            // 1.7 s lets any dialog close, so the next case's latest dialog is not a leftover.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
        }

        // With speech off, a new score says nothing, and the last spoken text stays "3 run".
        liveLine.isSpeak = false;
        data.setC_score("5");
        liveLine.C_score_flag = true;
        liveLine.setData(data);
        assertEquals("3 run", shadowOf(liveLine.speechEngine).getLastSpokenText());
    }

    @Test
    public void aTestMatchShowsTheTestRatesAndABowlerOfZeroHidesTheLastBalls() throws Exception {
        // A Test match whose bowler is "0" and whose title has no R.RR part.
        serve(liveLine("matchtype=test", "bowler=0", "totalballs=0", "title=India 150/3 C.RR: 8.65|Test"));
        C_Crick_Start_ActI activity = screen.open("101");

        // The default score "1" shows once the answer is applied.
        assertTrue(waitFor(() -> text(activity, R.id.textView99).equals("1")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llTest).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llODI).getVisibility());
        assertEquals("40", text(activity, R.id.TestTeamARate1));
        // Without an R.RR part the required rate stays 0.0.
        assertEquals("C.RR(8.65)", text(activity, R.id.ccRR));
        assertEquals("RR(0.0)", text(activity, R.id.RRR));
        // A bowler of "0" is expected to hide the last-six-balls row and the target line, and to
        // blank the bowler status.
        assertEquals(View.GONE, activity.findViewById(R.id.layout6Balls).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.target).getVisibility());
        assertEquals("", text(activity, R.id.bowlerstatus));
        assertEquals(activity.getColor(R.color.green), ((TextView) activity.findViewById(R.id.liveTxt)).getCurrentTextColor());
    }

    @Test
    public void anAppVersionThatIsNotANumberChangesNothing() throws Exception {
        // The second answer has a new score and team A, but its appversion "v13" is not a number.
        serve(liveLine("score=1"), liveLine("score=6", "appversion=v13", "teamA=Pakistan"));
        C_Crick_Start_ActI activity = screen.open("101");
        assertTrue(waitFor(() -> text(activity, R.id.textView99).equals("1")));

        C_Crick_Start_ActI.CPL_MatchId = "102";
        // Three seconds of polls against 102 must leave the score and team A as they were.
        runFor(Duration.ofSeconds(3));
        assertEquals("1", text(activity, R.id.textView99));
        assertEquals("India", text(activity, R.id.teama));
    }

    @Test
    public void batsmanPartsWithoutACommaStillUpdateTheRestOfTheLine() throws Exception {
        // Parts with no comma: the other batter gets 12 runs off 10 balls, and the rest of the
        // line still fills.
        serve(liveLine("oversB=12|10"));
        C_Crick_Start_ActI activity = screen.open("101");

        assertTrue(waitFor(() -> text(activity, R.id.summary).equals("Australia won the toss")));
        assertEquals("10", text(activity, R.id.nonstrikerballs));
        // 12 × 100 / 10 = 120.
        assertEquals("120", text(activity, R.id.srOther));
        assertEquals("India needs 31 runs in 16 balls to win", text(activity, R.id.target));
    }

    @Test
    public void pollingStopsWhileAnotherTabIsShownAndPullToRefreshAsksOnceMore() throws Exception {
        // The second answer moves India to 151/3 with R.RR 9.50, while oversA stays 17.2.
        serve(liveLine("score=1"), liveLine("score=2", "title=India 151/3 C.RR: 8.70 R.RR: 9.50|T20", "wicketA=151/3", "oversB=13|11"));
        C_Crick_Start_ActI activity = screen.open("101");
        assertTrue(waitFor(() -> text(activity, R.id.textView99).equals("1")));

        ((ViewPager) activity.findViewById(R.id.matchPager)).setCurrentItem(1);
        // Page 1 of the pager is now showing, so the live line tab is off screen; idling lets the
        // change settle.
        shadowOf(Looper.getMainLooper()).idle();
        C_Crick_Start_ActI.CPL_MatchId = "102";
        // Three seconds after the id switch, the score must still read "1", so no poll ran while
        // another tab was shown.
        runFor(Duration.ofSeconds(3));
        assertEquals("1", text(activity, R.id.textView99));

        // The private refresh listener is fired directly, asking once more while the tab stays off
        // screen.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(liveLineOf(activity).swipeView_C)).onRefresh();
        assertTrue(waitFor(() -> text(activity, R.id.textView99).equals("2")));
        // The new title yields R.RR 9.50.
        assertEquals("RR(9.50)", text(activity, R.id.RRR));
        // 180 − 151 + 1 = 30 runs, while the balls stay 16 because oversA is unchanged.
        assertEquals("India needs 30 runs in 16 balls to win", text(activity, R.id.target));
    }

    @Test
    public void pullingWhileOfflineStopsTheSpinner() throws Exception {
        serve(liveLine());
        C_Crick_Start_ActI activity = screen.open("101");
        SwipeRefreshLayout swipe = liveLineOf(activity).swipeView_C;
        // The connectivity shadow now reports no active network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on by hand so the test can see the offline path turn it off at
        // once.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertFalse(swipe.isRefreshing());
    }
}
