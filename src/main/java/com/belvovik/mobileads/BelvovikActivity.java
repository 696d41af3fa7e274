/*
 * Shows one full-screen interstitial ad handed over in the launch intent: HTML content in a web
 * view, or a VAST video read back from files cached for the zone. Listeners are static. A caller
 * registers them with a request id before starting the activity, and the activity forwards load,
 * click, leave-application and close events to them until unregister or onDestroy clears them. The
 * static showing flag is set in onCreate and cleared in onDestroy, so callers can refuse to show a
 * second ad. Closing always goes through onBackPressed, which the close button also calls, and is
 * gated by a focus delay, the video's own close permission and an optional post-roll reward
 * screen.
 */
package com.belvovik.mobileads;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvovik.mobileads.ads.BelvovikRewardedVideo;
import com.belvovik.mobileads.listeners.BelvovikListener;
import com.belvovik.mobileads.listeners.OnRewardedListener;
import com.belvovik.mobileads.models.BelvovikError;
import com.belvovik.mobileads.ui.CustomVideoView;

import java.io.File;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class BelvovikActivity extends AppCompatActivity implements View.OnClickListener {
    final static String TAG = BelvovikActivity.class.getSimpleName();
    /**
     * Shared by all instances: true from onCreate until onDestroy, and read by callers through
     * isShowing() before they launch another ad.
     */
    private static boolean isShowing;
    private String zoneId;
    View closeButton;

    AdContent adContent;
    View adView;
    /**
     * Stays -1 until the window first gains focus, then holds that moment in milliseconds;
     * isCloseAllowed measures its close delay from it.
     */
    private long focusTimestamp = -1;

    /**
     * Set once the post-roll screen has replaced the layout, so the next allowed back press
     * finishes instead of showing it again.
     */
    private boolean postRollShown = false;
    /**
     * Static, so they outlive any one instance; register sets them, and unregister or onDestroy
     * nulls them, which is why every callback checks for null first.
     */
    static BelvovikListener adListener;
    static OnRewardedListener rewardedListener;
    /**
     * Id of the caller that registered last; unregister clears the listeners only for a matching
     * id, so an older caller cannot wipe a newer registration.
     */
    static int activeRequestId;

    public static boolean isShowing() {
        return isShowing;
    }

    /**
     * Reached when a launch arrives while this activity is already on screen: the current listener
     * gets ALREADY_DISPLAYED and the displayed ad is closed.
     */
    @Override
    protected final void onNewIntent(Intent intent) {
        new StringBuilder("onNewIntent: ").append(intent.toString());
        BelvovikError error = BelvovikError.ALREADY_DISPLAYED;
        new StringBuilder("'onNewIntent' was called when ").append(TAG).append(" was already displayed");
        if (adListener != null) {
            adListener.onAdFailedToLoad(error);
        }
        finish();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Below Jelly Bean the fullscreen window flag is used; newer versions hide the status bar
        // through system UI visibility and also hide the action bar if one exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        setContentView(R.layout.interstitial);

        closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(this);

        // The zone id prefixes both the cached file names and the preference keys read below, and
        // onDestroy deletes that zone's cached files.
        zoneId = getIntent().getStringExtra("com.belvovik.mobileads.AbstractAd.AD_ZONE_TAG");

        adContent = getIntent().getParcelableExtra(AdContent.class.getSimpleName());

        if (adContent instanceof StaticAd) {
            AdWebView adWebView = new AdWebView(this, new AdWebView.Listener() {
                public final void onLoaded() {
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }

                // HTTP links open in the in-app browser under callback id 0 and market links open
                // externally; other schemes do nothing here, and every path returns null.
                public final String onUrlClicked(String url) {
                    if (BelvovikBrowser.isHttpUrl(url)) {
                        // The callback is registered before open so that the browser's start and
                        // close events reach the current listener.
                        BelvovikBrowser.registerCallback(new BelvovikBrowser.BrowserCallback() {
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
                        }, 0);
                        BelvovikBrowser.open(BelvovikActivity.this, url, 0);
                        if (adListener != null) {
                            adListener.onAdLeftApplication();
                        }
                    } else if (BelvovikBrowser.isMarketUrl(url)) {
                        BelvovikBrowser.openExternal(BelvovikActivity.this, url);
                        if (adListener != null) {
                            adListener.onAdLeftApplication();
                        }
                    }
                    return null;
                }
            });
            adWebView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showAdView(adWebView);
            adView = adWebView;

            // Content is loaded only after the web view is attached to the container.
            adWebView.loadContent(((StaticAd)adContent).content);
        } else if (adContent instanceof VastAd) {
            try {
                // The video is rebuilt from the zone's cache rather than from the parcelled ad;
                // every failed check throws IOException, which the catch at the end turns into
                // REQUEST_FAILED followed by finish.
                final VideoAdView videoAdView = new VideoAdView(this);
                SharedPreferences preferences = videoAdView.getContext().getApplicationContext()
                        .getSharedPreferences(VideoAdView.PREFERENCES_NAME, MODE_PRIVATE);
                // Keys are the zone id plus the suffixes "vd" (source link) and "tm" (save time)
                // in the video view's private preferences.
                String videoUrl = preferences.getString(zoneId + "vd", null);
                long timestamp = preferences.getLong(zoneId + "tm", -1L);
                // A missing save time means the cache cannot be dated, so the zone's files are
                // deleted before failing.
                if (timestamp == -1L) {
                    VideoAdView.deleteCachedFiles(zoneId, videoAdView.getContext());
                    throw new IOException("Cached video file timestamp was not found. Deleting files.");
                }
                // cached videos are valid for one hour
                if (System.currentTimeMillis() > timestamp + 3600000L) {
                    // Example: a save time of 1,000,000 keeps the cache usable through 4,600,000
                    // ms; one millisecond later the files are deleted and the show fails.
                    VideoAdView.deleteCachedFiles(zoneId, videoAdView.getContext());
                    throw new IOException("Cached video is out of date. Deleting files.");
                }
                // An empty source link fails the show but, unlike the two checks above, leaves the
                // cached files in place.
                if (TextUtils.isEmpty(videoUrl)) {
                    throw new IOException("Cached video source link not found");
                }
                videoAdView.videoUrl = videoUrl;
                File cacheDir = FileUtils.getCacheDir(videoAdView.getContext());
                if (!cacheDir.exists()) {
                    throw new IOException("Cached directory not found");
                }
                // The VAST XML is stored as zone id plus "vst"; parser errors are wrapped in
                // IOException so that the single catch below handles them as well.
                File vastFile = new File(cacheDir, zoneId + "vst");
                if (!vastFile.exists()) {
                    throw new IOException("Cached video for zone " + zoneId + " not found");
                }
                try {
                    videoAdView.vastAd = VastAd.parse(FileUtils.readFile(vastFile));
                } catch (XmlPullParserException e) {
                    throw new IOException("Error reading cached VAST tag for zone " + zoneId, e);
                }
                // The media itself is zone id plus "vd" in the same directory and plays from that
                // local file URI.
                File videoFile = new File(cacheDir, zoneId + "vd");
                if (!videoFile.exists()) {
                    throw new IOException("Cached video for zone " + zoneId + " not found");
                }
                // Tracker and playback listener are attached before any call to play so that
                // progress is reported from the start.
                videoAdView.videoView.setVideoURI(Uri.fromFile(videoFile));
                videoAdView.setIsControlsVisible(true);
                videoAdView.videoView.setProgressTracker(new VideoAdView.ProgressTracker(videoAdView));
                videoAdView.videoView.setListener(new VideoAdView.PlaybackListener(videoAdView));
                videoAdView.setListener(new VideoAdView.Listener() {
                    @Override
                    public final void onAdClicked() {
                        if (adListener != null) {
                            adListener.onAdLeftApplication();
                        }
                    }
                });

                showAdView(videoAdView);
                adView = videoAdView;

                // A reward screen appears only when the intent carries the rewarded-video extra
                // and the VAST marks itself rewarded with its reward config enabled; otherwise
                // playback starts at once.
                if (getIntent().hasExtra(BelvovikRewardedVideo.class.getSimpleName())) {
                    boolean playReward = videoAdView.vastAd.isRewarded() && videoAdView.vastAd.rewardConfig.enabled;
                    if (playReward) {
                        final RewardInfo reward = ((VideoAdView)adView).getReward();

                        final View container = getLayoutInflater().inflate(R.layout.video_pre_message, null, false);

                        final Button play = (Button) container.findViewById(R.id.videoStartButton);
                        TextView title = (TextView) container.findViewById(R.id.videoRewardLabel);
                        final ImageView image = (ImageView) container.findViewById(R.id.videoRewardImage);

                        // An empty type falls back to the default string and an amount of 0
                        // becomes empty text; amount 50 with type "coins" fills the message with
                        // "50" and "coins".
                        String rewardType = TextUtils.isEmpty(reward.type) ? getString(R.string.video_reward_default_type) : reward.type;
                        String rewardValue = reward.amount == 0 ? "" : String.valueOf(reward.amount);

                        title.setTypeface(FontUtils.getBold(this));
                        title.setText(String.format(getString(R.string.video_pre_reward_message), rewardValue, rewardType));

                        play.setTypeface(FontUtils.getRegular(this));
                        play.setText(String.format(getString(R.string.video_reward_start_button)));

                        // Play detaches the overlay, starts the video, then shows the ad container
                        // that was hidden below.
                        play.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                container.setVisibility(View.GONE);
                                ((ViewGroup) container.getParent()).removeView(container);
                                videoAdView.play();
                                findViewById(R.id.container).setVisibility(View.VISIBLE);
                            }
                        });

                        if (!TextUtils.isEmpty(reward.imageUrl)) {
                            new ImageUtils.ImageLoader(reward.imageUrl, image, null).start();
                        }

                        // Closing from the reward screen finishes without ever playing the video.
                        container.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                if (adListener != null) {
                                    adListener.onAdClosed();
                                }
                                BelvovikActivity.this.finish();
                            }
                        });

                        // The ad container is hidden and the overlay is added on top of the
                        // content, so only the reward prompt is visible until Play.
                        findViewById(R.id.container).setVisibility(View.GONE);
                        addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    } else {
                        videoAdView.play();
                    }
                } else {
                    videoAdView.play();
                }
            } catch (IOException e) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(BelvovikError.REQUEST_FAILED);
                }
                finish();
            }
        }
    }

    /**
     * Overwrites any earlier registration; the hash identifies the caller so that only it can
     * unregister later.
     */
    public static void register(BelvovikListener listener, OnRewardedListener rewardedListener, int hash) {
        adListener = listener;
        activeRequestId = hash;
        BelvovikActivity.rewardedListener = rewardedListener;
    }

    public static void unregister(int hash) {
        if (activeRequestId == hash) {
            activeRequestId = 0;
            adListener = null;
            rewardedListener = null;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && focusTimestamp <= 0) {
            focusTimestamp = System.currentTimeMillis();
        }
    }

    /**
     * Replaces any earlier child so the container holds one ad view, and tags it with a fixed id.
     */
    private void showAdView(View view) {
        FrameLayout container = (FrameLayout) findViewById(R.id.container);
        if(container.getChildCount() > 0) {
            container.removeAllViews();
        }
        container.addView(view);
        view.setId(R.id.interstitial_ad);
    }

    @Override
    protected final void onDestroy() {
        // The zone's cached video files are deleted on every destroy, whatever the ad type, so a
        // cached video serves one show.
        VideoAdView.deleteCachedFiles(zoneId, BelvovikActivity.this);
        super.onDestroy();
        if (adListener != null) {
            adListener.onAdClosed();
        }
        isShowing = false;
        if (adView instanceof AdWebView) {
            ((AdWebView)adView).destroy();
        }
        // Video teardown stops playback, releases the player, stops and drops the progress tracker
        // and resets the seek position before the listener and reward are dropped.
        if (adView instanceof VideoAdView) {
            VideoAdView videoAdView = (VideoAdView) adView;
            videoAdView.stop();
            if (videoAdView.videoView != null) {
                CustomVideoView videoView = videoAdView.videoView;
                videoView.releasePlayer(false);
                if (videoView.progressTracker != null) {
                    videoView.progressTracker.stop();
                    videoView.progressTracker = null;
                }
                videoView.seekPosition = 0;
            }
            videoAdView.listener = null;
            videoAdView.reward = null;
        }
        // Static listeners are cleared here, so each show needs a new register call.
        adListener = null;
        rewardedListener = null;
    }

    @Override
    public final void onBackPressed() {
        String s = "onBackPressed:\nisCloseAllowed=" + isCloseAllowed() + '\n' + "hasPostRollMessage=" + (adView instanceof VideoAdView && ((VideoAdView)adView).hasPostRollMessage()) + '\n' + "isPostRollMessageCurrentlyDisplayed=" + postRollShown;

        // Back presses are ignored until closing is allowed. For a video with a post-roll message,
        // the first allowed press swaps in that screen and the next one finishes.
        if (isCloseAllowed()) {
            if (adView instanceof VideoAdView && ((VideoAdView)adView).hasPostRollMessage() && !postRollShown) {
                final RewardInfo reward = ((VideoAdView)adView).getReward();
                final View container = getLayoutInflater().inflate(R.layout.video_post_message, null, false);
                TextView title = (TextView) container.findViewById(R.id.videoRewardLabel);
                ImageView image = (ImageView) container.findViewById(R.id.videoRewardImage);

                String rewardType = TextUtils.isEmpty(reward.type) ? getString(R.string.video_reward_default_type) : reward.type;
                String rewardValue = reward.amount == 0 ? "" : String.valueOf(reward.amount);

                title.setTypeface(FontUtils.getBold(this));
                title.setText(String.format(getString(R.string.video_post_reward_message), rewardValue, rewardType));

                if (TextUtils.isEmpty(reward.imageUrl)) {
                    image.setImageResource(R.drawable.reward_default);
                } else {
                    new ImageUtils.ImageLoader(reward.imageUrl, image, null).start();
                }

                // The post-roll close button uses the same id, so onClick routes it back here,
                // where postRollShown now leads to finish.
                container.findViewById(R.id.closeButton).setOnClickListener(this);

                // setContentView replaces the whole layout, including the video view and the
                // original close button.
                setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                postRollShown = true;
            } else {
                finish();
            }
        }
    }

    /**
     * Example: first focus at 10,000 ms, so a press at 10,500 is refused and one at 11,001 passes.
     * Without focus, an ad view or ad content, closing is never allowed.
     */
    private boolean isCloseAllowed() {
        if (focusTimestamp <= 0 || adView == null || adContent == null) {
            return false;
        }

        if (focusTimestamp + 1000 > System.currentTimeMillis()) {
            return false;
        }

        if (adContent instanceof VastAd) {
            // adView is set only after the VAST branch has succeeded, so this cast sees a
            // VideoAdView; the video decides when it may be closed.
            return ((VideoAdView)adView).closeAllowed;
        }

        return true;
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.closeButton) {
            onBackPressed();
        }
    }
}
