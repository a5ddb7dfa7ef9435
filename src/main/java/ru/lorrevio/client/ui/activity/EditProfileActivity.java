/*
 * Shows a profile-edit form that the server supplies and sends the edited values back. When no
 * form is held, onResume asks DataService for one with the get action. The reply reaches
 * onResponseReceive, is stored in mProfileForm and is drawn by showProfileForm through a new
 * DefaultFormBuilderUiRenderer. The OK menu item posts the renderer's gathered data as JSON. A
 * post reply without a form closes the screen with the reply's message, while a reply carrying a
 * form replaces the current one on screen. The form, with whatever the user has typed, is kept
 * across recreation under "editProfileResponse".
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
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.formbuilder.DefaultFormBuilderUiRenderer;

@ShowActionBar(homeAction = ActionBarHomeAction.GO_BACK)
public class EditProfileActivity extends MambaActivity {

    private ViewGroup mContainerView;
    /**
     * The form last received or restored; null means nothing has loaded yet, which makes onResume
     * request it.
     */
    private FormBuilder mProfileForm;
    /**
     * Renderer behind the views now shown. It is recreated on every showProfileForm and is null
     * until the first render, which save and state-saving both check.
     */
    private DefaultFormBuilderUiRenderer mFormBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formbuilder);
        mContainerView = (ViewGroup) findViewById(R.id.form_container);

        if (savedInstanceState != null) {
            // The saved form already holds the typed values, since onSaveInstanceState stores
            // getFormWithValues, so onResume draws it at once with no request.
            mProfileForm = savedInstanceState.getParcelable("editProfileResponse");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume. With no form yet it fetches one; otherwise it rebuilds the
        // views from the form it holds and the values typed so far; returning sends no request.
        if (mProfileForm == null) {
            loadProfileForm();
        } else {
            if (mFormBuilder != null) {
                mProfileForm = mFormBuilder.getFormWithValues();
            }
            showProfileForm();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mFormBuilder != null) {
            // Nothing is saved before the first render, so a screen recreated before loading
            // finishes fetches the form again.
            outState.putParcelable("editProfileResponse", mFormBuilder.getFormWithValues());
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
                saveProfileForm();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // Each action name is also the extra key that onResponseReceive looks for in the reply.
        intentFilter.addAction("api.method.profile.edit.get.action");
        intentFilter.addAction("api.method.profile.edit.post.action");
        return intentFilter;
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra("api.method.profile.edit.get.action")) {
            mProfileForm = intent.getParcelableExtra("api.method.profile.edit.get.action");
            showProfileForm();
        } else if (intent.hasExtra("api.method.profile.edit.post.action")) {
            FormBuilderResponse response = intent.getParcelableExtra("api.method.profile.edit.post.action");
            // A post reply with no form counts as success. One that carries a form is drawn in
            // place of the current form, and its message is toasted only if it is non-empty.
            if (response.form == null) {
                whenProfileFormSaved(response.message);
            } else {
                mProfileForm = response.form;
                showProfileForm();
                if (!TextUtils.isEmpty(response.message)) {
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onRetry() {
        loadProfileForm();
    }

    private void loadProfileForm() {
        showLoadingView();
        Intent intent = new Intent(this, DataService.class);
        intent.setAction("api.method.profile.edit.get.action");
        startService(intent);
    }

    /**
     * Отображает форму для редактирования профиля
     */
    private void showProfileForm() {
        // Clears the earlier form views so that a re-render replaces them instead of stacking a
        // second form below.
        mContainerView.removeAllViews();
        // The VIP flag is read again on each render and handed to the renderer along with the
        // form.
        boolean isVip = MambaApplication.getSettings().isVIPUser();
        mFormBuilder = new DefaultFormBuilderUiRenderer(this, mProfileForm, isVip);
        mContainerView.addView(mFormBuilder.buildUiForm());
    }

    private void saveProfileForm() {
        // Before the form has been drawn there is nothing to gather, so OK does nothing.
        if (mFormBuilder != null) {
            showLoadingView();
            Intent intent = new Intent(this, DataService.class);
            intent.setAction("api.method.profile.edit.post.action");
            Bundle postParams = new Bundle();
            // The whole form goes as a single JSON string under "jsonString" in the post bundle.
            postParams.putString("jsonString", mFormBuilder.gatherFormData().toString());
            intent.putExtra("bundle_post", postParams);
            startService(intent);
        }
    }

    /**
     * Показывает сообщение об успешном сохранении, закрывает экран
     *
     * @param message Сообщение, приходит от бэка
     */
    private void whenProfileFormSaved(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }
}
