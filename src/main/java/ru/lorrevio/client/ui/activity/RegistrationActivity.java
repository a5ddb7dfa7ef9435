/*
 * Runs the sign-up screen: it fetches a registration form from the server for the device's last
 * known location, renders it, posts the filled values back and reacts to the reply. Requests go to
 * DataService as intents, and replies arrive in onResponseReceive as extras keyed by the same
 * action names. Those names, and the intent filter, all come from the single ApiVersion object
 * created in onCreate, so they stay matched. The last posted form data is kept in mFilledFormData
 * so the account can be created from it when the server reports success.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.api.ServerInfo;
import ru.lorrevio.client.auth.AppAccountManager;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.model.response.FormBuilderResponse;
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.DialogsManager;
import ru.lorrevio.client.ui.formbuilder.DefaultFormBuilderUiRenderer;
import ru.lorrevio.client.ui.widget.holo.TermsTextView;
import ru.lorrevio.client.util.Analytics;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUtils;
import ru.lorrevio.client.util.SettingsManager;

/**
 * @description Creates view with Registration form that received from Server.
 * Controls login etc.
 */
@ShowActionBar(hideAppMenu = true, homeAction = ActionBarHomeAction.GO_BACK)
public class RegistrationActivity extends MambaActivity {

    /**
     * Form to render, taken from the get reply, from an error-free post reply that still carries a
     * form, or from saved state.
     */
    private FormBuilder mRegistrationForm;
    private ViewGroup mContainerView;
    /**
     * Renderer for the form shown now; null until the first showRegistrationForm, so the OK action
     * and state saving do nothing before then.
     */
    private DefaultFormBuilderUiRenderer mFormBuilder;
    /**
     * The JSON last sent to the server, set in postParams; whenRegistrationCompleted reads the
     * login and password from it after a successful post.
     */
    private JSONObject mFilledFormData;


    /**
     * Source of every action string this screen sends or listens for; set to the v5 names in
     * onCreate.
     */
    private ApiVersion mApiVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formbuilder);
        mContainerView = (ViewGroup) findViewById(R.id.form_container);
        mApiVersion = new FiveApiVersion();

        // Without location the form cannot be requested, so the dialog is shown and setup stops;
        // the dialog's button finishes the activity.
        if (MambaUtils.isLocationEnabled(getApplicationContext()) == false) {
            LogHelper.e(TAG, "Location service disabled! Finish");
            showLocationServiceDisabledDialog();
            return;
        }
        // On recreation the form with the user's values and the last posted JSON are restored, so
        // neither a reload nor retyping is needed.
        if (savedInstanceState != null) {
            mRegistrationForm = savedInstanceState.getParcelable("registrationResponse");
            String json = savedInstanceState.getString("registrationJson");
            if (TextUtils.isEmpty(json) == false) {
                try {
                    mFilledFormData = new JSONObject(json);
                } catch (JSONException e) {
                    LogHelper.e(TAG, "", e);
                }
            }
        }

        // The server is asked for a form only when none was restored.
        if (mRegistrationForm != null) {
            showRegistrationForm();
        } else {
            loadRegistrationForm();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mFormBuilder != null) {
            // Saves the form together with the values typed so far, not the bare form as first
            // received.
            outState.putParcelable("registrationResponse", mFormBuilder.getFormWithValues());
        }
        if (mFilledFormData != null) {
            outState.putString("registrationJson", mFilledFormData.toString());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_ok:
                startRegistrationProcess();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return mApiVersion.getIntentFilter();
    }

    @Override
    public void onResponseReceive(Intent intent) {
        // A get reply carries the form to render; a post reply carries a FormBuilderResponse.
        if (intent.hasExtra(mApiVersion.getGetRegistrationAction())) {
            mRegistrationForm = intent.getParcelableExtra(mApiVersion.getGetRegistrationAction());
            showRegistrationForm();
        } else if (intent.hasExtra(mApiVersion.getPostRegistrationAction())) {
            FormBuilderResponse response = (FormBuilderResponse) intent.getParcelableExtra(mApiVersion.getPostRegistrationAction());
            // A post reply with no form, or an empty one, means registration went through; a reply
            // that still has fields replaces the shown form.
            if (response.form == null || response.form.isEmpty()) {
                if (TextUtils.isEmpty(response.message) == false) {
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show();
                }

                Analytics.getInstance().trackRegistrationEvent();

                // When the server signs the user in, its sid is stored and committed before the
                // account is added; otherwise the user is sent to the login screen.
                if (response.isAuth) {
                    SettingsManager settings = MambaApplication.getSettings();
                    settings.setSID(response.sid);
                    settings.commitUpdates();
                    whenRegistrationCompleted();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                mRegistrationForm = response.form;
                showRegistrationForm();
            }
        }
    }

    /**
     * Should update account info.
     */
    private void whenRegistrationCompleted() {
        try {
            JSONObject registrationObject = mFilledFormData.getJSONObject("registration");
            String login = null;
            if (registrationObject.has("login")) {
                login = registrationObject.getString("login");
            } else if (registrationObject.has("email")) {
                login = registrationObject.getString("email");
            }
            String pass = registrationObject.getString("password");
            AppAccountManager.instance(this).addAccount(login, pass, Bundle.EMPTY);
        } catch (JSONException e) {
            LogHelper.e(TAG, e.getMessage());
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        startActivity(new Intent(this, MyProfileActivity.class));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRetry() {
        // Retrying repeats the whole load, including a fresh location lookup.
        loadRegistrationForm();
    }

    /**
     * Sends Service request to get registration form
     */
    private void loadRegistrationForm() {
        showLoadingView();

        LocationManager locMgr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Uses the last known fix of the best provider; no new fix is requested, so no provider or
        // no cached fix ends in the disabled-location dialog.
        String provider = MambaUtils.getBestLocationProvider(this);

        if (provider != null) {
            Location location = locMgr.getLastKnownLocation(provider);
            if (location != null) {
                startServiceToLoadForm(location);
                return;
            }
        }

        showLocationServiceDisabledDialog();
    }

    /**
     * Sends the coordinates as strings in the query bundle, e.g. latitude 55.75 becomes "55.75",
     * with type "gps".
     */
    private void startServiceToLoadForm(Location location) {
        Intent intent = new Intent(this, DataService.class);
        intent.setAction(mApiVersion.getGetRegistrationAction());

        Bundle getParam = new Bundle();
        getParam.putString("type", "gps");
        getParam.putString("lat", String.valueOf(location.getLatitude()));
        getParam.putString("lng", String.valueOf(location.getLongitude()));

        intent.putExtra("bundle_get", getParam);
        startService(intent);
    }
    
    /**
     * Builds UI view with given registration form
     */
    private void showRegistrationForm() {
        // Old views are cleared first, so rebuilding on every reply does not stack forms.
        mContainerView.removeAllViews();
        boolean vipContation = MambaApplication.getSettings().isVIPUser();
        mFormBuilder = new DefaultFormBuilderUiRenderer(this, mRegistrationForm, vipContation);
        mContainerView.addView(mFormBuilder.buildUiForm());

        // The terms text is added below the form on every rebuild.
        TermsTextView termsTextView = (TermsTextView) LayoutInflater.from(this).inflate(R.layout.terms_textview, null);
        mContainerView.addView(termsTextView);
    }

    /**
     * Sends filled registration form to server
     */
    private void startRegistrationProcess() {
        // Does nothing until a form has been rendered.
        if (mFormBuilder != null) {
            showLoadingView();
            Intent intent = new Intent(this, DataService.class);
            intent.setAction(mApiVersion.getPostRegistrationAction());

            // Marks the post request as secure for DataService.
            intent.putExtra("is_secure", true);
            intent.putExtra("bundle_get", getQueryParams());
            intent.putExtra("bundle_post", postParams());

            startService(intent);
        }
    }

    /**
     * Query part of the post: the current server's partner id and a request for a JSON reply.
     */
    private Bundle getQueryParams() {
        Bundle params = new Bundle();
        params.putString("partnerId", ServerInfo.getInstance().getCurrentServer().getPartnerId());
        params.putString("reqType", "json");
        return params;
    }

    private Bundle postParams() {
        Bundle params = new Bundle();
        // Collecting the data here also stores it in mFilledFormData, which the success path later
        // reads.
        mFilledFormData = mFormBuilder.gatherFormData();
        params.putString("jsonString", mFilledFormData.toString());
        return params;
    }

    /**
     * Displays error message to user and closes activity
     */
    private void showLocationServiceDisabledDialog() {
        DialogsManager.showAlertDialog(RegistrationActivity.this,
                R.string.splash_sign_up, R.string.location_missing_message,
                new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogHelper.d(TAG, "Dismiss RegistrationActivity");
                RegistrationActivity.this.finish();
            }
        });
    }

    /**
     * Groups the two request actions with a filter for both, so requests and replies use one
     * naming set.
     */
    private interface ApiVersion {
        IntentFilter getIntentFilter();
        String getPostRegistrationAction();
        String getGetRegistrationAction();
    }

    // -------------------------------------------------------------------------
    /** API v.4 specific. */
    private class FourApiVersion implements ApiVersion{

        @Override
        public IntentFilter getIntentFilter(){
            final IntentFilter iFilter = new IntentFilter("api.method.registration.get.action");
            iFilter.addAction("api.method.registration.post.action");
            return iFilter;
        }

        @Override
        public String getPostRegistrationAction() {
            return "api.method.registration.post.action";
        }

        @Override
        public String getGetRegistrationAction() {
            return "api.method.registration.get.action";
        }
    }

    // -------------------------------------------------------------------------
    /** API v.5 specific. */
    private class FiveApiVersion implements ApiVersion {

        @Override
        public IntentFilter getIntentFilter(){
            final IntentFilter iFilter = new IntentFilter("api.v5.registration.get.action");
            iFilter.addAction("api.v5.registration.post.action");
            return iFilter;
        }

        @Override
        public String getPostRegistrationAction() {
            return "api.v5.registration.post.action";
        }

        @Override
        public String getGetRegistrationAction() {
            return "api.v5.registration.get.action";
        }
    }
}
