/*
 * Interstitial controller for one zone: it requests an ad as soon as it is built, keeps at most
 * one loaded AdContent, and shows it by registering listeners with BelvovikActivity and starting
 * that activity with the ad in the intent. Events pass through internalListener, which forwards
 * them to the public listener. Load success is forwarded only after loadAd has set the loading
 * flag, so the request made at construction reports nothing. When the activity closes,
 * internalListener unregisters and requests the next ad.
 */
package com.belvovik.mobileads.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.belvovik.mobileads.Belvovik;
import com.belvovik.mobileads.BelvovikActivity;
import com.belvovik.mobileads.AdBase;
import com.belvovik.mobileads.AdLoadCallback;
import com.belvovik.mobileads.AdContent;
import com.belvovik.mobileads.StaticAd;
import com.belvovik.mobileads.VastAd;
import com.belvovik.mobileads.listeners.BelvovikListener;
import com.belvovik.mobileads.listeners.OnRewardedListener;
import com.belvovik.mobileads.models.BelvovikError;
import com.belvovik.mobileads.models.BelvovikReward;
import com.belvovik.mobileads.VideoAdView;

public class BelvovikInterstitial extends AdBase {
    private BelvovikListener adListener;
    private AdContent loadedAd;
    private int viewHash;
    private boolean pendingLoad = false;
    OnRewardedListener rewardListener;

    public BelvovikInterstitial(String zoneId) {
        super(zoneId);
        viewHash = hashCode();
        requestAd();
    }

    public void loadAd() {
        // Marks the next load success for reporting; if an ad is already held, requestAd reports
        // it immediately.
        loading = true;
        requestAd();
    }

    private void requestAd() {
        // A held ad is reused without a network request.
        if (loadedAd != null) {
            onAdLoaded(loadedAd);
            return;
        }

        load(new AdLoadCallback() {
            @Override
            public final <T extends AdContent> void onLoaded(T content) {
                // Content of a type this class does not accept is reported as INVALID_ZONE and is
                // not kept.
                if (!isExpectedAd(content)) {
                    new StringBuilder("The loaded ad is of wrong type: ").append(content.getAdClass());
                    Log.e("[Belvovik_SDK]", "The loaded ad is of wrong type");
                    internalListener.onAdFailedToLoad(BelvovikError.INVALID_ZONE);
                } else {
                    onAdLoaded(content);
                }
            }

            @Override
            public final void onFailed(BelvovikError error) {
                internalListener.onAdFailedToLoad(error);
            }
        });
    }

    /**
     * Accepts HTML ads and non-rewarded VAST ads; subclasses can override this to accept other
     * kinds.
     */
    protected boolean isExpectedAd(AdContent content) {
        Class adClass = content.getAdClass();
        return adClass == StaticAd.class || (
                adClass == VastAd.class && !((VastAd)content).isRewarded());
    }

    public void onAdLoaded(AdContent content) {
        loadedAd = content;
        // An HTML ad with empty content is dropped and reported as NO_AD.
        if (loadedAd instanceof StaticAd) {
            if (TextUtils.isEmpty(((StaticAd)loadedAd).content)) {
                loadedAd = null;
                internalListener.onAdFailedToLoad(BelvovikError.NO_AD);
                return;
            }
        }
        internalListener.onAdLoaded();
    }

    public void setAdListener(BelvovikListener listener) {
        adListener = listener;
    }

    public boolean isAdReady() {
        if (loadedAd == null) {
            return false;
        }
        // A VAST ad counts as ready only while its video is cached for the zone.
        if (loadedAd instanceof VastAd) {
            return VideoAdView.isCached(getAdZoneId(), Belvovik.getContext());

        }
        return true;
    }

    public void show(Activity activity) {
        if (!isAdReady()) {
            Log.e("[Belvovik_SDK]", "You need to request ad and wait for it to be loaded before trying to display it");
            internalListener.onAdFailedToLoad(BelvovikError.NOT_READY);
            return;
        }
        if (BelvovikActivity.isShowing()) {
            Log.e("[Belvovik_SDK]", "Can't display more than one full screen ad at same time");
            internalListener.onAdFailedToLoad(BelvovikError.ALREADY_DISPLAYED);
            return;
        }
        // Listeners are registered before the activity starts, so onCreate can use them; the ad is
        // cleared after the intent is built, so a second show fails with NOT_READY until a new
        // load.
        BelvovikActivity.register(internalListener, rewardListener, viewHash);
        activity.startActivity(createIntent(activity));
        loadedAd = null;
    }

    protected Intent createIntent(Activity activity) {
        Intent intent = new Intent(activity, BelvovikActivity.class);
        intent.putExtra("com.belvovik.mobileads.AbstractAd.AD_ZONE_TAG", getAdZoneId());
        intent.putExtra(AdContent.class.getSimpleName(), loadedAd);
        intent.putExtra("com.belvovik.mobileads.view_hash_extra", viewHash);

        return intent;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Listeners are unregistered only if this instance is still the active registration.
        BelvovikActivity.unregister(viewHash);
        adListener = null;
        internalListener = null;
        loadedAd = null;
    }

    private boolean loading = false;
    private BelvovikListener internalListener = new BelvovikListener() {
        @Override
        public final void onAdLoaded() {
            if (adListener != null) {
                // Forwarded at most once per loadAd, since the flag is cleared after reporting.
                if (loading) {
                    adListener.onAdLoaded();
                    loading = false;
                }
            }
        }

        @Override
        public final void onAdOpened() {
            if (adListener != null) {
                adListener.onAdOpened();
            }
        }

        @Override
        public final void onAdFailedToLoad(BelvovikError error) {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        }

        @Override
        public final void onAdLeftApplication() {
            // Leaving the application is forwarded only while loading is set, and clears the flag.
            if (adListener != null && loading) {
                adListener.onAdLeftApplication();
                loading = false;
            }
        }

        @Override
        public final void onAdClosed() {
            // Closing prefetches the next ad; its success stays silent unless loadAd was called.
            BelvovikActivity.unregister(viewHash);
            requestAd();
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }
    };

    /**
     * The saved state is the loaded ad itself and is null when nothing is held.
     */
    public Parcelable onSaveInstanceState() {
        return loadedAd;
    }

    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof AdContent) {
            loadedAd = (AdContent) state;
        } else {
            Log.e("[Belvovik_SDK]", "Error restoring interstitial state");
        }
    }

    /**
     * Null unless the held ad is a VAST ad with a reward config.
     */
    public BelvovikReward getAdReward() {
        if (!(loadedAd instanceof VastAd)) {
            return null;
        }
        if (((VastAd)loadedAd).rewardConfig == null) {
            return null;
        }
        return ((VastAd)loadedAd).rewardConfig.toReward();
    }
}
