/*
 * Shows and edits one settings form, chosen by a tag that arrives as the intent action. loadData
 * fetches the form from DataService with the tag as a get parameter, and showSettingsForm renders
 * it through DefaultFormBuilderUiRenderer. Typed values survive recreation because the renderer's
 * getFormWithValues output is saved and then reused in onResume. The OK action posts the gathered
 * form as JSON. A reply without a form means the save succeeded and the screen closes; a reply
 * with a form re-renders it with an optional message.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.model.response.FormBuilderResponse;
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.formbuilder.DefaultFormBuilderUiRenderer;
import ru.lorrevio.client.util.LogHelper;

@ShowActionBar(homeAction = ActionBarHomeAction.GO_BACK)
public class SettingsFormActivity extends MambaActivity {

    /**
     * Key under which the settings tag goes into the "bundle_get" extra of both the get and post
     * requests.
     */
    private static final String TAG_PARAM_KEY = "tag";

    private String mSettingsTag;
    private ViewGroup mContainerView;
    private DefaultFormBuilderUiRenderer mFormBuilder;
    private FormBuilder mSettingsForm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_formbuilder);

        // SettingsListActivity.openSettingsFormActivity puts the tag here as the intent action.
        mSettingsTag = getIntent().getAction();

        if (TextUtils.isEmpty(mSettingsTag)) {
            LogHelper.e(TAG, "TAG parameter must be in intent ACTION! Finish");
            finish();
        }

        mContainerView = (ViewGroup)findViewById(R.id.form_container);

        if (null != savedInstanceState) {
            // A restored form is shown in onResume without a new request.
            mSettingsForm = savedInstanceState.getParcelable("settingsFormResponse");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The form is fetched only when nothing was restored or received. Otherwise the form held
        // in memory is rebuilt with the values typed so far.
        if (null == mSettingsForm) {
            loadData();
        } else {
            if (null != mFormBuilder) {
                // Values must be read from the old renderer first, because showSettingsForm
                // replaces it with a new one.
                mSettingsForm = mFormBuilder.getFormWithValues();
            }
            showSettingsForm();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before the first render there is no renderer, so nothing is saved and the form is
        // fetched again after recreation.
        if (null != mFormBuilder) {
            outState.putParcelable("settingsFormResponse", mFormBuilder.getFormWithValues());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.action_ok, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_ok:
                saveSettingsForm();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter("api.method.settings.list.get.action");
        filter.addAction("api.method.settings.list.post.action");

        return filter;
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra("api.method.settings.list.get.action")) {
            mSettingsForm = intent.getParcelableExtra(
                    "api.method.settings.list.get.action");

            showSettingsForm();
        } else if (intent.hasExtra("api.method.settings.list.post.action")) {
            FormBuilderResponse response = intent.getParcelableExtra("api.method.settings.list.post.action");

            // A null form means the save was accepted: show the message and finish. Otherwise the
            // returned form replaces the current one and the screen stays open.
            if (null == response.form) {
                whenSettingsFormSaved(response.message);
            } else {
                mSettingsForm = response.form;
                showSettingsForm();

                if (false == TextUtils.isEmpty(response.message)) {
                    Toast toast = Toast.makeText(this, response.message, Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        }
    }

    @Override
    public void onRetry() {
        loadData();
    }

    private void loadData() {
        showLoadingView();
        // The get parameters travel in the "bundle_get" extra of an intent started on DataService.
        Intent intent = new Intent(this, DataService.class);

        intent.setAction("api.method.settings.list.get.action");
        Bundle getParams = new Bundle();
        getParams.putString(TAG_PARAM_KEY, mSettingsTag);

        intent.putExtra("bundle_get", getParams);

        startService(intent);
    }

    private void showSettingsForm()
    {
        // Old views are removed so that a re-render replaces the form instead of stacking a second
        // copy.
        mContainerView.removeAllViews();

        boolean isVip = MambaApplication.getSettings().isVIPUser();
        mFormBuilder = new DefaultFormBuilderUiRenderer(this, mSettingsForm, isVip);

        mContainerView.addView(mFormBuilder.buildUiForm());
    }

    private void saveSettingsForm() {
        // Ignored until a form has been rendered, because there is nothing to gather.
        if (null != mFormBuilder) {
            Intent intent = new Intent(this, DataService.class);
            intent.setAction("api.method.settings.list.post.action");

            Bundle getParams = new Bundle();
            getParams.putString(TAG_PARAM_KEY, mSettingsTag);
            intent.putExtra("bundle_get", getParams);

            Bundle postParams = new Bundle();
            // The gathered data's string form is sent as "jsonString" in "bundle_post", beside the
            // same tag parameter used by the get request.
            postParams.putString("jsonString", mFormBuilder.gatherFormData().toString());
            intent.putExtra("bundle_post", postParams);

            startService(intent);
        }
    }

    private void whenSettingsFormSaved(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
        finish();
    }

}
