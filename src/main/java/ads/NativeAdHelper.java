/*
 * Loads native ads from Google Mobile Ads or Meta Audience Network into two static caches and
 * renders a cached ad into a frame layout taken from an activity or dialog. When neither cache has
 * an ad, it falls back to a house image banner. A stored AD_PRIORITY string, defaulting to
 * "google", picks which network is tried first. Under it, a show call renders slot 0 of that
 * network's cache and then starts a new load to refill it; an empty cache falls through to the
 * other network and then to showQurekaAds. Any priority value other than "google" or "fb" matches
 * no switch case, so nothing loads or shows.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.preference.PowerPreference;
import com.prilelin.cricketline.R;
import com.prilelin.liveline.AdsClass.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NativeAdHelper {

    public static final int defaultAdType = 0;
    /**
     * Holds at most one Google ad, because onNativeAdLoaded clears before adding. Being static, it
     * is shared by every helper instance. onAdFailedToLoad empties it, so the next show call falls
     * back.
     */
    private static final ArrayList<com.google.android.gms.ads.nativead.NativeAd> gNativeAd = new ArrayList<>();
    /**
     * Holds at most one Meta ad. It is cleared only by a successful load, so a failed load leaves
     * the previously loaded ad available for showing again.
     */
    private static final ArrayList<NativeAd> fbNativeAd = new ArrayList<>();

    /**
     * The appended error text follows the message directly, with no separator.
     */
    public static StringBuilder newLogBuilder(String message) {
        return new StringBuilder(message);
    }

    /**
     * Searches the dialog's views when a dialog is given, otherwise the activity's. Returns null
     * when the id is not in that hierarchy.
     */
    public FrameLayout getFrameLayout(Activity context, Dialog dialog) {
        return (dialog != null ?
                dialog.findViewById(R.id.nativeAdBanner) :
                context.findViewById(R.id.nativeAdBanner));
    }

    /**
     * Returns the placeholder text view that the show methods hide once an ad or house banner is
     * placed.
     */
    public TextView getTextLayout(Activity context, Dialog dialog) {
        return (dialog != null ?
                dialog.findViewById(R.id.ad_space_banner) :
                context.findViewById(R.id.ad_space_banner));
    }

    /**
     * Binds a loaded Meta ad's headline, body and call to action to views found by id, then
     * registers the layout for impression and click tracking. The cached ad stays in slot 0 and
     * can be shown again, so unregisterView releases any earlier binding first.
     */
    public void inflateAd(NativeAd nativeAd, NativeAdLayout adView) {
        // Create native UI using the ad metadata.
        nativeAd.unregisterView();
        MediaView nativeAdIcon = adView.findViewById(R.id.ad_app_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.ad_headline);
        MediaView nativeAdMedia = adView.findViewById(R.id.ad_media);
        TextView nativeAdBody = adView.findViewById(R.id.ad_body);
        TextView adCallToAction = adView.findViewById(R.id.ad_call_to_action);

        // Setting the Text.
        if (nativeAdTitle != null) {
            // A missing headline (or body, below) removes the view with GONE, so the layout closes
            // up.
            if (nativeAd.getAdHeadline() == null) {
                nativeAdTitle.setVisibility(View.GONE);
            } else {
                nativeAdTitle.setVisibility(View.VISIBLE);
                nativeAdTitle.setText(nativeAd.getAdHeadline());
            }
        }
        if (nativeAdBody != null) {
            if (nativeAd.getAdBodyText() == null) {
                nativeAdBody.setVisibility(View.GONE);
            } else {
                nativeAdBody.setVisibility(View.VISIBLE);
                nativeAdBody.setText(nativeAd.getAdBodyText());
            }
        }
        if (adCallToAction != null) {
            if (nativeAd.getAdCallToAction() == null) {
                // A missing call to action uses INVISIBLE instead, so the button keeps its space
                // in the layout.
                adCallToAction.setVisibility(View.INVISIBLE);
            } else {
                adCallToAction.setVisibility(View.VISIBLE);
                adCallToAction.setText(nativeAd.getAdCallToAction());
            }
        }

        // Only the headline and the call-to-action views are clickable.
        List<View> clickableView = new ArrayList<>();
        clickableView.add(nativeAdTitle);
        clickableView.add(adCallToAction);

        // Registering the ViewGroup and AdContentsView with the NativeAd allows the NativeAd to register the View Impressions and click events.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableView);
    }

    /**
     * Starts an asynchronous Meta load using the placement id stored under FBNATIVEID. The result
     * only reaches fbNativeAd through onAdLoaded; nothing is shown here.
     */
    public void loadFbAds(final Activity activity) {
        // Instantiate a NativeAd object.
        NativeAdBase nativeAdBase = new NativeAd(activity, PowerPreference.getDefaultFile().getString(Constant.FBNATIVEID));

        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAdBase.buildLoadAdConfig().withAdListener(new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Under "fb" priority a failure falls back to a Google load. Under "google"
                // priority the failure is ignored.
                switch (PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google")) {
                    case "fb":
                        loadGoogleAds(activity);
                        break;
                    case "google":
                        break;
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing first keeps the cache at one ad, replacing whatever was shown before.
                fbNativeAd.clear();
                fbNativeAd.add((NativeAd) ad);

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        }).build();

        nativeAdBase.loadAd(loadAdConfig);
    }

    /**
     * Starts an asynchronous Google load using the unit id stored under NATIVEID. The loaded ad
     * lands in gNativeAd, and video creatives start muted.
     */
    public void loadGoogleAds(final Activity activity) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, PowerPreference.getDefaultFile().getString(Constant.NATIVEID))
                .forNativeAd(
                        new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                                gNativeAd.clear();
                                gNativeAd.add(nativeAd);
                            }
                        });

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);


        AdLoader adLoader = builder.withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Logs the failure and empties the cache, so the next showGoogleAds call takes its
                // fallback branch instead of re-showing an old ad.
                Log.e(Constant.adsLog, newLogBuilder("loadNativeAds failed").append(loadAdError.toString()).toString());

                gNativeAd.clear();
                switch (PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google")) {
                    case "google":

                        break;
                    case "fb":

                        break;
                }

            }


        }).build();


        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);

    }

    /**
     * Loads from one network only, the one the priority names. showGoogleAds and showFbAds call
     * this after rendering to refill the cache.
     */
    public void loadNativeAds(final Activity activity) {
        switch (PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google")) {
            case "google":
                loadGoogleAds(activity);
                break;
            case "fb":
                loadFbAds(activity);
                break;
        }

    }

    /**
     * Attaches each optional asset view found by id to the NativeAdView, then fills text and
     * visibility from the ad. An asset absent from the layout is simply skipped.
     */
    public void populateUnifiedNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        if (adView.findViewById(R.id.ad_media) != null) {
            com.google.android.gms.ads.nativead.MediaView mediaView = adView.findViewById(R.id.ad_media);
            // CENTER_CROP makes media of any aspect ratio fill the view, cropping the overflow.
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adView.setMediaView(mediaView);
        }
        if (adView.findViewById(R.id.ad_headline) != null)
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        if (adView.findViewById(R.id.ad_body) != null)
            adView.setBodyView(adView.findViewById(R.id.ad_body));
        if (adView.findViewById(R.id.ad_call_to_action) != null)
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        if (adView.findViewById(R.id.ad_app_icon) != null)
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        // Each asset checks the ad value and the bound view separately, so a missing value or a
        // missing view never reaches setText.
        if (nativeAd.getHeadline() == null) {
            if (adView.getHeadlineView() != null) {
                Objects.requireNonNull(adView.getHeadlineView()).setVisibility(View.GONE);
            }
        } else if (adView.getHeadlineView() != null) {
            Objects.requireNonNull(adView.getHeadlineView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }

        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null)
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.GONE);
        } else if (adView.getBodyView() != null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // As in the Meta path, a missing call to action is INVISIBLE rather than GONE, preserving
        // the layout's spacing.
        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null)
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else if (adView.getCallToActionView() != null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon drawable comes straight from the ad's Image. A missing icon collapses its view.
        if (nativeAd.getIcon() == null) {
            if (adView.getIconView() != null)
                Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else if (adView.getIconView() != null) {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Called last, so the ad sees every asset view already attached to adView.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Rotates through five house creatives using a counter stored in preferences under key. The
     * stored value names the index to show, then is incremented. When the stored value reaches 5
     * or more, it is reset to 0 and the method calls itself once, which then takes the else
     * branch. For example, a stored 4 shows adsQurekaInters[4] and the GIF at 4, then stores 5.
     * The next call resets to 0, shows index 0 and stores 1. Both arrays therefore need at least
     * five entries.
     */
    public void setQureka(final Activity activity, ImageView qurekaAds1, ImageView qurekaAds, ImageView gifInterRound, String key) {
        if (PowerPreference.getDefaultFile().getInt(key, 0) >= 5) {
            PowerPreference.getDefaultFile().putInt(key, 0);
            setQureka(activity, qurekaAds1, qurekaAds, gifInterRound, key);
        } else {
            if (!(qurekaAds == null)) {
                // Glide loads are skipped while the activity is finishing, to avoid starting image
                // work for a closing screen.
                if (!activity.isFinishing()) {
                    Glide.with(
                            activity).
                            load(Constant.adsQurekaInters[PowerPreference.getDefaultFile().getInt(key, 0)]).
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            into(qurekaAds);
                }
            }
            if (!(qurekaAds1 == null)) {
                if (!activity.isFinishing()) {
                    Glide.with(
                            activity).
                            load(Constant.adsQurekaInters[PowerPreference.getDefaultFile().getInt(key, 0)]).
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            into(qurekaAds1);
                }
            }
            if (!(gifInterRound == null)) {
                if (!activity.isFinishing()) {

                    // asGif makes Glide decode this one as an animated GIF rather than a still
                    // image.
                    Glide.with(
                            activity).
                            asGif().
                            load(Constant.adsQurekaGifInters[PowerPreference.getDefaultFile().getInt(key, 0)]).
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            into(gifInterRound);
                }
            }
            // The counter advances even when all three views are null, so the rotation moves on
            // regardless.
            PowerPreference.getDefaultFile().putInt(key, (PowerPreference.getDefaultFile().getInt(key, 0) + 1));
        }
    }

    /**
     * Shows the cached Meta ad when AdsOnOff and GoogleMiniNativeOnOff are both true; each
     * defaults to true when unset. A dialog gets the dialog layout as inflated, while the in-page
     * banner layout is recolored from preferences.
     */
    public void showFbAds(Activity context, Dialog dialog, FrameLayout nativeAdBanner, TextView adSpaceBanner) {
        if (PowerPreference.getDefaultFile().getBoolean("AdsOnOff", true)
                && PowerPreference.getDefaultFile().getBoolean("GoogleMiniNativeOnOff", true)) {
            if (fbNativeAd.size() > 0) {
                LinearLayout nativeAd;
                if (dialog != null) {
                    nativeAd = (LinearLayout) context.getLayoutInflater().inflate(R.layout.ads_fb_dialog, null);
                } else {
                    nativeAd = (LinearLayout) context.getLayoutInflater().inflate(R.layout.ads_fb_banner, null);
                    CardView cvMain = nativeAd.findViewById(R.id.cvMain);
                    TextView bodyTV = nativeAd.findViewById(R.id.ad_body);
                    TextView headlineTV = nativeAd.findViewById(R.id.ad_headline);
                    // With the color switch on, the card background and the body and headline text
                    // colors come from stored strings read by Color.parseColor. With it off, only
                    // the background is reset to the default color.
                    if (PowerPreference.getDefaultFile().getBoolean(Constant.HomeNativeBackgroundColorOnOff, true)) {
                        cvMain.setCardBackgroundColor(Color.parseColor(PowerPreference.getDefaultFile().getString(Constant.NativeBackgroundColor, Constant.NativeDefultColor)));
                        bodyTV.setTextColor(Color.parseColor(PowerPreference.getDefaultFile().getString(Constant.NativebodyheadlineColor)));
                        headlineTV.setTextColor(Color.parseColor(PowerPreference.getDefaultFile().getString(Constant.NativebodyheadlineColor)));
                    } else {
                        cvMain.setCardBackgroundColor(Color.parseColor(Constant.NativeDefultColor));
                    }
                }
                NativeAdLayout adView = nativeAd.findViewById(R.id.uadview);
                inflateAd(fbNativeAd.get(0), adView);

                // Removing old children first makes repeated calls replace the banner instead of
                // stacking ads.
                nativeAdBanner.removeAllViews();
                nativeAdBanner.addView(nativeAd);
                adSpaceBanner.setVisibility(View.GONE);
                nativeAdBanner.setVisibility(View.VISIBLE);
                // Refills the cache for the next show. The ad just shown stays in slot 0 until a
                // successful load replaces it.
                loadNativeAds(context);
            } else {
                // Empty cache fallback. Under "fb" priority this is the first choice, so it tries
                // Google next. Under "google" priority, showGoogleAds already fell through to
                // here, so it starts a new load and shows the house banner. Each pair of calls
                // therefore ends in at most two hops, without looping.
                switch (PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google")) {
                    case "google":
                        loadNativeAds(context);
                        showQurekaAds(context, dialog, null, nativeAdBanner, adSpaceBanner);
                        break;
                    case "fb":
                        showGoogleAds(context, dialog, nativeAdBanner, adSpaceBanner);
                        break;
                }

            }
        } else {
            //native ads button off
            nativeAdBanner.setVisibility(View.GONE);
            adSpaceBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of showFbAds for the Google cache, using the Google layouts and
     * populateUnifiedNativeAdView.
     */
    public void showGoogleAds(Activity context, Dialog dialog, FrameLayout nativeAdBanner, TextView adSpaceBanner) {
        if (PowerPreference.getDefaultFile().getBoolean("AdsOnOff", true)
                && PowerPreference.getDefaultFile().getBoolean("GoogleMiniNativeOnOff", true)) {
            if (gNativeAd.size() > 0) {
                LinearLayout nativeAd;
                if (dialog != null)
                    nativeAd = (LinearLayout) context.getLayoutInflater().inflate(R.layout.ads_native_dialog, null);
                else {
                    nativeAd = (LinearLayout) context.getLayoutInflater().inflate(R.layout.ads_native_banner, null);
                    CardView cvMain = nativeAd.findViewById(R.id.cvMain);
                    TextView bodyTV = nativeAd.findViewById(R.id.ad_body);
                    TextView headlineTV = nativeAd.findViewById(R.id.ad_headline);
                    if (PowerPreference.getDefaultFile().getBoolean(Constant.HomeNativeBackgroundColorOnOff, true)) {
                        cvMain.setCardBackgroundColor(Color.parseColor(PowerPreference.getDefaultFile().getString(Constant.NativeBackgroundColor, Constant.NativeDefultColor)));
                        bodyTV.setTextColor(Color.parseColor(PowerPreference.getDefaultFile().getString(Constant.NativebodyheadlineColor)));
                        headlineTV.setTextColor(Color.parseColor(PowerPreference.getDefaultFile().getString(Constant.NativebodyheadlineColor)));
                    } else {
                        cvMain.setCardBackgroundColor(Color.parseColor(Constant.NativeDefultColor));
                    }
                }
                NativeAdView adView = nativeAd.findViewById(R.id.uadview);
                populateUnifiedNativeAdView(gNativeAd.get(0), adView);

                nativeAdBanner.removeAllViews();
                nativeAdBanner.addView(nativeAd);
                adSpaceBanner.setVisibility(View.GONE);
                nativeAdBanner.setVisibility(View.VISIBLE);
                loadNativeAds(context);
            } else {
                // Under "google" priority an empty Google cache tries Meta next. Under "fb"
                // priority Meta was already tried, so this reloads and shows the house banner.
                switch (PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google")) {
                    case "google":
                        showFbAds(context, dialog, nativeAdBanner, adSpaceBanner);
                        break;
                    case "fb":
                        loadNativeAds(context);
                        showQurekaAds(context, dialog, null, nativeAdBanner, adSpaceBanner);
                        break;
                }

            }
        } else {
            //native ads button off
            nativeAdBanner.setVisibility(View.GONE);
            adSpaceBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves the frame and placeholder from the dialog or activity by id, then dispatches to the
     * network named by the priority.
     */
    public void showNativeAds(Activity context, Dialog dialog) {
        FrameLayout nativeAdBanner = getFrameLayout(context, dialog);
        TextView adSpaceBanner = getTextLayout(context, dialog);

        switch (PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google")) {
            case "google":
                showGoogleAds(context, dialog, nativeAdBanner, adSpaceBanner);
                break;
            case "fb":
                showFbAds(context, dialog, nativeAdBanner, adSpaceBanner);
                break;
        }


    }

    /**
     * Same dispatch as showNativeAds, but the caller supplies the views, such as those in a list
     * row. The dialog is always null, so the recolored banner layouts are used.
     */
    public void showNativeListAds(Activity context, FrameLayout nativeAdBanner, TextView adSpaceBanner) {
        switch (PowerPreference.getDefaultFile().getString(Constant.AD_PRIORITY, "google")) {
            case "google":
                showGoogleAds(context, null, nativeAdBanner, adSpaceBanner);
                break;
            case "fb":
                showFbAds(context, null, nativeAdBanner, adSpaceBanner);
                break;
        }
    }


    /**
     * Shows the house banner when QurekaOnOff is true; it defaults to true when unset. When it is
     * false, the frame and placeholder keep whatever visibility they had.
     */
    public void showQurekaAds(Activity context, Dialog dialog, LinearLayout linearLayout, FrameLayout nativeAdBanner, TextView adSpaceBanner) {
        if (PowerPreference.getDefaultFile().getBoolean("QurekaOnOff", true)) {
            LinearLayout nativeAd;
            if (dialog != null)
                nativeAd = (LinearLayout) context.getLayoutInflater().inflate(R.layout.qureka_native_dialog, null);
            else {
                nativeAd = (LinearLayout) context.getLayoutInflater().inflate(R.layout.qureka_banner, null);
                CardView cvMain = nativeAd.findViewById(R.id.cvMain);
                TextView bodyTV = nativeAd.findViewById(R.id.ad_body);
                TextView headlineTV = nativeAd.findViewById(R.id.ad_headline);
                // The same preference-driven recoloring as the network banners, applied only to
                // the in-page layout.
                if (PowerPreference.getDefaultFile().getBoolean(Constant.HomeNativeBackgroundColorOnOff, true)) {
                    cvMain.setCardBackgroundColor(Color.parseColor(PowerPreference.getDefaultFile().getString(Constant.NativeBackgroundColor, Constant.NativeDefultColor)));
                    bodyTV.setTextColor(Color.parseColor(PowerPreference.getDefaultFile().getString(Constant.NativebodyheadlineColor)));
                    headlineTV.setTextColor(Color.parseColor(PowerPreference.getDefaultFile().getString(Constant.NativebodyheadlineColor)));
                } else {
                    cvMain.setCardBackgroundColor(Color.parseColor(Constant.NativeDefultColor));
                }
            }

            // Uses the shared ADS_TINY counter, so every house banner shown through this method
            // advances the same rotation. Views missing from the inflated layout come back null
            // and are skipped by setQureka.
            setQureka(context, nativeAd.findViewById(R.id.qurekaAds1), nativeAd.findViewById(R.id.qurekaAds), nativeAd.findViewById(R.id.gif_inter_round), Constant.ADS_TINY);

            // The whole banner is clickable and opens the target through Constant.gotoAds.
            nativeAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.gotoAds(context);
                }
            });
            nativeAdBanner.removeAllViews();
            nativeAdBanner.addView(nativeAd);
            adSpaceBanner.setVisibility(View.GONE);
            nativeAdBanner.setVisibility(View.VISIBLE);
        }
    }

}
