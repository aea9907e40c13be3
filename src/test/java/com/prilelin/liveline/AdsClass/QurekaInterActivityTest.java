/*
 * Tests QurekaInterActivity, which picks one of five creatives from the qCount preference, stores
 * the next count, blinks the second image, and on a tap or close opens the Qureka link or finishes
 * while calling InterstitialAds.mOnAdClosedListener. shownImage is also used by AppOpenManagerTest
 * to read what Glide loaded.
 */
package com.prilelin.liveline.AdsClass;

import static android.os.Looper.getMainLooper;
import static com.prilelin.liveline.AdsClass.InterstitialAdsTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.bumptech.glide.request.SingleRequest;
import com.preference.PowerPreference;
import com.prilelin.cricketline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QurekaInterActivityTest {
    private static final String LINK = "https://qureka.example/play";
    private final List<String> calls = new ArrayList<>();

    /** The image Glide was asked to put into the view, once it is there. */
    public static Object shownImage(ImageView view) throws Exception {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        // Glide keeps its request in the view's tag, and the request's model is the resource or
        // URL it was asked to load; null means no image arrived in time.
        return view.getDrawable() == null ? null : model.get(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    /**
     * The listener is set before the activity is built so its close path is recorded; the extra
     * false marks a forward interstitial.
     */
    private QurekaInterActivity open() {
        InterstitialAds.mOnAdClosedListener = () -> calls.add("closed");
        return Robolectric.buildActivity(QurekaInterActivity.class, new Intent().putExtra("GoogleBackInterOnOff", false)).setup().get();
    }

    @Test
    public void showsTheCreativeOfTheCountBlinksAndATapOpensTheQurekaLink() throws Exception {
        // A qCount of 4 shows f5 in both views and stores 5.
        settings().putInt("qCount", 4).putString("QurekaLink", LINK).commit();
        QurekaInterActivity screen = open();
        assertEquals(R.drawable.f5, shownImage(screen.qurekaAds));
        assertEquals(R.drawable.f5, shownImage(screen.qurekaAds1));
        assertEquals(5, PowerPreference.getDefaultFile().getInt("qCount"));
        Animation blink = screen.qurekaAds1.getAnimation();
        assertTrue(blink instanceof AlphaAnimation);
        assertEquals(Animation.INFINITE, blink.getRepeatCount());

        // A tap anywhere on the screen opens the link, calls the listener once and finishes.
        screen.rlMain.performClick();
        Intent tab = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse(LINK), tab.getData());
        assertEquals(List.of("closed"), calls);
        assertTrue(screen.isFinishing());

        // The count wraps after the fifth creative.
        assertEquals(R.drawable.f1, shownImage(open().qurekaAds));
        assertEquals(1, PowerPreference.getDefaultFile().getInt("qCount"));
    }

    @Test
    public void closeOpensTheLinkOnlyWhenTheSettingIsOn() {
        settings().putString("QurekaLink", LINK).putString("Qureka_Close_Button", "on").commit();
        QurekaInterActivity screen = open();
        // With "Qureka_Close_Button" on, close opens the link and keeps the screen open.
        screen.qurekaAdsClose.performClick();
        assertEquals(Uri.parse(LINK), shadowOf(screen).getNextStartedActivity().getData());
        assertFalse(screen.isFinishing());

        settings().putString("Qureka_Close_Button", "off").commit();
        screen = open();
        // With it off, close finishes without starting anything; the listener is called in both
        // cases.
        screen.qurekaAdsClose.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
        assertEquals(List.of("closed", "closed"), calls);
    }
}
