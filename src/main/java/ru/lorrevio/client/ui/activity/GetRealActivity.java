/*
 * Shows a server-supplied form and posts it back, following the same steps as the profile-edit
 * screen. When no form is held, onResume requests one with the getreal get action, and
 * onResponseReceive stores the reply and draws it through a new renderer. OK posts the gathered
 * JSON. A post reply whose form is null or empty counts as success: it toasts a non-empty message,
 * sets RESULT_OK and finishes. A reply carrying a form is drawn again without a toast. The form
 * with its typed values is kept under "getRealResponse" across recreation.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.model.response.FormBuilderResponse;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.formbuilder.DefaultFormBuilderUiRenderer;

@ShowActionBar(homeAction = ActionBarHomeAction.GO_BACK)
public class GetRealActivity extends MambaActivity {

    private ViewGroup mContainerView;
    /**
     * Null until a form is received or restored, and that null is what triggers a load in
     * onResume.
     */
    private FormBuilder mForm;
    private DefaultFormBuilderUiRenderer mFormBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formbuilder);
        mContainerView = (ViewGroup) findViewById(R.id.form_container);

        if (savedInstanceState != null) {
            mForm = savedInstanceState.getParcelable("getRealResponse");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mForm == null) {
            loadGetRealForm();
        } else {
            if (mFormBuilder != null) {
                // Copies the values typed so far into the form before rebuilding, so
                // showGetRealForm's fresh views keep the user's input.
                mForm = mFormBuilder.getFormWithValues();
            }
            showGetRealForm();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mFormBuilder != null) {
            // Saves only once a form has been drawn; otherwise the recreated screen loads again.
            outState.putParcelable("getRealResponse", mFormBuilder.getFormWithValues());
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
                saveGetRealForm();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadGetRealForm() {
        showLoadingView();
        // Only the action is passed, with no parameter bundles.
        startDataService("api.method.getreal.get.action");
    }

    /**
     * Отображает форму
     */
    private void showGetRealForm() {
        mContainerView.removeAllViews();
        boolean isVip = MambaApplication.getSettings().isVIPUser();
        mFormBuilder = new DefaultFormBuilderUiRenderer(this, mForm, isVip);
        mContainerView.addView(mFormBuilder.buildUiForm());
    }

    private void saveGetRealForm() {
        if (mFormBuilder != null) {
            showLoadingView();
            Bundle postParams = new Bundle();
            postParams.putString("jsonString", mFormBuilder.gatherFormData().toString());
            // The first argument is null, and only the post bundle carrying "jsonString" is
            // passed.
            startDataService(null, postParams, "api.method.getreal.post.action");
        }
    }

    @Override
    public void onRetry() {
        loadGetRealForm();
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra("api.method.getreal.get.action")) {
            mForm = intent.getParcelableExtra("api.method.getreal.get.action");
            showGetRealForm();
        } else if (intent.hasExtra("api.method.getreal.post.action")) {
            FormBuilderResponse response = intent.getParcelableExtra("api.method.getreal.post.action");
            // An empty returned form is treated like a missing one and ends the screen.
            if (response.form == null || response.form.isEmpty()) {
                whenGetRealFormSaved(response.message);
            } else {
                mForm = response.form;
                showGetRealForm();
            }
        }
    }

    /**
     * Показывает сообщение об успешном сохранении, закрывает экран
     *
     * @param message Сообщение, приходит от бэка
     */
    private void whenGetRealFormSaved(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        // The result carries no data intent, only RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("api.method.getreal.get.action");
        intentFilter.addAction("api.method.getreal.post.action");
        return intentFilter;
    }
}
