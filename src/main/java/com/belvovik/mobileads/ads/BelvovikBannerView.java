/*
 * Fixed-height banner view that loads HTML ads for a zone through a BannerAd and renders them in
 * an AdWebView child. loadAd creates the BannerAd lazily, with a load listener that builds the web
 * view on the first result and feeds it the content. The web view's onLoaded then notifies the
 * listener and attaches itself through show. pause and resume toggle the BannerAd's refresh, and
 * the view starts paused. SavedState parcels the view hash and the BannerAd so that a recreated
 * view can redisplay the last result without a new request.
 */
package com.belvovik.mobileads.ads;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvovik.mobileads.Belvovik;
import com.belvovik.mobileads.BelvovikBrowser;
import com.belvovik.mobileads.R;
import com.belvovik.mobileads.AdView;
import com.belvovik.mobileads.BannerAd;
import com.belvovik.mobileads.AdResult;
import com.belvovik.mobileads.listeners.BelvovikListener;
import com.belvovik.mobileads.models.BelvovikError;
import com.belvovik.mobileads.AdWebView;

public final class BelvovikBannerView extends AdView {
    private BelvovikListener adListener;
    private BannerAd bannerAd;
    private AdWebView adView;
    private boolean destroyed = false;
    /**
     * Starts true, so no refresh runs until resume; loadAd still performs a single load while
     * paused.
     */
    private boolean paused = true;

    /**
     * Registered under viewHash on each HTTP click and removed by destroy through that same key.
     */
    private BelvovikBrowser.BrowserCallback browserListener = new BelvovikBrowser.BrowserCallback() {
        @Override
        public final boolean onStartRequested() {
            if (adListener != null) {
                adListener.onAdLeftApplication();
            }
            return true;
        }

        @Override
        public final void onClosed() {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }
    };
    /**
     * Taken from hashCode at construction and restored from SavedState, so browser callbacks keep
     * one key across recreation.
     */
    private int viewHash;

    public BelvovikBannerView(Context context) {
        this(context, null);
    }

    public BelvovikBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BelvovikBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewHash = hashCode();
    }

    @Override
    protected final void show() {
        // Attaches the web view only once; onAdOpened fires on that first attach, and later loads
        // reuse the attached view.
        if (adView.getParent() == null) {
            addView(adView);
            if (adListener != null) {
                adListener.onAdOpened();
            }
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to the banner_height dimension whatever the parent asks, width comes
        // from the spec's size, and an EXACTLY spec is passed on so that children measure to that
        // height.
        int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), height);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected final void pause() {
        // Repeated calls do nothing; the refresh timer is stopped only if the ad was not already
        // marked stopped.
        if (paused) {
            return;
        }
        paused = true;
        if (bannerAd != null) {
            if (!bannerAd.stopped) {
                bannerAd.stopped = true;
                if (bannerAd.refreshTimer != null) {
                    bannerAd.refreshTimer.stop();
                }
            }
        }
    }

    @Override
    protected final void resume() {
        // Returns early unless paused; a missing BannerAd is started later by loadAd.
        if (!paused) {
            return;
        } else {
            paused = false;
        }
        if (bannerAd != null) {
            bannerAd.start();
        }
    }

    /**
     * Destroying and dropping the BannerAd makes the next loadAd build one for the new zone.
     */
    @Override
    public final void setAdZoneId(String zoneId) {
        super.setAdZoneId(zoneId);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = null;
    }

    public final void loadAd() {
        // After destroy, loading only logs an error.
        if (destroyed) {
            Log.e("[Belvovik_SDK]", "This banner instance already has bean destroyed.");
            return;
        }
        if (bannerAd == null) {
            try {
                BannerAd bannerAd;
                // Test mode replaces the zone with a fixed zone id; with an empty zone id,
                // INVALID_ZONE is reported and no BannerAd is kept.
                if (Belvovik.isTestMode()) {
                    bannerAd = new BannerAd("1461185");
                } else if (!TextUtils.isEmpty(adZoneId)) {
                    bannerAd = new BannerAd(adZoneId);
                } else {
                    throw new BelvovikError.InvalidZoneException();
                }
                bannerAd.loadListener = createLoadListener();
                // The field is set only after the listener is attached, so a failed creation
                // leaves it null and the next loadAd tries again.
                this.bannerAd = bannerAd;
            } catch (BelvovikError.InvalidZoneException exception) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(BelvovikError.INVALID_ZONE);
                }
                return;
            }
            // Example: loadAd before resume loads once without refreshing; the later resume starts
            // the refresh.
            if (!paused) {
                bannerAd.start();
            }
        }
        // An existing BannerAd is simply reloaded on each call.
        bannerAd.load();
    }

    @NonNull
    private BannerAd.LoadListener createLoadListener() {
        return new BannerAd.LoadListener() {
            public final void onLoaded(AdResult result) {
                // The web view is created on the first result and reused for later ones.
                if (adView == null) {
                    adView = createAdView();
                }
                adView.loadContent(result.content);
            }

            public final void onError(BelvovikError error) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            }
        };
    }

    @NonNull
    private AdWebView createAdView() {
        AdWebView adWebView = new AdWebView(getContext(), new AdWebView.Listener() {
            public final void onLoaded() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                show();
            }

            // HTTP links open in the in-app browser keyed by viewHash, and market links open
            // externally; both paths report leaving the application, while other schemes do
            // nothing.
            public final String onUrlClicked(String url) {
                if (BelvovikBrowser.isHttpUrl(url)) {
                    BelvovikBrowser.registerCallback(browserListener, viewHash);
                    BelvovikBrowser.open(getContext(), url, viewHash);
                    if (adListener != null) {
                        adListener.onAdLeftApplication();
                    }
                } else if (BelvovikBrowser.isMarketUrl(url)) {
                    BelvovikBrowser.openExternal(getContext(), url);
                    if (adListener != null) {
                        adListener.onAdLeftApplication();
                    }
                }
                return null;
            }
        });
        adWebView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return adWebView;
    }

    public final boolean isAdReady() {
        // Ready only once a BannerAd exists, holds a result and the web view has been built.
        return bannerAd != null && bannerAd.result != null && adView != null;
    }

    @Override
    public final void destroy() {
        super.destroy();
        // Removes the browser callback for this view's key; the destroyed flag is never reset, so
        // loadAd stays disabled.
        BelvovikBrowser.unregisterCallback(viewHash);
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        destroyed = true;
    }

    @Override
    public final boolean isDestroyed() {
        return destroyed;
    }

    public final void setAdListener(BelvovikListener listener) {
        adListener = listener;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Log.e("[Belvovik_SDK]", "onSaveInstanceState");
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this, (byte) 0);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        Log.e("[Belvovik_SDK]", "onRestoreInstanceState");
        // The cast expects state produced by onSaveInstanceState above.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        viewHash = ss.viewHash;
        bannerAd = ss.ad;
        // With no saved ad the banner starts over with a fresh load.
        if (bannerAd == null) {
            Log.e("[Belvovik_SDK]", "a == null");
            loadAd();
            return;
        }
        // A new listener is attached so that results reach this view instance.
        bannerAd.loadListener = createLoadListener();
        if (!paused) {
            bannerAd.start();
        }
        adView = createAdView();
        // A saved result is redisplayed at once without waiting for the network.
        if (bannerAd.result != null) {
            adView.loadContent(bannerAd.result.content);
            show();
            requestLayout();
        }
    }

    /**
     * completed is set whenever the state is written; restored is true only for states rebuilt
     * from a parcel. The byte-tagged constructors just delegate.
     */
    static final class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator() {
            public final Object[] newArray(int size) {
                return new SavedState[size];
            }

            public final Object createFromParcel(Parcel source) {
                return new SavedState(source, (byte) 0);
            }
        };
        private BannerAd ad;
        private boolean completed = false;
        private boolean restored = false;
        private int viewHash;

        SavedState(Parcel parcel, byte b) {
            this(parcel);
        }

        SavedState(Parcelable parcelable, BelvovikBannerView view, byte b) {
            this(parcelable, view);
        }

        private SavedState(Parcel in) {
            super(in);
            viewHash = in.readInt();
            ad = in.readParcelable(BannerAd.class.getClassLoader());
            restored = true;
            completed = in.readByte() != 0;
        }

        private SavedState(Parcelable superState, BelvovikBannerView view) {
            super(superState);
            viewHash = view.viewHash;
            ad = view.bannerAd;
        }

        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(viewHash);
            out.writeParcelable(ad, flags);
            completed = true;
            out.writeByte((byte) (completed ? 1 : 0));
        }
    }
}
