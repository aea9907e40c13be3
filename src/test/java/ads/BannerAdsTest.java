/*
 * Robolectric tests of BannerAds.Adaptive_Banner filling a FrameLayout slot on a bare host
 * activity, driven by values written through InterstitialAdsTest.settings(). After each call the
 * main looper is idled so queued work has run before the slot is inspected. The first test checks
 * the link card's text, link and close button; the second checks the outcomes with ads switched
 * off and with the card switched off.
 */
package ads;

import static android.os.Looper.getMainLooper;
import static com.prilelin.liveline.AdsClass.InterstitialAdsTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilelin.cricketline.R;
import com.prilelin.liveline.AdsClass.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {
    private static final String LINK = "https://qureka.example/banner";
    /**
     * setup() drives the activity through create, start and resume, so it is a live host before
     * any banner is built.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout slot = new FrameLayout(host);

    @Test
    public void withNoFillFromBothNetworksTheQurekaCardFillsTheSlotAndOpensTheLink() {
        settings().putString("QurekaLink", LINK).commit();
        BannerAds banner = new BannerAds(host);
        banner.Adaptive_Banner(slot);
        // Runs everything queued on the main looper so far; without it the slot could still be
        // empty when checked.
        shadowOf(getMainLooper()).idle();

        assertEquals(1, slot.getChildCount());
        View card = slot.getChildAt(0);
        assertEquals(R.id.ads, card.getId());
        // The test reads banner.random rather than fixing it, so whichever index the banner
        // picked, title and description must come from that same index.
        assertEquals(banner.Title[banner.random], ((TextView) card.findViewById(R.id.tvAdTitle)).getText().toString());
        assertEquals(banner.Des[banner.random], ((TextView) card.findViewById(R.id.tvAdDesc)).getText().toString());
        card.performClick();
        // Null if the click started nothing, which makes the next line fail.
        Intent tab = shadowOf(host).getNextStartedActivity();
        assertEquals(Uri.parse(LINK), tab.getData());
        // The click's intent must name a fixed browser package, not just carry the link.
        assertEquals("com.android.chrome", tab.getPackage());

        card.findViewById(R.id.adsClose).performClick();
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void adsOffLeavesTheSlotEmptyAndQurekaOffLeavesTheEmptyNetworkBanner() {
        // With ads off the slot must end up with no child at all.
        settings().putBoolean("AdsOnOff", false).commit();
        new BannerAds(host).Adaptive_Banner(slot);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, slot.getChildCount());

        // Ads back on but the card switched off, with "fb" as the priority: the slot must then
        // hold the ad network's own AdView.
        settings().putBoolean("AdsOnOff", true).putBoolean("QurekaOnOff", false).putString(Constant.AD_PRIORITY, "fb").commit();
        new BannerAds(host).Adaptive_Banner(slot);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof com.facebook.ads.AdView);
    }
}
