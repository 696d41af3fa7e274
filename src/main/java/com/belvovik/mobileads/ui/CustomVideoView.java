/*
 * Plays a video URI on a SurfaceView through a MediaPlayer that exists only while the surface
 * does, and reports prepare, start and completion to a PlaybackListener. Surface callbacks drive
 * the life cycle: surfaceCreated opens the player, surfaceDestroyed saves the position and
 * releases it. Two integer states cooperate: currentState records what the player has reached, and
 * targetState records what the caller asked for, so start() or seekTo() called before preparation
 * finishes is applied later by the prepared or surface-changed callback. An optional
 * ProgressTracker is handed the current player and is restarted on start and stopped on pause or
 * completion.
 */
package com.belvovik.mobileads.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.belvovik.mobileads.ProgressTracker;

import java.io.IOException;

@SuppressWarnings("unused")
public class CustomVideoView extends SurfaceView {

    private Uri videoUri;
    /**
     * Public and shared with openVideo and setProgressTracker, which both point its mediaPlayer at
     * the current player.
     */
    public ProgressTracker progressTracker;
    /**
     * Pending seek in milliseconds; seekTo stores it while the player is not prepared, onPrepared
     * and surfaceChanged apply it, and surfaceDestroyed saves the playback position here.
     */
    public int seekPosition;
    /**
     * Kept across players: openVideo reapplies it to each new MediaPlayer.
     */
    public boolean muted;
    /**
     * Set to 1 after prepareAsync, 2 in onPrepared, 3 in start, 4 in pause, 5 on completion, -1 on
     * error and 0 after release.
     */
    private int currentState;
    /**
     * The requested state, 3 after start() and 4 after pause(); onPrepared and surfaceChanged
     * start playback only when it is 3.
     */
    private int targetState;
    private PlaybackListener playbackListener;
    private MediaPlayer.OnInfoListener userInfoListener;
    private SurfaceHolder surfaceHolder = null;
    private MediaPlayer mediaPlayer = null;
    /**
     * Zero until a player is created; later players reuse the same session id.
     */
    private int audioSessionId;
    /**
     * Last size from surfaceChanged, compared with the video size to decide whether playback may
     * start.
     */
    private int surfaceWidth;
    private int surfaceHeight;
    private int bufferPercentage;

    private int videoWidth;
    private int videoHeight;

    @SuppressWarnings("IntegerConstantComparisons")
    private boolean isInPlaybackState() {
        // True only when a player exists and has reached onPrepared, that is for states 2, 3, 4
        // and 5.
        return this.mediaPlayer != null && this.currentState != -1 && this.currentState != 0 && this.currentState != 1;
    }

    // ######################## Constructor methods ##########################

    public CustomVideoView(Context context) {
        this(context, null);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("ConstantConditions")
    public CustomVideoView(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        this.videoWidth = 0;
        this.videoHeight = 0;
        // Without this callback, no player would ever be opened, since openVideo needs the holder
        // from surfaceCreated.
        this.getHolder().addCallback(this.surfaceCallback);
        this.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        // Focus lets onKeyDown receive the media keys it handles.
        this.requestFocus();
        this.currentState = 0;
        this.targetState = 0;
    }

    // ######################## Initialization and setup methods ##########################

    MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {

        // Sizing the holder to the video and requesting layout makes onMeasure run again with the
        // new size.
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            CustomVideoView.this.videoWidth = mp.getVideoWidth();
            CustomVideoView.this.videoHeight = mp.getVideoHeight();
            if (CustomVideoView.this.videoWidth != 0 && CustomVideoView.this.videoHeight != 0) {
                CustomVideoView.this.getHolder().setFixedSize(CustomVideoView.this.videoWidth, CustomVideoView.this.videoHeight);
                CustomVideoView.this.requestLayout();
            }

        }
    };

    MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {

        // Runs after prepareAsync finishes; the player can now be used, so the pending seek and a
        // requested start are applied here.
        public void onPrepared(MediaPlayer mp) {
            CustomVideoView.this.currentState = 2;
            if (CustomVideoView.this.playbackListener != null) {
                CustomVideoView.this.playbackListener.onPrepared();
            }

            CustomVideoView.this.videoWidth = mp.getVideoWidth();
            CustomVideoView.this.videoHeight = mp.getVideoHeight();
            int seekToPosition = CustomVideoView.this.seekPosition;
            if (seekToPosition != 0) {
                CustomVideoView.this.seekTo(seekToPosition);
            }

            if (CustomVideoView.this.videoWidth != 0 && CustomVideoView.this.videoHeight != 0) {
                CustomVideoView.this.getHolder().setFixedSize(CustomVideoView.this.videoWidth, CustomVideoView.this.videoHeight);
                // Starts only if the surface already has the video's size; otherwise setFixedSize
                // resizes the surface and surfaceChanged starts playback once the sizes match.
                if (CustomVideoView.this.surfaceWidth == CustomVideoView.this.videoWidth && CustomVideoView.this.surfaceHeight == CustomVideoView.this.videoHeight
                        && CustomVideoView.this.targetState == 3) {
                    CustomVideoView.this.start();
                }
            } else if (CustomVideoView.this.targetState == 3) {
                CustomVideoView.this.start();
            }

        }
    };

    /**
     * Attached in start() rather than in openVideo.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            CustomVideoView.this.currentState = 5;
            CustomVideoView.this.targetState = 5;
            if (CustomVideoView.this.playbackListener != null) {
                CustomVideoView.this.playbackListener.onCompleted();
            }

            if (CustomVideoView.this.progressTracker != null) {
                progressTracker.stop();
            }

        }
    };
    private MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {

        // Forwards to the caller's listener, if any, and always reports the event as handled.
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (CustomVideoView.this.userInfoListener != null) {
                CustomVideoView.this.userInfoListener.onInfo(mp, what, extra);
            }
            return true;
        }
    };
    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {

        // Also called directly from openVideo when opening fails, where the player passed may be
        // half set up.
        public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
            Log.d("VideoView", "Error: " + framework_err + "," + impl_err);
            CustomVideoView.this.currentState = -1;
            CustomVideoView.this.targetState = -1;
            // Returns true only when no playback listener is set.
            return playbackListener == null;
        }
    };
    private MediaPlayer.OnBufferingUpdateListener bufferingListener = new MediaPlayer.OnBufferingUpdateListener() {

        // Percent reported by MediaPlayer, read through getBufferPercentage.
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            CustomVideoView.this.bufferPercentage = percent;
        }
    };
    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {

        public void surfaceChanged(SurfaceHolder holder, int format,
                                   int w, int h) {
            CustomVideoView.this.surfaceWidth = w;
            CustomVideoView.this.surfaceHeight = h;
            // Starts here, once the surface has the video's size, when start() was requested but
            // onPrepared had to wait.
            boolean isValidState = CustomVideoView.this.targetState == 3;
            boolean hasValidSize = CustomVideoView.this.videoWidth == w && CustomVideoView.this.videoHeight == h;
            if (CustomVideoView.this.mediaPlayer != null && isValidState && hasValidSize) {
                if (CustomVideoView.this.seekPosition != 0) {
                    CustomVideoView.this.seekTo(CustomVideoView.this.seekPosition);
                }

                CustomVideoView.this.start();
            }

        }

        // Holding the holder and opening now means a URI set earlier starts loading as soon as the
        // surface exists.
        public void surfaceCreated(SurfaceHolder holder) {
            CustomVideoView.this.surfaceHolder = holder;
            CustomVideoView.this.openVideo();
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            // The position is read before release so a later surfaceCreated can resume from it
            // through seekPosition.
            CustomVideoView.this.surfaceHolder = null;

            if (mediaPlayer != null) {
                CustomVideoView.this.seekPosition = mediaPlayer.getCurrentPosition();
            } else {
                CustomVideoView.this.seekPosition = 0;
            }

            // Passing true clears targetState, so after the surface returns the video is prepared
            // and seeked but does not start until start() is called again.
            releasePlayer(true);
        }
    };


    public interface PlaybackListener {
        void onPrepared();

        void onCompleted();

        void onStarted();
    }

    // Initialize the video display, fetch resources, setup listeners, preview the video to the holder.
    @SuppressWarnings("ResourceType")
    private void openVideo() {
        // Both a URI and a live surface are needed; whichever arrives second triggers the open.
        if (this.videoUri != null && this.surfaceHolder != null) {
            // False keeps targetState, so a start() requested before opening still takes effect in
            // onPrepared.
            releasePlayer(false);
            AudioManager audioManager = (AudioManager)
                    this.getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

            try {
                this.mediaPlayer = new MediaPlayer();
                // Reusing a known session id keeps audio effects or visualizers tied to the same
                // session across players.
                if (this.audioSessionId != 0) {
                    this.mediaPlayer.setAudioSessionId(this.audioSessionId);
                } else {
                    this.audioSessionId = this.mediaPlayer.getAudioSessionId();
                }
                this.mediaPlayer.setOnPreparedListener(this.preparedListener);
                this.mediaPlayer.setOnVideoSizeChangedListener(this.videoSizeListener);
                this.mediaPlayer.setOnErrorListener(this.errorListener);
                this.mediaPlayer.setOnInfoListener(this.infoListener);
                this.mediaPlayer.setOnBufferingUpdateListener(this.bufferingListener);
                // Cleared so no figure from an earlier player is reported for this one.
                this.bufferPercentage = 0;
                this.mediaPlayer.setDataSource(this.getContext(), this.videoUri);
                this.mediaPlayer.setDisplay(this.surfaceHolder);
                this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                this.mediaPlayer.setScreenOnWhilePlaying(true);
                // Volume is reapplied because each new MediaPlayer starts at full volume.
                if (this.muted) {
                    mute();
                } else {
                    unmute();
                }
                if (this.progressTracker != null) {
                    this.progressTracker.mediaPlayer = this.mediaPlayer;
                }
                // Preparation is asynchronous; state 1 holds until onPrepared sets 2, and until
                // then start() and seekTo() only record requests.
                this.mediaPlayer.prepareAsync();
                this.currentState = 1;
            } catch (IOException ex) {
                Log.w("VideoView", "Unable to open content: " + this.videoUri, ex);
                this.currentState = -1;
                this.targetState = -1;
                this.errorListener.onError(this.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            } catch (IllegalArgumentException ex) {
                Log.w("VideoView", "Unable to open content: " + this.videoUri, ex);
                this.currentState = -1;
                this.targetState = -1;
                this.errorListener.onError(this.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    @SuppressWarnings("unused")
    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        this.userInfoListener = listener;
    }

    /**
     * clearTargetState also resets targetState; openVideo passes false to keep a pending start.
     * Audio focus is abandoned only when a player existed.
     */
    public final void releasePlayer(boolean clearTargetState) {
        if (this.mediaPlayer != null) {
            // reset before release brings the player to the idle state first.
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.currentState = 0;
            if (clearTargetState) {
                this.targetState = 0;
            }

            AudioManager audioManager = (AudioManager)
                    this.getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(null);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, volume, menu and call keys are left to the framework regardless of playback state.
        boolean isKeyCodeSupported = keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE && keyCode != KeyEvent.KEYCODE_MENU && keyCode != KeyEvent.KEYCODE_CALL && keyCode != KeyEvent.KEYCODE_ENDCALL;
        if (this.isInPlaybackState() && isKeyCodeSupported) {
            // Headset hook and play/pause toggle play and pause, play only starts, and stop and pause only pause.
            if (keyCode != KeyEvent.KEYCODE_HEADSETHOOK && keyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                    if (!this.mediaPlayer.isPlaying()) {
                        this.start();
                    }

                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                    if (this.mediaPlayer.isPlaying()) {
                        this.pause();
                    }

                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                // Headset hook and play/pause toggle based on whether the player is currently
                // playing.
                if (this.mediaPlayer.isPlaying()) {
                    this.pause();
                } else {
                    this.start();
                }

                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // ######################## OVERRIDES ##########################

    public boolean onTouchEvent(MotionEvent ev) {
        // Touches and trackball events are not consumed, so they reach views behind or the parent.
        return false;
    }

    public boolean onTrackballEvent(MotionEvent ev) {
        return false;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until the video size is known, both are zero and getDefaultSize returns the spec size
        // under EXACTLY or AT_MOST and zero under UNSPECIFIED.
        int width = getDefaultSize(this.videoWidth, widthMeasureSpec);
        int height = getDefaultSize(this.videoHeight, heightMeasureSpec);
        // Keeps the video's aspect ratio. With both modes MeasureSpec.EXACTLY, the side that is too long
        // shrinks. For example, a 1280x720 video in 1000x1000 gets height 1000*720/1280 = 562,
        // rounded down by integer division.
        if (this.videoWidth > 0 && this.videoHeight > 0) {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            width = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                if (this.videoWidth * height < width * this.videoHeight) {
                    width = height * this.videoWidth / this.videoHeight;
                } else if (this.videoWidth * height > width * this.videoHeight) {
                    height = width * this.videoHeight / this.videoWidth;
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                // One side is fixed and the other follows the ratio. For example, width 640 of a
                // 1280x720 video gives 360. Under MeasureSpec.AT_MOST the result is used only if it fits.
                int hByw = width * this.videoHeight / this.videoWidth;
                if (heightSpecMode != MeasureSpec.AT_MOST || hByw <= height) {
                    height = hByw;
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                // For example, height 360 of a 1280x720 video gives width 640.
                int wByh = height * this.videoWidth / this.videoHeight;
                if (widthSpecMode != MeasureSpec.AT_MOST || wByh <= width) {
                    width = wByh;
                }
            } else {
                // Neither side is fixed, so the natural video size is used, scaled down to each
                // MeasureSpec.AT_MOST limit in turn, height first.
                int w = this.videoWidth;
                int h = this.videoHeight;
                // For example, a 1280x720 video under AT_MOST 1000x1000 keeps height 720 here,
                // then the width check gives width 1000 and height 1000*720/1280 = 562.
                if (heightSpecMode == MeasureSpec.AT_MOST && h > height) {
                    w = height * this.videoWidth / this.videoHeight;
                    h = height;
                }

                if (widthSpecMode == MeasureSpec.AT_MOST && w > width) {
                    h = width * this.videoHeight / this.videoWidth;
                    w = width;
                }

                width = w;
                height = h;
            }
        }

        this.setMeasuredDimension(width, height);
    }

    @SuppressWarnings("RedundantCast")
    public CharSequence getAccessibilityClassName() {
        // Reports this class name to accessibility services in place of SurfaceView.
        return CustomVideoView.class.getName();
    }

    // ######################## BASIC INTERFACE ##########################

    public void setVideoPath(String path) {
        // Path strings go through Uri.parse, so file paths and URLs both work if the parsed Uri is
        // readable by MediaPlayer.
        this.setVideoURI(Uri.parse(path));
    }

    @SuppressWarnings("unused")
    public void setVideoURI(Uri uri) {
        this.videoUri = uri;
        // A new URI drops any pending seek; openVideo runs only if the surface already exists,
        // otherwise surfaceCreated opens it.
        this.seekPosition = 0;
        this.openVideo();
        this.requestLayout();
        this.invalidate();
    }

    public void setListener(PlaybackListener listener) {
        this.playbackListener = listener;
    }

    public final void start() {
        // Before preparation, only targetState changes below, and onPrepared or surfaceChanged
        // performs the actual start.
        if (this.isInPlaybackState()) {
            this.mediaPlayer.start();
            this.mediaPlayer.setOnCompletionListener(this.completionListener);
            this.currentState = 3;
            // onStarted fires only at position zero or before, so resuming after pause or seeking
            // does not report it again.
            if (this.playbackListener != null && this.mediaPlayer.getCurrentPosition() <= 0) {
                this.playbackListener.onStarted();
            }
            if (this.progressTracker != null) {
                // Restart the progress tracker from a reset position
                ProgressTracker tracker = this.progressTracker;
                // Stopped first so the tracker is not running twice, then restarted from
                // lastPosition -1 by running its runnable directly.
                if (!tracker.stopped) {
                    tracker.stop();
                }
                tracker.lastPosition = -1;
                ProgressTracker runningTracker = this.progressTracker;
                if (runningTracker.mediaPlayer == null) {
                    new StringBuilder("Can't run ").append(ProgressTracker.class.getSimpleName()).append(". Illegal state.");
                } else {
                    runningTracker.stopped = false;
                    runningTracker.progressRunnable.run();
                }
            }
        }

        this.targetState = 3;
    }

    public final void pause() {
        // Pausing a player that is not playing changes only targetState, which prevents a later
        // automatic start.
        if (this.isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.currentState = 4;
            if (progressTracker != null) {
                progressTracker.stop();
            }
        }

        this.targetState = 4;
    }

    public int getDuration() {
        // Returns -1 until the player is prepared, so callers can tell an unknown duration from a
        // zero one.
        return this.isInPlaybackState() ? this.mediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return this.isInPlaybackState() ? this.mediaPlayer.getCurrentPosition() : 0;
    }

    public final void seekTo(int msec) {
        // Applied at once when prepared and the pending value cleared; otherwise kept for
        // onPrepared or surfaceChanged.
        if (this.isInPlaybackState()) {
            this.mediaPlayer.seekTo(msec);
            this.seekPosition = 0;
        } else {
            this.seekPosition = msec;
        }

    }

    public final boolean isPlaying() {
        return this.isInPlaybackState() && this.mediaPlayer.isPlaying();
    }

    public int getBufferPercentage() {
        // Zero when no player exists, even if an earlier player had buffered.
        return this.mediaPlayer != null ? this.bufferPercentage : 0;
    }

    public int getCurrentState() {
        return this.currentState;
    }

    public int getAudioSessionId() {
        // Creates and releases a temporary player just to obtain a session id, which openVideo
        // then reuses.
        if (this.audioSessionId == 0) {
            MediaPlayer tempPlayer = new MediaPlayer();
            this.audioSessionId = tempPlayer.getAudioSessionId();
            tempPlayer.release();
        }

        return this.audioSessionId;
    }

    private void assignVideoUri(Uri video) {
        // Performs the same steps as setVideoURI.
        this.videoUri = video;
        this.seekPosition = 0;
        this.openVideo();
        this.requestLayout();
        this.invalidate();
    }

    public final void unmute() {
        // The flag is stored even without a player, so openVideo applies it when the next player
        // is created.
        this.muted = false;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVolume(1.0f, 1.0f);
        }
    }

    public final void mute() {
        this.muted = true;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVolume(0.0f, 0.0f);
        }
    }

    public void setProgressTracker(ProgressTracker tracker) {
        // The previous tracker is released before being replaced.
        if (this.progressTracker != null) {
            this.progressTracker.release();
        }
        this.progressTracker = tracker;
        // A tracker set after opening gets the current player immediately; one set before gets it
        // in openVideo.
        if (this.mediaPlayer != null && this.progressTracker != null) {
            this.progressTracker.mediaPlayer = this.mediaPlayer;
        }
    }
}
