/*
 * Onboarding screen built on AppIntro that shows five slides in the order they are added, each
 * with a title, description and image from resources. Skip and Done both call the library's
 * handler and then close the activity.
 */
package org.telvania.gold.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;

import org.telvania.gold.R;

public class IntroActivity extends AppIntro {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Default slides, each with a title, description and image.
    addSlide(AppIntroFragment.newInstance(
        getString(R.string.intro_accurate_gold_prices_title),
        getString(R.string.intro_accurate_gold_prices_description),
        R.drawable.intro_icon_accuracy_big, 0));

    // The trailing 0 is passed as each slide's color argument, the same for every slide.
    addSlide(AppIntroFragment.newInstance(
        getString(R.string.intro_price_trends_title),
        getString(R.string.intro_price_trends_description),
        R.drawable.intro_icon_graph_big, 0));

    addSlide(AppIntroFragment.newInstance(
        getString(R.string.intro_alerts_title),
        getString(R.string.intro_alerts_description),
        R.drawable.intro_icon_alerts_big, 0));

    addSlide(AppIntroFragment.newInstance(
        getString(R.string.intro_realtime_prices_title),
        getString(R.string.intro_realtime_prices_description),
        R.drawable.intro_icon_realtime_big, 0));

    addSlide(AppIntroFragment.newInstance(
        getString(R.string.intro_predictions_title),
        getString(R.string.intro_predictions_description),
        R.drawable.intro_icon_predictions_big, 0));
  }

  @Override
  public void onSkipPressed(Fragment currentFragment) {
    // Calling finish after the super call means the intro closes and is not kept on the back
    // stack.
    super.onSkipPressed(currentFragment);
    // Close the intro when users tap on Skip button.
    finish();
  }

  @Override
  public void onDonePressed(Fragment currentFragment) {
    super.onDonePressed(currentFragment);
    // Close the intro when users tap on Done button.
    finish();
  }

  @Override
  public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
    // Only delegates; this is a hook for slide change handling.
    super.onSlideChanged(oldFragment, newFragment);
  }
}
