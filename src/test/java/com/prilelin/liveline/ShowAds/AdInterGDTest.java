package com.prilelin.liveline.ShowAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.prilelin.liveline.Ads.HDMXPlayerMyAppClass;
import com.prilelin.liveline.Ads.InterstitialAdClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdInterGDTest {
    private final Activity matches = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void loadingDialogThenTheHeldInterstitialWhoseCloseCallsBack() {
        AdInterGD.customExitDialog(matches);
        assertSame(ShadowDialog.getLatestDialog(), AdInterGD.dialog);
        assertTrue(AdInterGD.dialog.isShowing());
        AdInterGD.dialog.dismiss();

        // With no fill the app holds no interstitial: the match list goes on at once.
        AdInterGD.getInstance().showInter(matches, () -> calls.add("no ad"));
        assertEquals(List.of("no ad"), calls);

        // An interstitial held by the app is shown; its close calls back once.
        InterstitialAdClass adClass = HDMXPlayerMyAppClass.getInstance().adClass;
        List<Activity> shownOn = new ArrayList<>();
        adClass.mInterstitialAdMob = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shownOn.add(activity);
            }
        };
        AdInterGD.getInstance().showInter(matches, () -> calls.add("ad closed"));
        assertEquals(List.of(matches), shownOn);
        assertEquals(1, calls.size());
        adClass.listener.onAdClose(matches);
        assertEquals(List.of("no ad", "ad closed"), calls);
        assertNull(adClass.listener);
    }
}
