/*
 * Lets the user edit the rating settings through a form received from the data service, and saves
 * the result for RatingActivity. The form is fetched when there is none to restore, and
 * DefaultFormBuilderUiRenderer draws it into form_container. On the OK action, the gathered values
 * are stored as a JSON string in application settings, and the screen finishes with RESULT_OK.
 * When the activity is recreated, the form is saved together with the values already entered, so
 * edits survive rotation.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import org.json.JSONObject;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.formbuilder.DefaultFormBuilderUiRenderer;
import ru.lorrevio.client.util.LogHelper;

/**
 * Экран с настройками рейтинга
 */
@ShowActionBar(homeAction = ActionBarHomeAction.GO_BACK)
public class RatingSettingsActivity extends MambaActivity {

    /**
     * Form description, either received from the network or restored from saved state.
     */
    private FormBuilder mSettingsForm;

    private ViewGroup mContainerView;

    /**
     * Renderer for the current form. It stays null until showSettingsForm runs, and both saving
     * paths check for that.
     */
    private DefaultFormBuilderUiRenderer mFormBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formbuilder);

        mContainerView = (ViewGroup) findViewById(R.id.form_container);

        if (savedInstanceState != null) {
            mSettingsForm = (FormBuilder) savedInstanceState
                    .getParcelable("settingsFormResponse");
        }

        if (mSettingsForm == null) {
            loadSettingsForm();
        } else {
            showSettingsForm();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mFormBuilder != null) {
            // The form is saved with the user's entered values rather than the original reply, so
            // restoring shows the edits.
            outState.putParcelable("settingsFormResponse",
                    mFormBuilder.getFormWithValues());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;

        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.action_ok:
                saveSettingsForm();
                returnValue = true;
                break;

            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }

        return returnValue;
    }

    /**
     * Загрузить форму с настройками из сети
     */
    private void loadSettingsForm() {
        showLoadingView();
        startDataService(null, null,
                "ru.lorrevio.client.api.method.rating.settings.get.action");
    }

    /**
     * Показать форму с настройками
     */
    private void showSettingsForm() {
        // Clears the views from any earlier render, so a repeated or retried load does not stack a
        // second form.
        mContainerView.removeAllViews();

        boolean isVip = MambaApplication.getSettings().isVIPUser();

        mFormBuilder = new DefaultFormBuilderUiRenderer(this, mSettingsForm,
                isVip);
        mContainerView.addView(mFormBuilder.buildUiForm());
    }

    /**
     * Сохранить введенные пользователем настройки
     */
    private void saveSettingsForm() {
        if (mFormBuilder == null) {
            // Without a shown form, the OK action only logs, and the screen stays open.
            LogHelper.e(TAG, "FormBuilder object is NULL! Finish");
        } else {
            JSONObject formData = mFormBuilder.gatherFormData();
            // RatingActivity reads this string and posts it as jsonString with its rating
            // requests.
            MambaApplication.getSettings().setTop100Settings(
                    formData.toString());
            MambaApplication.getSettings().commitUpdates();

            // RESULT_OK tells RatingActivity to reload its first page with the new settings.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onRetry() {
        // A retry sends the same request again and shows the loading view again.
        loadSettingsForm();
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(
                "ru.lorrevio.client.api.method.rating.settings.get.action");

        return filter;
    }

    @Override
    public void onResponseReceive(Intent intent) {
        // Only intents carrying the settings-get extra are handled; other broadcasts are ignored.
        if (intent.hasExtra("ru.lorrevio.client.api.method.rating.settings.get.action")) {
            mSettingsForm = intent
                    .getParcelableExtra("ru.lorrevio.client.api.method.rating.settings.get.action");

            showSettingsForm();
        }
    }
}
