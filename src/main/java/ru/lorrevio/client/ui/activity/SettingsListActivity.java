/*
 * Top-level settings screen. It fetches the settings list from DataService, renders it with
 * DefaultFormBuilderUiRenderer, and routes clicks on list items by tag. Push settings, support,
 * the new-in-version dialog, rate, about and sign-out each have their own handler. Any other tag
 * opens SettingsFormActivity for that tag. A logout response clears the task and opens the splash
 * screen. The rendered form is kept across recreation through onSaveInstanceState and reused in
 * onResume instead of being refetched.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.annotation.ShowRefreshAction;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.formbuilder.DefaultFormBuilderUiRenderer;
import ru.lorrevio.client.util.MambaUiUtils;

@ShowActionBar(homeAction = ActionBarHomeAction.SHOW_MENU)
@ShowRefreshAction
public class SettingsListActivity extends MambaActivity {

    /**
     * Non-null after a restore or a get response, and then onResume renders it without a request.
     */
    private FormBuilder form;

    private FrameLayout mContentView;
    private DefaultFormBuilderUiRenderer mFormBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_list);

        mContentView = (FrameLayout) findViewById(R.id.frame_content);

        if (null != savedInstanceState) {
            form = savedInstanceState.getParcelable("settingsListResponse");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (null == form) {
            loadSettingsList();
        } else {
            showSettingsList(form);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (null != mFormBuilder) {
            outState.putParcelable("settingsListResponse", mFormBuilder.getFormWithValues());
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter("api.method.settings.list.get.action");
        filter.addAction("api.method.logout.get.action");

        return filter;
    }

    @Override
    public void onResponseReceive(Intent intent) {
        // Stops the progress animation started in loadSettingsList, for either handled response.
        stopProgressActionAnimation();

        if (intent.hasExtra("api.method.settings.list.get.action")) {
            form = intent.getParcelableExtra("api.method.settings.list.get.action");

            showSettingsList(form);
        } else if (intent.hasExtra("api.method.logout.get.action")) {
            updateUILogout();
        }
    }

    @Override
    public void onRefreshPressed() {
        loadSettingsList();
    }

    @Override
    public void onRetry() {
        loadSettingsList();
    }

    private void loadSettingsList() {
        startProgressActionAnimation();

        showLoadingView();

        Intent intent = new Intent(this, DataService.class);
        // Unlike SettingsFormActivity, no tag bundle is attached, so this request asks for the
        // list itself.
        intent.setAction("api.method.settings.list.get.action");
        startService(intent);
    }

    private void showSettingsList(FormBuilder form) {
        boolean isVip = MambaApplication.getSettings().isVIPUser();
        mFormBuilder = new DefaultFormBuilderUiRenderer(this, form, isVip);

        // Clearing first makes a refresh replace the old list instead of adding a second one.
        ensureContentEmpty();

        // Click routing is attached only to GROUPS_LIST forms; other form types are rendered
        // without it.
        if (form.type == FormBuilder.FormType.GROUPS_LIST) {
            mFormBuilder.setOnItemClickListener(new DefaultFormBuilderUiRenderer.OnItemClickListener() {
                @Override
                public void onClick(String tag) {
                    if (tag.equals("settings_push")) {
                        openPushSettingsScreen();
                    } else if (tag.equals("setting_support")) {
                        openSupportScreen();
                    } else if (tag.equals("new_in_version")) {
                        showNewInVersionDialog();
                    } else if (tag.equals("setting_rate")) {
                        openRateScreen();
                    } else if (tag.equals("setting_about")) {
                        openAboutScreen();
                    } else if (tag.equals("setting_signout")) {
                        logout();
                    } else {
                        // Any tag not matched above is treated as the name of a settings form and
                        // passed as the action.
                        openSettingsFormActivity(tag);
                    }
                }
            });
        }

        mContentView.addView(mFormBuilder.buildUiForm());
    }

    private void openPushSettingsScreen() {
        Intent i = new Intent(this, PushPreferenceActivity.class);
        startActivity(i);
    }

    private void openAboutScreen() {
        // About and rate call the same MambaUiUtils helper, so both lead to the same place.
        MambaUiUtils.openGooglePlay(this);
    }

    private void openRateScreen() {
        MambaUiUtils.openGooglePlay(this);
    }

    private void openSupportScreen() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The support address comes from a string resource and opens in whatever app handles
        // ACTION_VIEW for it.
        i.setData(Uri.parse(getString(R.string.support_url)));
        startActivity(i);
    }

    private void openPushTest() {
        Intent i = new Intent(this, PushTestActivity.class);
        startActivity(i);
    }

    private void ensureContentEmpty() {
        mContentView.removeAllViews();
    }

    private void openSettingsFormActivity(String tag)
    {
        Intent intent = new Intent(this, SettingsFormActivity.class);
        intent.setAction(tag);
        startActivity(intent);
    }

    private void updateUILogout() {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back cannot return to
        // signed-in screens after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction("show.splash.with.buttons");
        startActivity(intent);
        finish();
    }

}
