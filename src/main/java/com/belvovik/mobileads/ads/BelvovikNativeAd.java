package com.belvovik.mobileads.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.belvovik.mobileads.Belvovik;
import com.belvovik.mobileads.AdBase;
import com.belvovik.mobileads.AdContent;
import com.belvovik.mobileads.AdLoadCallback;
import com.belvovik.mobileads.NativeAdContent;
import com.belvovik.mobileads.TrackingBeacon;
import com.belvovik.mobileads.VisibilityTracker;
import com.belvovik.mobileads.models.BelvovikError;
import com.belvovik.mobileads.models.NativeAdData;

/**
 * Ad for showing native content
 */
public class BelvovikNativeAd extends AdBase {

    /**
     * Tag name only; every log call below writes under "[Belvovik_SDK]" instead.
     */
    protected static final String logTag = BelvovikNativeAd.class.getSimpleName();

    /**
     * Native ad listener
     */
    public interface Listener {
        void onAdLoaded(NativeAdData loaded);
        void onAdFailedToLoad(BelvovikError error);
    }

    private Listener adListener;

    private NativeAdContent loadedAd;

    private VisibilityTracker.VisibilityCallback visibilityCallback;

    private VisibilityTracker visibilityTracker;
    private boolean destroyed = false;

    public BelvovikNativeAd(String zoneId) {
        super(zoneId);
    }

    /**
     * Does nothing once destroy() has run. The listener is read when the result arrives, so one
     * set after this call but before the callback still hears it.
     */
    public void loadAd() {
        if (destroyed) {
            Log.e("[Belvovik_SDK]",
                    "This native ad instance already has bean destroyed.");
            return;
        }

        requestAd(new AdLoadCallback() {

            @Override
            public final <T extends AdContent> void onLoaded(T loaded) {
                // Content of any other type is reported as INVALID_ZONE, and any ad loaded earlier
                // stays in loadedAd.
                if (loaded.getContentType() != NativeAdContent.class) {
                    new StringBuilder("The loaded ad is of wrong type, expected ")
                            .append(NativeAdContent.class).append("received ")
                            .append(loaded.getContentType());
                    Log.e("[Belvovik_SDK]",
                            "The loaded ad is of wrong type");
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(BelvovikError.INVALID_ZONE);
                    }
                    return;
                }
                loadedAd = (NativeAdContent) loaded;

                if (adListener != null) {
                    adListener.onAdLoaded(loadedAd.getNativeAdData());
                }
            }

            @Override
            public final void onFailed(BelvovikError belvovikError) {
                new StringBuilder("The ad loading task failed: ").append(belvovikError.getErrorMessage());
                if (adListener != null) {
                    adListener.onAdFailedToLoad(belvovikError);
                }
            }
        });
    }

    /**
     * Stays true after destroy(), which clears neither loadedAd nor the ad data.
     */
    public boolean isAdReady() {
        return loadedAd != null;
    }

    /**
     * Set listener for this native ad
     * @param listener ad listener
     */
    public void setAdListener(Listener listener) {
        adListener = listener;
    }

    /**
     * Clean up
     */
    @Override
    public void destroy() {
        super.destroy();
        if (visibilityCallback != null) {
            visibilityCallback = null;
        }
        if (visibilityTracker != null) {
            visibilityTracker.release();
            visibilityTracker = null;
        }
        if (adListener != null) {
            adListener = null;
        }
        destroyed = true;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Start tracking for impressions on ad view
     * @param view ad view
     */
    public void bindView(final View view) {
        // On the first check that finds the view shown, the beacon sends are posted to the main
        // thread and the tracker is released. Checks that find it hidden keep going until 30000 ms
        // have passed. A tracker from an earlier bind is released first.
        if (visibilityTracker != null) {
            visibilityTracker.release();
        }
        visibilityCallback = new VisibilityTracker.VisibilityCallback() {

            // Set when bindView builds the callback, so the 30 s window counts from binding, not
            // from the first check.
            private long startTime = System.currentTimeMillis();

            @Override
            public final void onCheck() {
                if (view != null && view.isShown()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            // loadedAd must be non-null when this runs. All URLs are skipped once
                            // the content is marked trackingSent.
                            if (!loadedAd.trackingSent) {
                                String[] trackUrls = loadedAd.trackingUrls;
                                for (String url : trackUrls) {
                                    TrackingBeacon.send(url);
                                }
                                loadedAd.trackingSent = true;
                            }
                        }
                    });

                    visibilityTracker.release();
                } else {
                    if (startTime + 30000 < System.currentTimeMillis()) {
                        // The view was never visible in the 30 seconds it was watched with the visibility tracker.
                        visibilityTracker.stop();
                    }
                }
            }
        };
        visibilityTracker = new VisibilityTracker(visibilityCallback, 1000);
        visibilityTracker.start();

    }

    /**
     * Perform click on ad click url
     */
    public void click() {
        // Needs a loaded ad. The intent is started from Belvovik.getContext(), not from the view's
        // own context.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(loadedAd.clickUrl));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Belvovik.getContext().startActivity(intent);
    }

    /**
     * Returns the loaded native ad data
     * @return the last loaded native ad
     */
    public NativeAdData getLastLoadedAd() {
        if (loadedAd == null) return null;
        return loadedAd.getNativeAdData();
    }
}
