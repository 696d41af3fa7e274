/*
 * Base fragment for the live price screens, and for ForecastFragment through it. A subclass
 * supplies a Handler and Runnable for periodic refresh; they are posted when the fragment becomes
 * visible or resumes while visible, removed when it is hidden or paused, and the runnable repeats
 * itself through scheduleAnotherJob. The class also manages an indicator radio button and a
 * connection status label, and shows disclaimer and error dialogs.
 */
package org.telvania.gold.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.telvania.gold.MyApplication;
import org.telvania.gold.R;
import org.telvania.gold.common.Utils;

public class LivePricesCommonFragment extends Fragment {

  private AppCompatRadioButton blinkingButton;

  /**
   * The handler and runnable are both supplied by the subclass; with no handler set, show and hide
   * do nothing.
   */
  private Runnable refreshRunnable;
  private Handler handler;
  private static final String MENU_TITLE_SHARE_SPOT_PRICES = "ShareLivePrices";
  private TextView connectionStatusTextView;
  /**
   * Default delay of 2000 ms used by scheduleAnotherJob() with no argument.
   */
  private long refreshDelayMs = 2*1000L;
  private Button disclaimerButton;

  protected void setDisclaimerButton(Button disclaimerButton) {
    this.disclaimerButton = disclaimerButton;
    disclaimerButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showDisclaimer();
      }
    });
  }

  protected void setConnectionStatusTextView(TextView connectionStatusTextView) {
    this.connectionStatusTextView = connectionStatusTextView;
  }

  protected void enableConnectionStatus() {
    if (connectionStatusTextView != null) {
      connectionStatusTextView.setVisibility(View.VISIBLE);
    }
  }

  protected void disableConnectionStatus() {
    if (connectionStatusTextView != null) {
      connectionStatusTextView.setVisibility(View.GONE);
    }
  }

  protected void setBlinkingButton(AppCompatRadioButton blinkingButton) {
    this.blinkingButton = blinkingButton;
    // The button is disabled so the user can't toggle it; only blinkingOn and blinkingOff change
    // its checked state.
    this.blinkingButton.setEnabled(false);
    int[][] states = new int[][] {
        new int[] { -android.R.attr.state_enabled}, // disabled
        new int[] { android.R.attr.state_enabled}  // enabled
    };
    // Both states are tinted white, so disabling the button doesn't grey it out.
    int[] colors = new int[] {
        Color.WHITE, // disabled
        Color.WHITE // enabled
    };
    ColorStateList myList = new ColorStateList(states, colors);
    CompoundButtonCompat.setButtonTintList(this.blinkingButton, myList);
  }

  protected void setHandler(Handler handler) {
    this.handler = handler;
  }

  protected void setRefreshRunnable(Runnable refreshRunnable) {
    this.refreshRunnable = refreshRunnable;
  }

  protected long getRefreshDelayMs() {
    return refreshDelayMs;
  }

  protected void setRefreshDelayMs(long refreshDelayMs) {
    this.refreshDelayMs = refreshDelayMs;
  }

  protected void blinkingOn() {
    if (blinkingButton != null) {
      blinkingButton.setChecked(true);
    }
  }

  protected void blinkingOff() {
    if (blinkingButton != null) {
      blinkingButton.setChecked(false);
    }
  }

  /**
   * The pager reports visibility through this hint; becoming visible starts the refresh and being
   * hidden stops it.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser)
  {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      handleFragmentShownToUser();
    } else {
      handleFragmentOutofUserView();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pausing always stops the refresh, whether or not the fragment was visible.
    handleFragmentOutofUserView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refresh restarts on resume only for the fragment the user can actually see, and a screen
    // view metric is logged first.
    if (getUserVisibleHint()) {
      Utils.addScreenViewMetric(getActivity(), getClass().getName());
      handleFragmentShownToUser();
    }
  }

  protected void handleFragmentShownToUser() {
    if (handler != null) {
      // Removing before posting leaves only one pending copy, so repeated shows don't stack
      // several refresh loops; post runs it on the handler's thread as soon as possible.
      handler.removeCallbacks(refreshRunnable);
      handler.post(refreshRunnable);
    }
  }

  /**
   * Empty hook that subclasses may override.
   */
  protected void handleLivePricesShare() {

  }

  protected void handleFragmentOutofUserView() {
    if (handler != null) {
      handler.removeCallbacks(refreshRunnable);
    }
  }

  /**
   * The refresh runnable calls this to queue its next run after refreshDelayMs.
   */
  protected void scheduleAnotherJob() {
    scheduleAnotherJob(refreshDelayMs);
  }

  protected void scheduleAnotherJob(long delayMs) {
    // Needs setHandler to have been called; any pending run is replaced, so there is only one at a
    // time.
    handler.removeCallbacks(refreshRunnable);
    boolean scheduled = handler.postDelayed(refreshRunnable, delayMs);
    Log.d(getClass().getName(), "Scheduled : " + scheduled);
  }

  protected void showDisclaimer() {
    // Logs the disclaimer click as an event and then shows the dialog; it needs an attached
    // activity.
    Utils.addEventMetric(((MyApplication)getActivity().getApplication()), this.getClass().getName(),
        "button_click", "disclaimer", "clicked");


    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    builder.setMessage(R.string.realtimeprices_disclaimer_message);
    builder.setTitle(R.string.realtimeprices_disclaimer_title);
    builder.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {

      }
    });
    builder.create().show();
  }

  /**
   * Returns null when the fragment isn't attached to an activity.
   */
  protected MyApplication getApplication() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      return (MyApplication) activity.getApplication();
    }
    return null;
  }

  protected void showErrorAlertToUser(String title, String content) {
    // A detached fragment shows nothing, so late callbacks such as a finished download can call
    // this without a check.
    if (getActivity() == null) {
      return;
    }
    androidx.appcompat.app.AlertDialog.Builder builder =
        new androidx.appcompat.app.AlertDialog.Builder(getContext());
    builder.setTitle(title)
        .setMessage(content)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int whichButton) {
          }
        }).create().show();
  }

}
