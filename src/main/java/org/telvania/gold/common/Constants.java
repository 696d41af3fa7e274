/*
 * Shared constant values for the app: a notification ID and channel, field keys for gold and
 * silver price data, Remote Config key names, language codes and names, and SharedPreferences
 * keys. Interface fields are implicitly public, static and final, so classes can read them without
 * an instance.
 */
package org.telvania.gold.common;

public interface Constants {

    int DEFAULT_NOTIFICATION_ID = 12456; // The notification is always single instance just a static constant

    String DEFAULT_NOTIFICATION_CHANNEL_ID = "default";

    String EMPTY_STRING = "";
    String NA = "NA";
    /**
     * Shares its value with NA, so a string compare cannot tell a missing city apart from any
     * other NA value.
     */
    String CITY_NOT_FOUND = "NA";

    /**
     * The keys from here through the downloaded-time key name fields in gold price data, so their
     * spelling must match the data's field names exactly.
     */
    String GOLD_PRICE_DATE_OBJ_KEY = "dateObj";
    String GOLD_PRICES_DATE_KEY = "date";
    String GOLD_PRICES_24CARAT_KEY = "twenty4CarrotPrices";
    String GOLD_PRICES_22CARAT_KEY = "twenty2CarrotPrices";
    String SILVER_PRICES_KEY = "silverPrices";
    String GOLD_PRICES_CITIES_KEY = "cities";
    String GOLD_PRICES_DOWNLOADED_TIME_KEY = "downloadedTime";
    String HIST_CARAT_PREF = "HistoricalPricesCaratSelection";
    String FB_SHARE_COMPLETED_SUCCESSFULLY = "FacebookShareCompletedSuccessfully";
    String[] DEFAULT_REPORT_PROBLEM_TYPES = new String[]{"Incorrect Price","Add New City","Add New Feature","Other"};

    String GST_RATE_KEY = "gstRate";
    String IS_GST_INCLUDED_IN_PRICE_KEY = "isGstIncludedInPrice";

    String GAE_API_URL = "https://api.example/_ah/api";
    String GAE_BETA_API_URL = "https://api-beta.example/_ah/api";

    String FIREBASE_CONFIG_KEY_GAE_API_URL = "gae_root_url";
    String FIREBASE_CONFIG_KEY_CONTACT_DEVELOPER_EMAIL = "contact_developer_email";
    String FIREBASE_CONFIG_KEY_REPORT_PROBLEM_EMAIL = "report_problem_email";
    String FIREBASE_CONFIG_KEY_SHOW_OFFERS = "show_offers_tab";
    String FIREBASE_CONFIG_KEY_REPORT_PROBLEM_TYPES = "report_problem_types";

    String FIREBASE_CONFIG_KEY_SPOT_PRICES_COLOR_RED = "spot_prices_color_red";
    String FIREBASE_CONFIG_KEY_SPOT_PRICES_COLOR_GREEN = "spot_prices_color_green";
    String FIREBASE_CONFIG_KEY_SPOT_PRICES_COLOR_WHITE = "spot_prices_color_white";
    String FIREBASE_CONFIG_KEY_DAILY_PRICES_INFO_TITLE = "daily_prices_info_title";
    String FIREBASE_CONFIG_KEY_DAILY_PRICES_INFO_MESSAGE = "daily_prices_info_message";
    String FIREBASE_CONFIG_KEY_DAILY_PRICES_INFO_TITLE_HINDI = "daily_prices_info_title_hindi";
    String FIREBASE_CONFIG_KEY_DAILY_PRICES_INFO_MESSAGE_HINDI = "daily_prices_info_message_hindi";

    /**
     * Two-letter language codes, the form that Locale.getLanguage returns.
     */
    String LANGUAGE_HINDI_CODE = "hi";
    String LANGUAGE_ENGLISH_CODE = "en";
    String LANGUAGE_HINDI_NAME = "Hindi";
    String LANGUAGE_ENGLISH_NAME = "English";

    /**
     * Preference keys; changing a value leaves anything already stored under the old key
     * unreadable.
     */
    String PREF_NOTIFICATION_CITY = "prefNotificationCity";
    String PREF_NOTIFICATION_TIME = "prefNotificationTime";
    String PREF_ENABLE_DAILT_NOTIFICATIONS = "prefEnableDailyNotification";
    String PREF_LANGUAGE_KEY = "prefLanguageKey";
}
