/*
 * Robolectric tests of NativeAdHelper's two entry points: showNativeListAds, which fills a
 * screen's nativeAdBanner slot and toggles its ad_space_banner placeholder, and showNativeAds,
 * which fills the same slot inside a dialog. The first test opens the live TV screen through
 * InterstitialAdsTest.openLiveTv and inspects its slot; the second builds bare slots with
 * slotLayout and changes the settings between calls, so later calls in it run under the earlier
 * settings plus the new ones. Every test ends by stopping the InterstitialAdsTest server.
 */
package ads;

import static com.prilelin.liveline.AdsClass.InterstitialAdsTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.preference.PowerPreference;
import com.prilelin.cricketline.R;
import com.prilelin.liveline.AdsClass.Constant;
import com.prilelin.liveline.AdsClass.InterstitialAdsTest;
import com.prilelin.liveline.C_Crick_LivetvActs;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdHelperTest {
    /**
     * setup() takes the activity through create, start and resume, so views built on it behave as
     * on a live screen.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** The slot and its placeholder text, as the screens and the exit dialog hold them. */
    private LinearLayout slotLayout() {
        // The two ids set here are the ones the helper looks up; without them it finds no slot or
        // placeholder.
        LinearLayout layout = new LinearLayout(host);
        FrameLayout slot = new FrameLayout(host);
        slot.setId(R.id.nativeAdBanner);
        TextView space = new TextView(host);
        space.setId(R.id.ad_space_banner);
        layout.addView(slot);
        layout.addView(space);
        return layout;
    }

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards; it is handed to
     * openLiveTv.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after every test, pass or fail, so the server doesn't carry over into the next test.
     */
    @After
    public void stopLiveTvServer() {
        InterstitialAdsTest.stopServer();
    }

    @Test
    public void withNoFillTheQurekaCardFillsTheLiveTvSlotInTheStoredColoursAndOpensTheLink() throws Exception {
        // The live TV screen fills its own slot while opening, so everything below inspects an
        // already-filled screen.
        C_Crick_LivetvActs liveTv = InterstitialAdsTest.openLiveTv(folder);

        FrameLayout slot = liveTv.findViewById(R.id.nativeAdBanner);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // Once the card shows, the placeholder text is hidden.
        assertEquals(View.GONE, liveTv.findViewById(R.id.ad_space_banner).getVisibility());
        View card = slot.getChildAt(0);
        // The card's background and its headline and body text colours are checked against fixed
        // values, not the layout's defaults.
        assertEquals(Color.parseColor("#102030"), ((CardView) card.findViewById(R.id.cvMain)).getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.parseColor("#FFEEDD"), ((TextView) card.findViewById(R.id.ad_headline)).getCurrentTextColor());
        assertEquals(Color.parseColor("#FFEEDD"), ((TextView) card.findViewById(R.id.ad_body)).getCurrentTextColor());
        // Exactly one card has been shown, so the ADS_TINY value in the default preference file
        // must be 1.
        assertEquals(1, PowerPreference.getDefaultFile().getInt(Constant.ADS_TINY));

        card.performClick();
        // Clicking the card must start an activity whose data is the expected link.
        assertEquals(Uri.parse("https://qureka.example/play"), shadowOf(liveTv).getNextStartedActivity().getData());
    }

    @Test
    public void settingsPickTheCardItsColoursOrAnEmptySlot() {
        // "fb" first also ends in the card; with the colour switch off it keeps the default white.
        settings().putString(Constant.AD_PRIORITY, "fb").putBoolean(Constant.HomeNativeBackgroundColorOnOff, false).commit();
        // A fresh layout for each call, so a card left from an earlier call can't satisfy a later
        // check.
        LinearLayout screen = slotLayout();
        new NativeAdHelper().showNativeListAds(host, screen.findViewById(R.id.nativeAdBanner), screen.findViewById(R.id.ad_space_banner));
        CardView card = screen.findViewById(R.id.cvMain);
        // Color.WHITE is the background expected when the colour switch is off.
        assertEquals(Color.WHITE, card.getCardBackgroundColor().getDefaultColor());

        // The exit dialog gets the dialog card, without colours.
        Dialog dialog = new Dialog(host);
        dialog.setContentView(slotLayout());
        new NativeAdHelper().showNativeAds(host, dialog);
        FrameLayout dialogSlot = dialog.findViewById(R.id.nativeAdBanner);
        // The dialog's card carries qurekaAds but no cvMain, the view that holds the colours on
        // screens.
        assertNull(dialogSlot.findViewById(R.id.cvMain));
        assertNotNull(dialogSlot.findViewById(R.id.qurekaAds));

        // The priority and colour settings from above still apply; only AdsOnOff changes, so this
        // call isolates the ads switch.
        settings().putBoolean("AdsOnOff", false).commit();
        screen = slotLayout();
        new NativeAdHelper().showNativeListAds(host, screen.findViewById(R.id.nativeAdBanner), screen.findViewById(R.id.ad_space_banner));
        FrameLayout slot = screen.findViewById(R.id.nativeAdBanner);
        // With ads off the slot gets no child, and both the slot and its placeholder are hidden.
        assertEquals(0, slot.getChildCount());
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ad_space_banner).getVisibility());
    }
}
