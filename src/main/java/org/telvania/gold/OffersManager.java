/*
 * Shows, hides and sets up an offer button from offer data that is fetched from a remote endpoint
 * and cached as JSON in private shared preferences. downloadOfferDataIfRequired checks the cache
 * first. If a download is needed, it runs a background task that reads the endpoint root URL from
 * Firebase Remote Config and fetches one OfferV2. Back on the main thread, that result is saved
 * and applied to the button. updateOffersButton can also be called on its own, in which case it
 * uses the cached copy. Clicking the button opens a dialog that either opens a URL or starts
 * RegistrationActivity, and analytics events are logged along the way.
 */
package org.telvania.gold;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.appspot.indiangoldprices.offersEndpoint.OffersEndpoint;
import com.appspot.indiangoldprices.offersEndpoint.model.OfferV2;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;

import org.telvania.gold.activities.RegistrationActivity;
import org.telvania.gold.common.Utils;

/**
 * Offers manager manages the offer button on the main activity.
 * It will fetch the button configuration from the GAE server periodically and
 * will store the offer button configuration locally.
 * <p>
 * Other part of this class updates the offers button based on the configuration
 * stored in the local storage.
 * <p>
 * Ideally One can immediately update the Offer button right after fetching
 * offer button configuration from the server periodically.
 */
public class OffersManager {
    private static final String TAG = "OffersManager";
    /**
     * The offer's own last-updated time must be older than this many milliseconds (one second)
     * before shouldDownloadOfferData asks for a fresh copy.
     */
    private static final long OFFER_SYNC_PERIOD_MS = 1000;
    /**
     * Private preferences file holding the cached offer; saveOfferData and readOfferData must use
     * the same file name and the same version, JSON and timestamp keys.
     */
    private static final String PREF_FILE_NAME = "OfferData";
    private static final String OFFER_PREF_VERSION_NUMBER = "OfferVersionNumber";
    private static final String OFFER_PREF_OFFER_DATA_JSON = "OfferDataJson";
    private static final String OFFER_PREF_OFFER_LAST_UPDATED = "OfferLastUpdated";

    // Shared preferences fields

    private static final String OFFER_PREF_OFFER_LABEL = "OfferLabel";
    private static final String OFFER_PREF_IS_ACTIVE = "OfferIsActive";
    private static final String OFFER_PREF_NAME = "OfferName";
    private static final String OFFER_PREF_OFFER_DESC = "OfferDescription";
    private static final String OFFER_PREF_OFFER_BUTTON_BACKGROUND = "OfferButtonBackgroundColor";
    private static final String OFFER_PREF_OFFER_BUTTON_TEXT_COLOR = "OfferButtonTextColor";
    /**
     * Written with every save, and readOfferData discards any cache whose stored version differs,
     * so raising this number makes older cached JSON unreadable and forces a download.
     */
    private static final int EXPECTED_OFFER_VERSION = 2;
    private static final String OFFER_PREF_OFFER_TITLE = "OfferTitle";
    /**
     * Compared with the offer's execution type in the dialog's positive button; any value other
     * than 1 or 2 makes that button just close the dialog.
     */
    private static final int OFFER_EXECUTION_TYPE_REDIRECT_URL = 1;
    private static final String OFFER_PREF_OFFER_REDIRECT_URL = "OfferRedirectURL";
    private static final int OFFER_EXECUTION_TYPE_REGISTER = 2;
    /**
     * Default returned by preferences for a missing timestamp or version, which lets readOfferData
     * tell "never saved" apart from a stored value.
     */
    private static final int NOT_AVAILABLE = -1;

    /**
     * Serves as the Context for preferences, dialogs and activity launches, and supplies the
     * application object passed to analytics.
     */
    private final Activity activity;
    private final Button offerButton;
    /**
     * The most recently started task, kept so that a new download is not launched while the
     * previous one is still pending or running.
     */
    private AsyncTask<Void, Void, OfferV2> offerSyncTask;

    public OffersManager(Activity activity, Button offerButton) {
        this.activity = activity;
        this.offerButton = offerButton;
    }

    /**
     * This will start the offer download task.  Call it periodically to get fresh offers.
     */
    public void downloadOfferDataIfRequired() {
        // Skips the download when the cached offer still counts as fresh; see
        // shouldDownloadOfferData.
        if (!shouldDownloadOfferData()) {
            return;
        }

        // An AsyncTask instance can run only once, so a new one is built for each download; this
        // check keeps at most one in flight, since a PENDING or RUNNING task blocks another.
        if (offerSyncTask != null && offerSyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }

        offerSyncTask = new AsyncTask<Void, Void, OfferV2>() {
            @Override
            public void onPostExecute(OfferV2 offerData) {
                // Runs on the main thread. A null result from a failed fetch is ignored by
                // saveOfferData, and updateOffersButton then falls back to the cache, so a network
                // error leaves the last saved offer on screen.
                saveOfferData(offerData);
                updateOffersButton(offerData);
            }

            @Override
            protected OfferV2 doInBackground(Void... params) {
                Log.i(TAG, "Syncing offer data");

                // The root URL is read from Remote Config on each run, so whatever value is active
                // at that moment is used.
                FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                String gaeRootUrl = firebaseRemoteConfig.getString("gae_root_url");

                OffersEndpoint.Builder endpointBuilder = new OffersEndpoint.Builder(
                        AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                        .setRootUrl(gaeRootUrl);

                OffersEndpoint endpoint = endpointBuilder.build();
                try {
                    // A blocking network call, which is allowed here because doInBackground runs
                    // off the main thread; an IOException is logged and handed to onPostExecute as
                    // null.
                    return endpoint.getOfferV2().execute();
                } catch (IOException e) {
                    Log.e(TAG, "Error while syncing offers. " + e);
                    return null;
                }
            }
        };
        offerSyncTask.execute();
    }

    /**
     * Refreshes the button from the cached offer only.
     */
    public void updateOffersButton() {
        updateOffersButton(null);
    }

    public void updateOffersButton(OfferV2 offerData) {
        // Falls back to the cache when no fresh data is given; if there is none, the button is
        // left exactly as it was.
        if (offerData == null) {
            offerData = readOfferData();
        }
        if (offerData == null) {
            // Do nothing.
            return;
        }

        // A null active flag counts as active, and only an explicit false hides the button; GONE
        // also removes it from the layout.
        if (offerData.getActive() != null && !offerData.getActive()) {
            // Make sure offers button is hidden/invisible
            offerButton.setVisibility(View.GONE);
            return;
        }

        offerButton.setText(offerData.getOfferButtonlabel());
        // offerData is reassigned above, so it cannot be captured by the anonymous listeners; this
        // final copy can be.
        final OfferV2 offer = offerData;
        // Replaces any earlier listener, so repeated calls leave the button bound to the latest
        // offer.
        offerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // The title and description come from the offer, and the positive button label
                // falls back to "Claim Offer" when the offer gives no name.
                builder
                        .setTitle(offer.getOfferDialogTitle())
                        .setMessage(offer.getOfferDialogDescription())
                        .setPositiveButton(
                                offer.getOfferDialogButtonName() != null ?
                                        offer.getOfferDialogButtonName() : "Claim Offer",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Both claim paths log the same ClaimedOffer event first.
                                        // Type 1 opens the offer's redirect URL with ACTION_VIEW,
                                        // and type 2 passes the registration texts on to
                                        // RegistrationActivity.
                                        if (offer.getOfferExecutionType() == OFFER_EXECUTION_TYPE_REDIRECT_URL) {
                                            Utils.addEventMetric((MyApplication) activity.getApplication(),
                                                    activity.getClass().getName(), "Offers", "ClaimedOffer",
                                                    offer.getOfferName());
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(offer.getOfferRedirectUrl()));
                                            activity.startActivity(browserIntent);
                                        } else if (offer.getOfferExecutionType() == OFFER_EXECUTION_TYPE_REGISTER) {
                                            Utils.addEventMetric((MyApplication) activity.getApplication(),
                                                    activity.getClass().getName(), "Offers", "ClaimedOffer",
                                                    offer.getOfferName());
                                            Intent intent = new Intent();
                                            // Extras are added only for non-null fields, so the
                                            // receiving activity sees no entry at all for a field
                                            // the offer leaves out.
                                            populateRegistrationIntent(intent, offer);
                                            intent.setClass(activity, RegistrationActivity.class);
                                            activity.startActivity(intent);
                                        }
                                    }
                                })
                        .setNegativeButton(R.string.angel_broking_offer_cancel,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Cancel only logs an event; the dialog closes by itself.
                                        Utils.addEventMetric((MyApplication) activity.getApplication(),
                                                activity.getClass().getName(), "Offers", "DialogCancelled",
                                                offer.getOfferName());
                                    }
                                });
                // Logged just before the dialog is shown, so each click counts once even if the
                // user then cancels.
                Utils.addEventMetric((MyApplication) activity.getApplication(), activity.getClass().getName(),
                        "Offers", "OffersButtonClicked", offer.getOfferName());
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // Logged on every call that gets this far, including refreshes of a button that is already
        // visible.
        Utils.addEventMetric((MyApplication) activity.getApplication(), activity.getClass().getName(),
                "Offers", "OffersButtonShowed", offerData.getOfferName());
        // The colors are boxed values. Checking for null avoids unboxing a missing color into the
        // int that setBackgroundColor and setTextColor take, and keeps the layout's own colors in
        // that case.
        if (offerData.getOfferButtonBackgroundColor() != null) {
            offerButton.setBackgroundColor(offerData.getOfferButtonBackgroundColor());
        }
        if (offerData.getOfferButtonTextColor() != null) {
            offerButton.setTextColor(offerData.getOfferButtonTextColor());
        }
        // Also undoes an earlier GONE when an offer becomes active again.
        offerButton.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the optional registration texts and mode under fixed extra keys; the receiving
     * activity can only find them under these exact strings.
     */
    private void populateRegistrationIntent(Intent intent, OfferV2 offerData) {
        if (offerData.getOfferRegistrationSubmitButtonName() != null) {
            intent.putExtra("offerRegistrationSubmitButtonName", offerData.getOfferRegistrationSubmitButtonName());
        }
        if (offerData.getOfferRegistrationSuccessTitle() != null) {
            intent.putExtra("offerRegistrationSuccessTitle", offerData.getOfferRegistrationSuccessTitle());
        }
        if (offerData.getOfferRegistrationSuccessMessage() != null) {
            intent.putExtra("offerRegistrationSuccessMessage", offerData.getOfferRegistrationSuccessMessage());
        }
        if (offerData.getOfferRegistrationMode() != null) {
            intent.putExtra("offerRegistrationMode", offerData.getOfferRegistrationMode());
        }
    }

    /**
     * A stand-alone check outside Android: it builds an active offer named "testOffer", serializes
     * it with Jackson, parses it back and prints both, so the JSON round trip used by the cache
     * can be inspected.
     */
    public static void main(String[] args) throws IOException {
        OfferV2 offer = new OfferV2();
        offer.setActive(true);
        offer.setOfferName("testOffer");
        JacksonFactory factory = new JacksonFactory();
        String offerJsonString = factory.toString(offer);
        JacksonFactory factory2 = new JacksonFactory();
        OfferV2 offer2 = factory2.createJsonParser(offerJsonString).parse(OfferV2.class);
        System.out.println("S=" + offerJsonString);
        System.out.println("Object=" + offer2);
    }

    /**
     * Stores the version, the JSON and the current time in one editor, and apply() writes them in
     * the background. If serialization throws, apply is never reached and the old cache stays as
     * it was.
     */
    private void saveOfferData(OfferV2 offer) {
        if (offer == null) {
            return;
        }

        SharedPreferences prefs = activity.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = prefs.edit();
        try {
            prefEditor.putInt(OFFER_PREF_VERSION_NUMBER, EXPECTED_OFFER_VERSION);
            prefEditor.putString(OFFER_PREF_OFFER_DATA_JSON, new JacksonFactory().toString(offer));
            // This local timestamp only marks that a save happened; shouldDownloadOfferData judges
            // freshness by the offer's own last-updated time instead.
            prefEditor.putLong(OFFER_PREF_OFFER_LAST_UPDATED, System.currentTimeMillis());
            prefEditor.apply();
        } catch (IOException e) {
            Log.e(TAG, "Could not convert offer data to string.", e);
        }
    }

    /**
     * @return Saved version of offer data.
     */
    private OfferV2 readOfferData() {
        SharedPreferences prefs = activity.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);

        // Returns null in each of these cases: nothing saved yet, saved under another version,
        // JSON missing, or JSON that cannot be parsed.
        long lastUpdated = prefs.getLong(OFFER_PREF_OFFER_LAST_UPDATED, NOT_AVAILABLE);
        if (lastUpdated == NOT_AVAILABLE) {
            return null;
        }

        int version = prefs.getInt(OFFER_PREF_VERSION_NUMBER, NOT_AVAILABLE);
        if (version != EXPECTED_OFFER_VERSION) {
            return null;
        }


        String offerJson = prefs.getString(OFFER_PREF_OFFER_DATA_JSON, null);
        if (offerJson == null) {
            return null;
        }

        try {
            // Uses the same JacksonFactory format as saveOfferData, so the stored fields come back
            // into a new OfferV2.
            return new JacksonFactory().createJsonParser(offerJson).parse(OfferV2.class);
        } catch (IOException e) {
            Log.e(TAG, "Could not convert offer string into object.", e);
        }

        return null;
    }

    private boolean shouldDownloadOfferData() {
        // With no usable cache, a download is always needed.
        OfferV2 offer = readOfferData();
        if (offer == null) {
            return true;
        }

        // Download offer data only if it is older than the sync period.
        if (offer.getLastUpdatedTime() == null || offer.getLastUpdatedTime().getValue() == null) {
            return true;
        }

        // Example: if the offer was last updated at 10,000 ms and now is 10,800, the gap is 800 ≤
        // 1000, so no download happens; at 11,500 the gap is 1,500, so a download is requested.
        if (System.currentTimeMillis() - offer.getLastUpdatedTime().getValue() <= OFFER_SYNC_PERIOD_MS) {
            return false;
        }

        return true;
    }
}
