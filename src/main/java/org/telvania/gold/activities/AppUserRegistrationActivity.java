/*
 * Collects a user's types, name, phone number, email and city, stores them locally through the
 * registration utilities, and then sends the stored record to a backend API on a background task.
 * onCreate wires up the views and fills them from any saved registration. It then sets the button
 * title to register or update, and only after that tries to fill an empty phone field from the
 * device, which may go through the runtime-permission flow. The register button runs validation,
 * the local save and the server sync in that order. The delete button asks for confirmation,
 * removes the local registration and closes the screen.
 */
package org.telvania.gold.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.telvania.gold.R;
import org.telvania.gold.backend.registration.appUserRegistrationApi.AppUserRegistrationApi;
import org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistration;
import org.telvania.gold.lib.MultiSelectionSpinner;

import static org.telvania.gold.registration.AppUserRegistrationUtils.REG_MODE_REGISTERED_WITH_SERVER;
import static org.telvania.gold.registration.AppUserRegistrationUtils.deleteUserRegistration;
import static org.telvania.gold.registration.AppUserRegistrationUtils.hasAppUserRegistration;
import static org.telvania.gold.registration.AppUserRegistrationUtils.readAppUserRegistration;
import static org.telvania.gold.registration.AppUserRegistrationUtils.saveAppUserRegistration;
import static org.telvania.gold.registration.AppUserRegistrationUtils.saveRegistrationMode;

public class AppUserRegistrationActivity extends AppCompatActivity {

    private static final String TAG = "TAG";

    /**
     * Ties the permission request made here to its result in onRequestPermissionsResult; results
     * carrying any other code are ignored there.
     */
    private static final int REQUEST_CODE_READ_PHONE_STATE_PERMISSION = 14;

    private MultiSelectionSpinner mUserType;
    private EditText mName;
    private EditText mPhoneNumber;
    private EditText mEmail;
    private EditText mCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app_user_registration);

        // Keeps the soft keyboard hidden when the screen opens instead of showing it for the first
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.registration_title);
        }

        mUserType = findViewById(R.id.userTypes);
        mUserType.setItems(getResources().getStringArray(R.array.userTypeItems));
        // Both callbacks do nothing; the chosen types are read from the spinner only at register
        // time, through getSelectedItemsAsString.
        mUserType.setListener(new MultiSelectionSpinner.OnMultipleItemsSelectedListener() {
            @Override
            public void selectedIndices(List<Integer> indices) {

            }

            @Override
            public void selectedStrings(List<String> strings) {


            }
        });

        final Button delete = findViewById(R.id.delete_my_account);
        // The delete button is shown only when a registration is already stored; otherwise it is
        // removed from the layout.
        if (!hasAppUserRegistration(this)) {
            delete.setVisibility(View.GONE);
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleDeleteMyAccount();
            }
        });

        mName = findViewById(R.id.name);
        mPhoneNumber = findViewById(R.id.phno);
        mEmail = findViewById(R.id.email);
        mCity = findViewById(R.id.city);

        Button register = findViewById(R.id.register);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleRegisterAction();
            }
        });

        // Must run before deriveUserPhoneNumberIfRequired: a stored phone number fills the field,
        // which makes that method return without asking for any permission.
        prePopulateUserDetails();

        register.setText(deriveRegisterButtonTitle());

        deriveUserPhoneNumberIfRequired();
    }

    /**
     * Only asks for confirmation; cancelling dismisses the dialog with no change, and Ok hands
     * over to notifyBackendAboutAccountDeletion.
     */
    private void handleDeleteMyAccount() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("Confirmation")
                .setMessage(R.string.delete_my_account_confirmation)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        notifyBackendAboutAccountDeletion();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Removes the locally stored registration, then shows a dialog whose Ok button closes this
     * activity.
     */
    private void notifyBackendAboutAccountDeletion() {
        // TODO: Send delete account action to backend.

        deleteUserRegistration(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("Thank you")
                .setMessage("Account deleted successfully!")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * READ_PHONE_NUMBERS is used on releases newer than Android 10 (API 29), and READ_PHONE_STATE
     * on API 29 and earlier. Both the check and the request call this method, so they always name
     * the same permission.
     */
    private String getPermissionRequiredToReadPhoneNumbers() {
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return Manifest.permission.READ_PHONE_NUMBERS;
        } else {
            return Manifest.permission.READ_PHONE_STATE;
        }
    }

    /**
     * Acts only while the phone field is empty. If the permission is held, the number is read at
     * once. If the system says a rationale should be shown, an explanation comes first. Otherwise
     * the permission is requested directly, and the read then happens in
     * onRequestPermissionsResult.
     */
    private void deriveUserPhoneNumberIfRequired() {
        String phoneNumber = mPhoneNumber.getText().toString();
        if (!phoneNumber.isEmpty()) {
            // EditText already contains the phone number.
            return;
        }

        String permission = getPermissionRequiredToReadPhoneNumbers();
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            readUserPhoneNumberAndUpdatePhoneNumberField();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            showReadPhoneStateRationale();
        } else {
            requestPermissionToReadPhoneNumber();
        }
    }

    private void showReadPhoneStateRationale() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.read_phone_state_permission_rationale_title)
                .setMessage(R.string.read_phone_state_permission_rationale)
                .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The permission request is made only after the user dismisses the
                        // explanation.
                        requestPermissionToReadPhoneNumber();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void requestPermissionToReadPhoneNumber() {
        ActivityCompat.requestPermissions(this, new String[] { getPermissionRequiredToReadPhoneNumbers() }, REQUEST_CODE_READ_PHONE_STATE_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only the single permission asked for in requestPermissionToReadPhoneNumber is involved,
        // so just the first result is checked. A denial, or the empty array left by cancelling,
        // leaves the field untouched.
        if (requestCode == REQUEST_CODE_READ_PHONE_STATE_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted, yay!
                readUserPhoneNumberAndUpdatePhoneNumberField();
            }
        }
    }

    private void readUserPhoneNumberAndUpdatePhoneNumberField() {

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Returns only when all three of these permissions are missing; holding any one of them is
        // enough to attempt the read.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String phoneNumber = telephonyManager.getLine1Number();

        // The device may report no number, as null or empty; the field is then left as it was for
        // the user to type.
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            mPhoneNumber.setText(phoneNumber);
        }
    }

    /**
     * Returns a string resource id, not text. No stored registration, or one whose city, email,
     * phone and name are all null, gives the register label; a stored record with only a name set
     * gives update.
     */
    private int deriveRegisterButtonTitle() {
        AppUserRegistration registration = readAppUserRegistration(this);
        if (registration == null) {
            return R.string.register;
        }

        if (registration.getUserCity() == null &&
            registration.getUserEmail() == null &&
            registration.getUserPhoneNumber() == null &&
            registration.getUserName() == null) {
            // Register if user wants
            return R.string.register;
        }

        return R.string.update;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow navigates explicitly to IndianGoldPricesActivity; any other item
        // is left unhandled by returning false.
        if (id == android.R.id.home) {
            NavUtils.navigateUpTo(this, new Intent(this, IndianGoldPricesActivity.class));
            return true;
        }

        return false;
    }

    /**
     * A stored record without a user type is treated as no registration and leaves every field
     * empty. Otherwise each non-null field is copied into its view.
     */
    private void prePopulateUserDetails() {
        AppUserRegistration registration = readAppUserRegistration(this);
        if (registration.getUserType() == null) {
            // Registration details not found.
            return;
        }
        if (registration.getUserName() != null) {
            mName.setText(registration.getUserName());
        }
        if (registration.getUserPhoneNumber() != null) {
            mPhoneNumber.setText(registration.getUserPhoneNumber());
        }
        if (registration.getUserEmail() != null) {
            mEmail.setText(registration.getUserEmail());
        }
        if (registration.getUserCity() != null) {
            mCity.setText(registration.getUserCity());
        }
        // The stored type string is split on a comma followed by a space, so "A, B" becomes the
        // two entries A and B, which are reselected in the spinner.
        String[] userTypes = registration.getUserType().split(", ");
        mUserType.setSelection(userTypes);
    }

    /**
     * Holds the last sync task so that tapping register again while one is running does nothing;
     * once a task has finished it may be replaced.
     */
    AsyncTask<AppUserRegistration, Void, AppUserRegistration> appRegistrationSyncTask;
    private void syncUserRegistrationWithServer() {
        if (appRegistrationSyncTask != null && appRegistrationSyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            // If there is an in progress task, then don't do anything.
            return;
        }

        // The record sent is read back from local storage when the task starts, so it carries the
        // values handleRegisterAction saved just before.
        appRegistrationSyncTask = new AsyncTask<AppUserRegistration, Void, AppUserRegistration>() {
            @Override
            protected void onPostExecute(AppUserRegistration appUserRegistration) {
                // Null means the background step was skipped or failed, and then nothing is saved
                // and the registration mode stays as it was. A non-null result is the server's
                // copy of the record, which replaces the local one.
                if (appUserRegistration != null) {
                    saveAppUserRegistration(AppUserRegistrationActivity.this, appUserRegistration);
                    // Mark user registration as complete
                    saveRegistrationMode(AppUserRegistrationActivity.this, REG_MODE_REGISTERED_WITH_SERVER);
                }

                // The thank-you dialog appears whether or not the result was null, as long as the
                // activity is not already finishing.
                if (!isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AppUserRegistrationActivity.this)
                            .setTitle("Thank you")
                            .setMessage("Thank you for signup! Enjoy app access.")
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Once user successfully registers, then finish this activity.
                                    finish();
                                }
                            });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                }
            }

            @Override
            protected AppUserRegistration doInBackground(AppUserRegistration... appUserRegistrations) {
                // Exactly one registration is passed, by the execute call at the end of
                // syncUserRegistrationWithServer.
                AppUserRegistration appUserRegistration = appUserRegistrations[0];
                // 1. Check if user registration is present
                if (appUserRegistration.getUserType() == null) {
                    // user registration is not complete yet. Skip sending user details to server
                    Log.e(TAG, "User registration details are not found. Skipping sync with server");
                    return null;
                }

                // The backend root address is read from the remote config key gae_root_url at each
                // sync, and a new API client is built every time.
                String rootUrl = FirebaseRemoteConfig.getInstance().getString("gae_root_url");
                // 2. Configure service and execute.
                AppUserRegistrationApi registrationApi = new AppUserRegistrationApi.Builder(
                        AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                        .setRootUrl(rootUrl)
                        .build();

                // A network or server error is logged and turned into null, the same result as a
                // skipped sync, so onPostExecute handles both cases alike.
                try {
                    // 3. Return result from this task.
                    return registrationApi.registerUser(appUserRegistration).execute();
                } catch (IOException e) {
                    Log.e(TAG, "Could not sync user details with server.");
                    return null;
                }
            }
        };

        // 1. Read user registration and store details into server.
        appRegistrationSyncTask.execute(readAppUserRegistration(this));
    }

    /**
     * Checks name, then phone, then email, and stops at the first failure, marking only that field
     * with an error. City and user type are not checked, and an empty email passes.
     */
    private boolean validateRegistrationDetails() {

        String userName = mName.getText().toString();
        if (userName.isEmpty()) {
            mName.setError("Please enter your name");
            return false;
        }

        String phoneNumber = mPhoneNumber.getText().toString();
        if (phoneNumber.isEmpty()) {
            mPhoneNumber.setError("Please enter your phone number");
            return false;
        }

        if (!isEmailValid(mEmail.getText().toString())) {
            mEmail.setError("Invalid email format.");
            return false;
        }

        return true;
    }

    /**
     * Static, so it needs no activity instance. Null or empty counts as valid. Otherwise the whole
     * string must match: a local part of word characters, dots or hyphens, an @, one or more
     * labels each ending in a dot, then at least two letters, ignoring case. A domain with no dot
     * at all therefore fails.
     */
    public static boolean isEmailValid(String email) {
        if (email == null || email.isEmpty()) {
            // Consider missing email as in not an error
            return true;
        }
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * The order matters: the local save must come before the sync, because the sync task reads the
     * record back from storage, not from the fields.
     */
    private void handleRegisterAction() {
        if (!validateRegistrationDetails()) {
            return;
        }

        // Save user details to shared preferences
        saveAppUserRegistration(this, mUserType.getSelectedItemsAsString(), mName.getText().toString(),
                mPhoneNumber.getText().toString(), mEmail.getText().toString(),
                mCity.getText().toString());

        // Trigger backend service to sync user details.
        syncUserRegistrationWithServer();
    }


}
