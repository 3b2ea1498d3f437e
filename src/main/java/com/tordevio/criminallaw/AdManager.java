/*
 * Loads ads with the Mobile Ads SDK for one activity and places them into container views. The
 * constructor starts the SDK and, in debug mode, replaces the shared unit ids with test ids.
 * bindAd is the main entry: for each type code it starts a load only once, tracked in adpool, then
 * attaches the newest native ad, an empty holder that onNativeAdLoaded fills when an ad arrives,
 * or the banner view. onDestroy releases native ads, holder views and the banner, then drops the
 * activity reference.
 */
package com.tordevio.criminallaw;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import databinding.AdViewHolder;

public final class AdManager {
    public static final int N = 3;
    public static final int B = 1;
    public static final int I = 2;
    /**
     * These unit ids are static and mutable, so the constructor's debug swap and loadAdvert's
     * overwrites affect every instance in the process.
     */
    public static String BANNER = "YOUR_BANNER_AD_UNIT_ID";
    public static String INTER = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String INTERPRACTICE = "YOUR_PRACTICE_INTERSTITIAL_AD_UNIT_ID";
    public static String NATIVE = "YOUR_NATIVE_AD_UNIT_ID";
    public static String NATIVEPAGE = "YOUR_PAGE_NATIVE_AD_UNIT_ID";
    public static String REWARDED = "";

    public static String BANNER_TEST = "ca-app-pub-3940256099942544/6300978111";
    public static String INTER_TEST = "ca-app-pub-3940256099942544/1033173712";
    public static String NATIVE_TEST = "ca-app-pub-3940256099942544/2247696110";

    public static String INTER_TEST_VIDEO = "ca-app-pub-3940256099942544/8691691433";
    public static String NATIVE_TEST_VIDEO = "ca-app-pub-3940256099942544/1044960115";
    public static final int R = 4;
    public static String REWARDED_TEST = "ca-app-pub-3940256099942544/5224354917";
    /**
     * Every native ad delivered to onNativeAdLoaded is appended here, newest last; bindAd shows
     * the last entry and onDestroy destroys all of them.
     */
    public List<NativeAd> nativeAdList;
    public AdSize mAdSize;
    /**
     * Holders already placed on screen before any native ad had arrived; onNativeAdLoaded fills
     * them.
     */
    public List<AdViewHolder> nativeAdBinding;
    /**
     * isNotPopulated is set by bindAd when it attaches an empty holder and cleared once an
     * arriving ad fills the waiting holders; isLarge decides whether the media view is shown.
     */
    public boolean isFailed, isNotPopulated, isBannerFailed, isLarge;
    /**
     * Type codes for which a load has been started, so bindAd requests each type only on its first
     * call.
     */
    List<Integer> adpool;
    InterstitialAd mIntersitialAd;
    private AdView adView;
    private BaseActivity activity;
    private boolean debug;

    public AdManager(boolean isDebug, BaseActivity activity) {
        this.debug = isDebug;
        this.activity = activity;
        adpool = new ArrayList<>();
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(activity);

        // Only BANNER, NATIVE, INTER and REWARDED are replaced; in debug mode loadAdvert and
        // loadInterStitial leave these test ids unchanged.
        if (isDebug) {
            BANNER = BANNER_TEST;
            NATIVE = NATIVE_TEST;
            INTER = INTER_TEST;
            REWARDED = REWARDED_TEST;

        }
    }

    /**
     * Inflates an AdViewHolder
     *
     * @return the inflated holder, or null when there is no activity
     */
    private AdViewHolder addAdView() {
        // After onDestroy has cleared the activity, no holder can be inflated and null is
        // returned.
        if (activity != null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            return AdViewHolder.inflate(inflater);
        }
        return null;
    }

    /**
     * Bind any type of ad to layout
     *
     * @param adContainer
     * @param typeValue
     * @param activity
     */
    public static void bindAdinFrag(ViewGroup adContainer, int typeValue, Activity activity) {

        // If the activity does not implement VigloaderProvider, the cast throws and the container
        // is hidden instead of showing an ad.
        try {
            VigloaderProvider vigloaderProvider = (VigloaderProvider) activity;
            if (vigloaderProvider.passVigloader() != null) {
                vigloaderProvider.passVigloader().bindAd(adContainer, typeValue);
            } else {

                adContainer.setVisibility(View.GONE);

            }

        } catch (ClassCastException e) {
            adContainer.setVisibility(View.GONE);

        }
    }

    /**
     * Stores a loaded native ad and fills any holders still waiting for one
     */
    private void onNativeAdLoaded(NativeAd nativeAd) {
        if (nativeAdList == null) {
            nativeAdList = new ArrayList<>();

        }
        nativeAdList.add(nativeAd);

        // Only the first ad that arrives while a holder is waiting fills the holders; the flag is
        // then cleared, so later ads are just stored for the next bindAd call.
        if (isNotPopulated) {
            if (nativeAdBinding == null) {
                nativeAdBinding = new ArrayList<>();
                nativeAdBinding.add(addAdView());
            }
            // Null holders, which addAdView returns when there is no activity, are skipped.
            for (AdViewHolder viewHolders : nativeAdBinding) {
                if (viewHolders != null) {
                    populateAdView(nativeAd, viewHolders, isLarge);
                }
            }
            isNotPopulated = false;
        }

    }

    /**
     * Populates the ad's values into the holder's views
     *
     * @param nativeAd
     * @param viewHolders
     * @param isLarge
     */
    private NativeAdView populateAdView(NativeAd nativeAd, AdViewHolder viewHolders, boolean isLarge) {
        // With a null ad the root is still returned, so the holder keeps its inflated, unfilled
        // views.
        NativeAdView adView = viewHolders.getRoot();
        if (nativeAd == null) {
            return adView;
        }
        viewHolders.childView.setVisibility(View.VISIBLE);
        MaterialTextView headline = viewHolders.adHeadline;
        TextView body = viewHolders.adBody;
        MediaView mediaView = viewHolders.adMedia;
        MaterialButton callToAction = viewHolders.adCallToAction;
        // Each asset is registered with the NativeAdView only when the ad supplies it; missing
        // assets are hidden, so the layout shrinks to what the ad provides.
        if (nativeAd.getHeadline() != null) {
            headline.setVisibility(View.VISIBLE);
            headline.setText(nativeAd.getHeadline());
            adView.setHeadlineView(headline);
        } else {
            headline.setVisibility(View.GONE);
        }
        if (nativeAd.getBody() != null) {
            body.setVisibility(View.VISIBLE);
            body.setText(nativeAd.getBody());
            adView.setBodyView(body);
        } else {
            body.setVisibility(View.GONE);
        }
        // Media appears only in large mode and only when the ad has media content; otherwise it
        // stays gone even if the ad carries video.
        if (isLarge && nativeAd.getMediaContent() != null) {
            mediaView.setVisibility(View.VISIBLE);
            mediaView.setMediaContent(nativeAd.getMediaContent());
            adView.setMediaView(mediaView);
        } else {
            mediaView.setVisibility(View.GONE);
        }
        if (nativeAd.getCallToAction() != null) {
            callToAction.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(callToAction);
        } else {
            callToAction.setVisibility(View.GONE);
        }

        // The ad is attached last, after the asset views have been registered on the NativeAdView.
        adView.setNativeAd(nativeAd);
        return adView;
    }

    /**
     * Binds any type of ad to parent view
     *
     * @param adContainer
     * @param typeValue
     */
    public void bindAd(ViewGroup adContainer, int typeValue) {

        // Example of a first native call with no ads yet: adpool lacks N, so loadNativeAd runs;
        // nativeAdList is null, so a new holder is appended, isNotPopulated becomes true and its
        // empty root is added, to be filled when the ad arrives.
        if (typeValue == N) {
            if (isFailed) {
                adContainer.setVisibility(View.GONE);
            } else {
                if (!adpool.contains(N)) {
                    loadAdvert(typeValue, NATIVE);
                }
                // Clearing first means binding the same container again replaces its content
                // rather than stacking views.
                adContainer.removeAllViews();
                if (nativeAdList != null) {
                    // The newest ad is reused for each container, and a fresh holder is inflated
                    // each time, so several containers can show the same ad.
                    if (nativeAdList.size() > 0 && nativeAdList.get(nativeAdList.size() - 1) != null) {
                        NativeAdView parentView = populateAdView(nativeAdList.get(nativeAdList.size() - 1), addAdView(), isLarge);
                        adContainer.addView(parentView);
                    } else {

                        isNotPopulated = true;

                        if (nativeAdBinding == null) {
                            nativeAdBinding = new ArrayList<>();
                        }

                        nativeAdBinding.add(addAdView());

                        AppSettings.log(nativeAdBinding.size() + "nativeadbinding size");

                        NativeAdView parentView = nativeAdBinding.get(nativeAdBinding.size() - 1).getRoot();
                        adContainer.addView(parentView);

                    }
                } else {
                    isNotPopulated = true;

                    if (nativeAdBinding == null) {
                        nativeAdBinding = new ArrayList<>();
                    }

                    nativeAdBinding.add(addAdView());

                    AppSettings.log(nativeAdBinding.size() + "nativeadbinding size");


                    NativeAdView parentView = nativeAdBinding.get(nativeAdBinding.size() - 1).getRoot();
                    adContainer.addView(parentView);

                }
            }

        } else if (typeValue == B) {
            // loadBanner creates adView at once, so even on the first call the view is attached
            // while its ad is still loading.
            if (isBannerFailed) {
                adContainer.setVisibility(View.GONE);
            } else {
                if (!adpool.contains(B)) {
                    loadAdvert(typeValue, BANNER);
                }
                adContainer.removeAllViews();
                if (adView != null) {
                    // A view can have only one parent, so the shared banner is detached from its
                    // previous container before it moves; addView would otherwise throw
                    // IllegalStateException.
                    ViewGroup parent = (ViewGroup) adView.getParent();
                    if (parent != null) {
                        parent.removeView(adView);
                    }
                    adContainer.addView(adView);
                }
            }

        }
    }

    /**
     * Provides the size of ads on which they are to be placed
     */
    public AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width is in dp minus a 50 dp margin, for example 1080 px at density 2.75 gives 392.7,
        // cast to 392, then 342.
        int adWidth = (int) (widthPixels / density) - 50;

        // Anchored adaptive banner size for the current orientation.
        mAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        return mAdSize;
    }

    public InterstitialAd getmIntersitialAd() {
        return mIntersitialAd;
    }

    /**
     * Loads any type of ad
     *
     * @param typeValue
     * @param id
     */
    public void loadAdvert(int typeValue, String id) {
        if (typeValue == N) {
            // Outside debug mode the given id replaces the shared static, so the load below uses
            // it; in debug mode the test id set by the constructor is kept.
            if (!debug) {
                NATIVE = id;
            }
            loadNativeAd();
        } else if (typeValue == B) {
            if (!debug) {
                BANNER = id;
            }
            loadBanner();
        } else if (typeValue == I) {
            if (!debug) {
                INTER = id;
            }
            // No callback is passed, so whatever the load callback would report goes nowhere.
            loadInterStitial(null, INTER);
        } else if (typeValue == R) {
            if (!debug) {
                REWARDED = id;
            }
            loadRewarded();
        }
    }

    /**
     * Loads Banner Ad
     */
    public void loadBanner() {
        adView = new AdView(activity);
        // The unit id and size are set before loadAd is called.
        adView.setAdUnitId(BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();


        adView.setAdSize((getAdSize()));
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener(this));
        // Marks the banner as requested so later bindAd calls reuse adView instead of loading
        // again.
        adpool.add(B);
    }

    /**
     * Loads Interstitial Ad
     *
     * @param adCallback
     * @param interstitialAd
     */
    public void loadInterStitial(AdCallback adCallback, String interstitialAd) {
        if (!debug) {
            INTER = interstitialAd;
        }
        // The load result is delivered to InterstitialLoadCallback, which receives this manager
        // and the caller's callback.
        InterstitialAd.load(activity, INTER, new AdRequest.Builder().build(), new InterstitialLoadCallback(this, adCallback));
        adpool.add(I);
    }

    /**
     * Loads Native Ad
     */
    public void loadNativeAd() {

        if (nativeAdBinding == null) {
            nativeAdBinding = new ArrayList<>();
        }

        adpool.add(N);

        // Video assets in native ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        // Each loaded native ad is routed to onNativeAdLoaded, and load events go to an
        // InterstitialFailureListener built with this manager.
        AdLoader adLoader = new AdLoader.Builder(activity, NATIVE)
                .forNativeAd(this::onNativeAdLoaded)
                .withNativeAdOptions(adOptions)
                .withAdListener(new InterstitialFailureListener(this))
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
        adpool.add(N);
    }

    /**
     * Loads Rewarded Ad
     */
    public void loadRewarded() {
        adpool.add(R);

    }

    public void onDestroy() {
        if (nativeAdList != null) {
            for (NativeAd nativeAd : nativeAdList) {
                nativeAd.destroy();
            }
        }

        // Each holder's root NativeAdView is destroyed and the list dropped, so a later bindAd
        // starts with a new list.
        if (nativeAdBinding != null) {
            for (AdViewHolder viewHolders : nativeAdBinding) {
                viewHolders.getRoot().destroy();
            }
            nativeAdBinding = null;
        }

        if (adView != null) {
            adView.destroy();
        }
        // Cleared after the views are released; from here on addAdView returns null.
        activity = null;

        if (mIntersitialAd != null) {
            mIntersitialAd = null;
        }

    }
}
