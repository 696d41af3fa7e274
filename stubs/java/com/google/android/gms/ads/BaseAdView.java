// Stand-in for Google Mobile Ads' BaseAdView: a banner container; no ads are served, so every load ends in "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.Arrays;

public abstract class BaseAdView extends FrameLayout {
    private static final String TAG = "Ads";

    private String adUnitId;
    private AdListener adListener;
    private AdSize[] adSizes = new AdSize[0];

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected void setSizes(AdSize... adSizes) {
        this.adSizes = adSizes.clone();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Reports the failure to the listener on the main thread, as a load does.
     */
    public void loadAd(AdRequest request) {
        Log.i(TAG, "Banner " + adUnitId + " " + Arrays.toString(adSizes) + ": no fill");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.",
                            "com.google.android.gms.ads"));
                }
            }
        });
    }
}
