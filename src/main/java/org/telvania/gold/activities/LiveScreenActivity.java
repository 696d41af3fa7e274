/*
 * Runs the main live-price screen: a ViewPager of price, forecast, news and offers pages with
 * tabs, an app bar menu, banner and interstitial ads, and a one-time city prompt. onCreate sets up
 * the toolbar, then the pager and its adapter, then the tabs, the offers button, the start tab
 * from the intent, the city check and the ads. getSelectedFragment finds the visible page by the
 * tag FragmentPagerAdapter gives it. The city dialog, the share action and the feedback screen
 * name all use that lookup. Back and Up presses try to show an interstitial before leaving.
 */
package org.telvania.gold.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.telvania.gold.OffersManager;
import org.telvania.gold.R;
import org.telvania.gold.common.AdUtils;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.telvania.gold.common.Utils;

/**
 * Main screen of the application which shows various tabs related to live gold
 * price information
 */

public class LiveScreenActivity extends BaseActivity {

    private static final String TAG = "LiveScreen";

    /**
     * Intent extra used to specify the default tab which has to be selected on
     * the main screen.
     * <p>
     * [0 - {@link #TAB_NUM_SPOT_PRICES}, 1 - {@link #TAB_NUM_MCX_PRICES},
     * 2 - {@link #TAB_NUM_NEWS}, 3 - {@link #TAB_NUM_GOLD_FORECAST},
     * 4 - {@link #TAB_NUM_SILVER_FORECAST}, 5 - {@link #TAB_NUM_OFFERS}]
     */
    public static final String PARAM_DEFAULT_TAB = "defaultTab";

    /**
     * These indices are both the pager positions and the intent values; ViewPagerAdapter maps them
     * to pages and titles. Offers must stay last, because getCount drops only the highest position
     * when that tab is hidden.
     */
    public static final int TAB_NUM_SPOT_PRICES = 0;
    public static final int TAB_NUM_MCX_PRICES = 1;
    public static final int TAB_NUM_NEWS = 2;
    public static final int TAB_NUM_GOLD_FORECAST = 3;
    public static final int TAB_NUM_SILVER_FORECAST = 4;
    public static final int TAB_NUM_OFFERS = 5;

    /**
     * Set in onCreate before any reader runs; getSelectedFragment and handleMenuShare read its
     * current position.
     */
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_screen);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.live_screen_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        viewPager = (ViewPager) findViewById(R.id.live_screen_pager);
        final ViewPagerAdapter adapter =
                new ViewPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.live_screen_tabs);
        // Builds one tab per adapter page using getPageTitle, and keeps tab selection and pager
        // position in sync both ways.
        tabLayout.setupWithViewPager(viewPager);

        OffersManager offersManager =
                new OffersManager(this, (Button)findViewById(R.id.offersButton));
        offersManager.updateOffersButton();
        offersManager.downloadOfferDataIfRequired();

        // Must run after the adapter is set, otherwise setCurrentItem has no pages to select.
        handleDefaultTabIntentValue();
        checkCityInPreferences();
        initAds();
    }

    private void handleDefaultTabIntentValue() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // With no extra, the spot prices tab is used. ViewPager clamps out-of-range values, so
            // 5 with the offers tab hidden (count 5) selects position 4.
            int tab = getIntent().getExtras().getInt(PARAM_DEFAULT_TAB, TAB_NUM_SPOT_PRICES);
            viewPager.setCurrentItem(tab);
        }
    }

    private void checkCityInPreferences() {
        // The prompt appears only while no preferred city is stored; "Later" stores nothing, so
        // the prompt shows again on the next onCreate.
        if (Utils.getNotificationPreferredCityWithoutDefaultCity(LiveScreenActivity.this) == null) {
            final String[] cityList =
                    TodayGoldPriceUtils.getAllSupportedCities(LiveScreenActivity.this);
            AlertDialog.Builder builder = new AlertDialog.Builder(LiveScreenActivity.this);
            builder.setTitle(R.string.update_city_dialog_heading)
                    .setNegativeButton(R.string.update_city_dialog_later, new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // do nothing
                        }
                    })
                    .setItems(cityList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which indexes the same array passed to setItems, so it maps straight
                            // to the tapped city name.
                            String cityName = cityList[which];
                            Utils.saveHistoricalGraphCity(
                                    LiveScreenActivity.this, cityName);

                            Fragment fragment =
                                    LiveScreenActivity.this.getSelectedFragment();
                            // Only the spot prices page is told about the new city. A null result
                            // (page not created yet) or any other page fails instanceof and is
                            // skipped.
                            if (fragment instanceof SpotPricesFragment) {
                                ((SpotPricesFragment)fragment).updateCity(cityName);
                            }
                        }
                    });
            builder.create().show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.live_screen_menu, menu);
        // Both menu resources inflate into the same Menu, so this screen's items and the shared
        // items appear together.
        this.getMenuInflater().inflate(R.menu.common_menu, menu);
        // Forces the settings item to always show as an app bar action, whatever the menu resource
        // says.
        menu.findItem(R.id.menu_settings).setShowAsAction(
                MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    protected String getScreenNameForUserFeedback() {
        Fragment fragment = getSelectedFragment();
        if (fragment != null) {
            // The feedback screen name is the visible page's class name, or an empty string when
            // no page fragment is found.
            return fragment.getClass().getName();
        }
        return "";
    }

    private Fragment getSelectedFragment() {
        // Builds the tag FragmentPagerAdapter gives each page, "android:switcher:" + pager id +
        // ":" + position. For example, position 2 gives the news page's tag. It returns null if
        // that page has not been created yet.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id
                .live_screen_pager + ":" + viewPager.getCurrentItem());
    }

    protected void handleMenuShare() {
        Fragment fragment = getSelectedFragment();
        // Both live price tabs handle sharing in their own page; every other tab uses the base
        // activity's share.
        if ((viewPager.getCurrentItem() == TAB_NUM_SPOT_PRICES) ||
                (viewPager.getCurrentItem() == TAB_NUM_MCX_PRICES)) {
            ((LivePricesCommonFragment)fragment).handleLivePricesShare();
        } else {
            super.handleMenuShare();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Shared menu items are handled first; only unhandled items reach the switch below.
        if (handleCommonActions(item)) {
            return true;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes through onBackPressed so it gets the same interstitial check as the
                // hardware back button.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Because super is not called, the bundle is left without the screen's saved state, so a
     * recreated screen starts again from onCreate's defaults.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Instance state is intentionally not saved.
    }

    /**
     * FragmentPagerAdapter calls getItem only for positions that have no fragment yet, and keeps
     * pages it created in the FragmentManager under the switcher tag.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {

        private Context context;

        public ViewPagerAdapter(Context context, FragmentManager fragmentManager) {
            super(fragmentManager);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Cases are matched by constant, not by their order here, so the position-to-page
            // mapping is the one the TAB_NUM constants define.
            switch (position) {
                case TAB_NUM_SPOT_PRICES: {
                    return new SpotPricesFragment();
                }
                case TAB_NUM_MCX_PRICES: {
                    return new MCXFuturePricesFragment();
                }
                case TAB_NUM_GOLD_FORECAST: {
                    return new GoldForecastFragment();
                }
                case TAB_NUM_SILVER_FORECAST: {
                    return new SilverForecastFragment();
                }
                case TAB_NUM_NEWS: {
                    return new NewsFragment();
                }
                case TAB_NUM_OFFERS: {
                    return new OffersFragment();
                }
                default: {
                    return null;
                }
            }
        }

        @Override
        public String getPageTitle(int position) {
            switch (position) {
                case TAB_NUM_SPOT_PRICES: {
                    return context.getString(R.string.fragment_page_title_spot_prices);
                }
                case TAB_NUM_MCX_PRICES: {
                    return context.getString(R.string.fragment_page_title_mcx_future_prices);
                }
                case TAB_NUM_GOLD_FORECAST: {
                    return context.getString(R.string.fragment_page_title_gold_forecast);
                }
                case TAB_NUM_SILVER_FORECAST: {
                    return context.getString(R.string.fragment_page_title_silver_forecast);
                }
                case TAB_NUM_NEWS: {
                    return context.getString(R.string.fragment_page_title_news);
                }
                case TAB_NUM_OFFERS: {
                    return context.getString(R.string.fragment_page_title_offers);
                }
                default: {
                    return null;
                }
            }
        }

        @Override
        public int getCount() {
            // Read from remote config on each call. True gives 6 pages with offers at position 5;
            // false gives 5, so the offers page is never created or shown.
            if (FirebaseRemoteConfig.getInstance()
                    .getBoolean("show_offers_tab")) {
                return 6;
            }
            return 5;
        }
    }

    private void initAds() {
        ViewGroup adLayout = ((ViewGroup)findViewById(R.id.live_screen_ad_layout));
        // When ads are off, the container is hidden and the method returns early, so neither the
        // banner nor the interstitial is set up.
        if (!AdUtils.shouldDisplayAds(this)) {
            adLayout.setVisibility(View.GONE);
            return;
        }

        // Requesting banner ad
        requestBannerAd(adLayout,
                "ad_unit_live_screen_banner_use_adx",
                "ad_unit_live_screen_banner_admob_id",
                "ad_unit_live_screen_banner_adx_id");

        initializeInterstitialAd();
    }

    private void initializeInterstitialAd() {
        super.initializeInterstitialAd("ad_unit_live_screen_interstitial_use_adx",
                "ad_unit_live_screen_interstitial_admob_id",
                "ad_unit_live_screen_interstitial_adx_id");
    }

    private boolean displayInterstitial() {
        // Returns whether an interstitial was shown; onBackPressed uses this to decide whether to
        // leave.
        return super.displayInterstitialAd(true, true);
    }

    @Override
    public void onBackPressed() {
        // If an ad is shown, this press does not close the screen; the user has to press back
        // again.
        if (!displayInterstitial()) {
            super.onBackPressed();
        }
    }

    /**
     * These lifecycle overrides only delegate to the base activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
