/*
 * Lets the user edit search settings on a form supplied by the server and keeps the result
 * locally. loadData sends any stored settings JSON with the form request, onResponseReceive
 * renders the returned form, and saveSettings writes the gathered values back to the settings
 * store and closes with RESULT_OK. onResume decides between fetching and rebuilding based on
 * whether a form is held, and the form with typed values is kept in saved state across recreation.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import org.json.JSONObject;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.ui.formbuilder.DefaultFormBuilderUiRenderer;
import ru.lorrevio.client.util.LogHelper;

/**
 * @description Creates view with settings that affects on search request and
 *  searching results.
 */
@ShowActionBar
public class SERPSettingsActivity extends MambaActivity {

    /**
     * Form being edited; null until the server reply or saved state supplies it.
     */
    private FormBuilder mSearchForm;
    private ViewGroup mContainerView;
    /**
     * Renderer of the shown form, used to read typed values on resume, save and state saving.
     */
    private DefaultFormBuilderUiRenderer mFormBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_formbuilder);
        mContainerView = (ViewGroup) findViewById(R.id.form_container);

        if (savedInstanceState != null) {
            mSearchForm = savedInstanceState.getParcelable("serpSettingsResponse");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume. The server is asked only while no form is held; otherwise the
        // held form is rebuilt with the values typed so far.
        if (mSearchForm == null) {
            loadData();
        } else {
            if (mFormBuilder != null) {
                mSearchForm = mFormBuilder.getFormWithValues();
            }
            showSERPSettingsForm();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mFormBuilder != null) {
            outState.putParcelable("serpSettingsResponse", mFormBuilder.getFormWithValues());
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
                saveSettings();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    protected IntentFilter getIntentFilter() {
        // Only the form request's reply is listened for; saving makes no server call.
        return new IntentFilter("api.method.searchform.get.action");
    }

    @Override
    public void onResponseReceive(Intent intent) {
        // Each reply replaces the held form and rebuilds the view.
        if (intent.hasExtra("api.method.searchform.get.action")) {
            mSearchForm = intent.getParcelableExtra("api.method.searchform.get.action");
            showSERPSettingsForm();
        }
    }

    /**
     * Sends Service request to get form
     */
    private void loadData(){
        showLoadingView();
        Intent intent = new Intent(this, DataService.class);
        // When settings were saved before, they are posted with the request; with none stored, the
        // request goes without a post bundle.
        String info = MambaApplication.getSettings().getSERPSettings();
        if (!TextUtils.isEmpty(info)) {
            Bundle postParams = new Bundle();
            postParams.putString("jsonString", info);
            intent.putExtra("bundle_post", postParams);
        }
        intent.setAction("api.method.searchform.get.action");
        startService(intent);
    }

    /**
     * Builds UI view with given search settings form
     */
    private void showSERPSettingsForm(){
        // Old views are removed so every rebuild leaves exactly one form in the container.
        mContainerView.removeAllViews();
        boolean vipContation = MambaApplication.getSettings().isVIPUser();
        mFormBuilder = new DefaultFormBuilderUiRenderer(this, mSearchForm, vipContation);
        mContainerView.addView(mFormBuilder.buildUiForm());
    }

    private void saveSettings() {
        // Before a form is shown there is nothing to save, so the screen stays open and nothing is
        // stored.
        if (mFormBuilder == null) {
            LogHelper.e(TAG, "FormBuilder object is NULL! Finish");
            return;
        }
        JSONObject json = mFormBuilder.gatherFormData();
        // Saved as JSON text, which loadData posts the next time the form is requested;
        // commitUpdates persists it before the screen closes.
        MambaApplication.getSettings().setSERPSettings(json.toString());
        MambaApplication.getSettings().commitUpdates();
        setResult(RESULT_OK);
        finish();
    }
}
