/*
 * Collects a user's name, phone, email and city and registers them through the UserRegistrationApi
 * endpoint, whose root URL comes from Firebase Remote Config. onCreate reads optional intent
 * extras that set the submit button label, the success dialog text and the registration mode,
 * builds the form, and pre-fills it from a registration saved on the device. handleFormSubmit
 * validates the fields, reuses the saved registration id when there is one, and passes the object
 * to sendUserRegistrationDetailsToGAE, which makes the network call on an AsyncTask. On success
 * the returned registration is saved locally and a success dialog is shown, but only while the
 * activity is resumed, which mRunning tracks.
 */
package org.telvania.gold.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.telvania.gold.MyApplication;
import org.telvania.gold.R;
import org.telvania.gold.backend.registration.userRegistrationApi.UserRegistrationApi;
import org.telvania.gold.backend.registration.userRegistrationApi.model.UserRegistration;
import org.telvania.gold.common.RegistrationUtils;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.telvania.gold.common.Utils;

public class RegistrationActivity extends BaseActivity{

    /**
     * Registration mode sent when the launching intent supplies none.
     */
    private static final String REG_MODE_ANGEKBROKERS = "RegistrationModeAngelBrokers";

    /**
     * Intent extra keys; each one is optional and is read through toString, so an extra of any
     * type is accepted.
     */
    public static final String INTENT_INPUT_REGISTRATION_SUBMIT_BUTTON_NAME =
            "offerRegistrationSubmitButtonName";
    public static final String INTENT_INPUT_REGISTRATION_SUCCESSTITLE =
            "offerRegistrationSuccessTitle";
    public static final String INTENT_INPUT_REGISTRATION_SUCCESS_MESSAGE =
            "offerRegistrationSuccessMessage";
    public static final String INTENT_INPUT_REGISTRATION_MODE =
            "offerRegistrationMode";


    /**
     * Values copied from those extras. Null means the default is used: the layout's button text,
     * string resources for the dialog, and REG_MODE_ANGEKBROKERS for the mode.
     */
    private String submitButtonName;
    private String registrationSuccessDialogTitle;
    private String registrationSuccessDialogMessage;
    private String registrationMode;


    private EditText name, email, phno;

    private AutoCompleteTextView cityTextView;
    private Button submitButton;
    private ProgressDialog submitProgressDialog;
    /**
     * True only between onResume and onPause; the AsyncTask callback checks it before showing a
     * dialog or toast.
     */
    private boolean mRunning = false;

    /**
     * A null bundle leaves all four fields null. Each key is handled on its own, so a caller can
     * override only the success title and keep the other defaults.
     */
    private void readRegistrationIntentInputs(Bundle extras) {
        if (extras == null) {
            return;
        }

        Object submitButton = extras.get(INTENT_INPUT_REGISTRATION_SUBMIT_BUTTON_NAME);
        if (submitButton != null) {
            submitButtonName = submitButton.toString();
        }

        Object successTitle = extras.get(INTENT_INPUT_REGISTRATION_SUCCESSTITLE);
        if (successTitle != null) {
            registrationSuccessDialogTitle = successTitle.toString();
        }
        Object successMessage = extras.get(INTENT_INPUT_REGISTRATION_SUCCESS_MESSAGE);
        if (successMessage != null) {
            registrationSuccessDialogMessage = successMessage.toString();
        }

        Object regMode = extras.get(INTENT_INPUT_REGISTRATION_MODE);
        if (regMode != null) {
            registrationMode = regMode.toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_activity);
        // Extras are read before the views are set up, because submitButtonName is applied to the
        // button further down.
        readRegistrationIntentInputs(getIntent().getExtras());

        Toolbar registrationToolbar = (Toolbar) findViewById(R.id.registration_toolbar);
        setSupportActionBar(registrationToolbar);
        getSupportActionBar().setTitle("Registration");
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        cityTextView = (AutoCompleteTextView) findViewById(R.id.city);
        // The city field suggests the supported cities but accepts free text. handleFormSubmit
        // does not check the city against this list, and an empty city is sent as an empty string.
        String[] cities = TodayGoldPriceUtils.getAllSupportedCities(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, cities);
        //set the adapter
        cityTextView.setAdapter(adapter);

        name = (EditText)findViewById(R.id.name);
        phno = (EditText)findViewById(R.id.phno);
        email = (EditText) findViewById(R.id.email);


        submitButton = (Button) findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleFormSubmit();
            }
        });
        if (submitButtonName !=null) {
            submitButton.setText(submitButtonName);
        }
        TextInputLayout emailTextInputLayout = (TextInputLayout) findViewById(R.id.emailTextInputLayout);
        emailTextInputLayout.setErrorEnabled(true);
        // Runs after every field has been looked up, since it writes into them.
        prePopulateFields();
    }

    /**
     * Fills in only the fields whose saved value is non-null. Does nothing when the user is not
     * marked as registered or when no saved details can be read.
     */
    private void prePopulateFields() {
        if (!RegistrationUtils.isUserRegistered(this)) {
            return;
        }
        UserRegistration userRegistration =
                RegistrationUtils.readSavedUserRegistrationDetails(this);
        if (userRegistration == null) {
            return;
        }
        if (userRegistration.getUserName() != null) {
            name.setText(userRegistration.getUserName());
        }
        if (userRegistration.getUserEmail() != null) {
            email.setText(userRegistration.getUserEmail());
        }
        if (userRegistration.getUserPhoneNumber() != null) {
            phno.setText(userRegistration.getUserPhoneNumber());
        }
        if (userRegistration.getUserCity() != null) {
            cityTextView.setText(userRegistration.getUserCity());
        }
    }

    public static boolean isEmailValid(String email) {
        if ((email == null) || email.isEmpty()) {
            return true;
        }
        String regex = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Checks run in order and stop at the first failure, so each tap shows at most one field
     * error: empty name, then empty phone, then a malformed email. The phone number is only
     * checked for being empty, not for its format.
     */
    private void handleFormSubmit() {

        if (name.getText().toString().isEmpty()) {
            name.setError("Please enter your name");
            return;
        }

        if (phno.getText().toString().isEmpty()) {
            phno.setError("Please enter your phone number");
            return;
        }

        if (!isEmailValid(email.getText().toString())) {
            email.setError("Invalid email format.");
            return;
        }

        UserRegistration userRegistration = new UserRegistration();
        userRegistration.setUserName(name.getText().toString());
        userRegistration.setUserEmail(email.getText().toString());
        userRegistration.setUserPhoneNumber(phno.getText().toString());
        userRegistration.setUserCity(cityTextView.getText().toString());
        userRegistration.setRegistrationMode((registrationMode == null) ? REG_MODE_ANGEKBROKERS :
                registrationMode);

        // Copying the saved id lets a repeat submission carry the id stored from an earlier
        // result; with no saved registration the id stays unset.
        UserRegistration existingRegistration =
                RegistrationUtils.readSavedUserRegistrationDetails(this);
        if (existingRegistration != null) {
            userRegistration.setId(existingRegistration.getId());
        }
        sendUserRegistrationDetailsToGAE(userRegistration);
    }


    /**
     * A new ProgressDialog is created for every submission and shown before the task starts;
     * onPostExecute dismisses it whether the call succeeded or failed.
     */
    private void sendUserRegistrationDetailsToGAE(UserRegistration userRegistration) {
        submitProgressDialog = new ProgressDialog(this);
        submitProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        submitProgressDialog.setMessage("Registration in progress");

        AsyncTask<UserRegistration, Void, UserRegistration> gaeTask =
                new AsyncTask<UserRegistration, Void, UserRegistration>() {
            @Override
            protected UserRegistration doInBackground(UserRegistration... userRegistrations) {
                UserRegistrationApi.Builder endpointBuilder =
                        new UserRegistrationApi.Builder(
                                AndroidHttp.newCompatibleTransport(),
                                new AndroidJsonFactory(), null);
                // The root URL is read under the gae_root_url key at call time, so it is whatever
                // Remote Config holds when the task runs.
                endpointBuilder.setRootUrl(
                        FirebaseRemoteConfig.getInstance().getString(
                                "gae_root_url"));
                UserRegistrationApi endpoint = endpointBuilder.build();
                long startTimeMs = System.currentTimeMillis();
                try {
                    // Only the first vararg is sent; execute() blocks this background thread until
                    // the endpoint replies.
                    return endpoint.insert(userRegistrations[0]).execute();
                } catch (IOException e) {
                    // An IOException is turned into null, which onPostExecute treats as failure.
                    return null;
                } finally {
                    // Placed in finally so the elapsed time is recorded for both successful and
                    // failed calls.
                    Utils.addTimingMetric(
                            ((MyApplication) getApplication()),
                            getScreenNameForUserFeedback(),
                            "userRegistrationTime",
                            System.currentTimeMillis() - startTimeMs
                    );

                }
            }

            @Override
            protected void onPostExecute(UserRegistration result) {
                Utils.dismissProgressDialog(submitProgressDialog);
                if (result != null) {
                    // The object returned by the server is stored, not the one that was submitted,
                    // so the id it carries is what handleFormSubmit reads back on a later submit.
                    RegistrationUtils.saveUserRegistrationLocally(RegistrationActivity.this, result);
                }
                // If the activity is paused when the call returns, a returned registration is
                // still saved, but neither a dialog nor a toast is shown.
                if (!mRunning) {
                    return;
                }
                if (result != null) {
                    showRegistrationCompletedDialog();
                } else {
                    // On failure a Failed event is recorded and the user is asked to retry;
                    // nothing is saved.
                    Utils.addEventMetric(
                            ((MyApplication) getApplication()),
                            getScreenNameForUserFeedback(),
                            "UserRegistration",
                            "Failed",
                            "");
                    Toast.makeText(RegistrationActivity.this, "Please try again.", Toast.LENGTH_LONG).show();
                }
            }
        };
        submitProgressDialog.show();
        gaeTask.execute(userRegistration);
    }

    @Override
    public void onResume() {
        super.onResume();
        mRunning = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mRunning = false;
    }

    /**
     * Logs a Completed event, then shows a dialog whose title and message come from the intent
     * extras when given, or from string resources otherwise. Its single button calls
     * onBackPressed, which leaves the registration screen.
     */
    private void showRegistrationCompletedDialog() {
        Utils.addEventMetric(
                ((MyApplication) getApplication()),
                getScreenNameForUserFeedback(),
                "UserRegistration",
                "Completed",
                "");
        AlertDialog.Builder builder = new AlertDialog.Builder(RegistrationActivity.this);
        String title =
                (registrationSuccessDialogTitle != null) ? registrationSuccessDialogTitle :
                        getString(R.string.defaultRegSuccessDialogTitle);
        String message =
                (registrationSuccessDialogMessage != null) ? registrationSuccessDialogMessage :
                        getString(R.string.defaultRegSuccessDialogMessage);

        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton("Go back to app", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                })
                .show();
    }
}
