/*
 * Shows the server's registration confirmation form and sends the filled values back. onResume
 * either rebuilds the held form or asks DataService for it, and replies come back to
 * onResponseReceive keyed by the same action strings listed in getIntentFilter. A post reply that
 * is again a FormBuilder is shown in place of the old form; any other post reply is taken as
 * success and leads to the profile screen. mConfirmForm is kept in saved state, so recreation does
 * not trigger a new request.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.formbuilder.DefaultFormBuilderUiRenderer;

/**
 * @description Creates fields for sending registration confirm info to server.
 */
@ShowActionBar(homeAction = ActionBarHomeAction.GO_BACK)
public class RegistrationConfirmActivity extends MambaActivity {

    /**
     * Form currently held; null means it still has to be fetched.
     */
    private FormBuilder mConfirmForm;
    private ViewGroup mContainerView;
    /**
     * Renderer of the shown form; replaced on every showConfirmForm and used to read back typed
     * values.
     */
    private DefaultFormBuilderUiRenderer mFormBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_formbuilder);
        mContainerView = (ViewGroup) findViewById(R.id.form_container);

        if (savedInstanceState != null) {
            // Only the form is restored here; it is rendered in onResume, which always runs after
            // onCreate.
            mConfirmForm = savedInstanceState.getParcelable("registrationConfirmResponse");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the form view is rebuilt each time from mConfirmForm with
        // the values typed so far. The server is asked only while no form is held.
        if (mConfirmForm != null) {
            if (mFormBuilder != null) {
                mConfirmForm = mFormBuilder.getFormWithValues();
            }
            showConfirmForm();
        } else {
            loadConfirmForm();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mFormBuilder != null) {
            // Saves the form with the values typed so far, so they survive recreation.
            outState.putParcelable("registrationConfirmResponse", mFormBuilder.getFormWithValues());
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
                sendConfirmForm();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sends Service request to get confirm form
     */
    private void loadConfirmForm() {
        showLoadingView();
        Intent intent = new Intent(this, DataService.class);
        // The get request carries no parameters.
        intent.setAction("api.method.registration.confirm.get.action");
        startService(intent);
    }

    /**
     * Builds UI view with given confirm form
     */
    private void showConfirmForm() {
        // Clearing first keeps repeated rebuilds from stacking form views.
        mContainerView.removeAllViews();
        boolean vipContation = MambaApplication.getSettings().isVIPUser();
        mFormBuilder = new DefaultFormBuilderUiRenderer(this, mConfirmForm, vipContation);
        mContainerView.addView(mFormBuilder.buildUiForm());
    }

    /**
     * Sends filled confirmation form to server
     */
    private void sendConfirmForm() {
        // Before any form is rendered, the OK action sends nothing.
        if (mFormBuilder != null) {
            Intent intent = new Intent(this, DataService.class);
            intent.setAction("api.method.registration.confirm.post.action");

            Bundle postParams = new Bundle();
            // The form's values go as a single JSON string in the post bundle.
            postParams.putString("jsonString", mFormBuilder.gatherFormData().toString());
            intent.putExtra("bundle_post", postParams);

            startService(intent);
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        final IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("api.method.registration.confirm.get.action");
        iFilter.addAction("api.method.registration.confirm.post.action");
        return iFilter;
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra("api.method.registration.confirm.get.action")) {
            mConfirmForm = intent.getParcelableExtra("api.method.registration.confirm.get.action");
            showConfirmForm();
        } else if (intent.hasExtra("api.method.registration.confirm.post.action")) {
            Parcelable parcel = intent.getParcelableExtra("api.method.registration.confirm.post.action");
            // A FormBuilder in the post reply is shown again for the user to resubmit; anything
            // else, including null, counts as success.
            if (parcel != null && parcel instanceof FormBuilder) {
                mConfirmForm = (FormBuilder) parcel;
                showConfirmForm();
            } else {
                String message = intent.getStringExtra("api.method.settings.list.post.action");
                whenConfirmFormSaved(message);
            }
        }
    }

    /**
     * Is called when confirm success.
     */
    private void whenConfirmFormSaved(String message){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(this, MyProfileActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRetry() {
        loadConfirmForm();
    }
}
