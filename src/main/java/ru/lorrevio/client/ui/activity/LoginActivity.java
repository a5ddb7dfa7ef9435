/*
 * Runs the sign-in screen: it reads a login and password, sends them through an ApiVersion
 * strategy and acts on the broadcast reply. onCreate builds the views and installs FiveApiVersion,
 * whose action string is what getIntentFilter returns and whose onResponseReceive reads the reply.
 * On success the strategy registers the account with AppAccountManager and stores profile counters
 * in SettingsManager. loginSuccess then saves the last login and either starts the main screen in
 * a fresh task or just finishes. Facebook sign-in arrives through onActivityResult, and a
 * successful registration under request code 1015 also closes this screen with RESULT_OK.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Session;
import com.facebook.widget.LoginButton;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

import ru.lorrevio.client.Constants;
import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.auth.AppAccountManager;
import ru.lorrevio.client.model.MambaShortOwnAnketa;
import ru.lorrevio.client.model.formbuilder.Block;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;
import ru.lorrevio.client.model.response.FormBuilderResponse;
import ru.lorrevio.client.model.response.LoginResponse;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.LoginUtils;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.util.SettingsManager;

@ShowActionBar(hideAppMenu = true, homeAction = ActionBarHomeAction.GO_BACK)
public class LoginActivity extends MambaActivity implements View.OnClickListener {

    private static final List<String> FACEBOOK_PERMISSIONS = Arrays.asList(
            "email",
            "user_birthday",
            "user_about_me"
    );

    private EditText mEditTextLogin;
    private EditText mEditTextPassword;
    private LoginButton mBtnFacebook;

    /**
     * Loaded lazily on the first doLogin and then reused to shake either field.
     */
    private Animation mShake;

    /**
     * The last submitted trimmed credentials, read later when the reply arrives, as fallbacks in
     * addAccount and updateLogin and as the saved last login.
     */
    private String mLogin;
    private String mPassword;

    /**
     * Strategy behind doLogin, onResponseReceive and getIntentFilter; those calls dereference it,
     * so it must be set before any of them run.
     */
    private ApiVersion mApiVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        initUI();

        mApiVersion = new FiveApiVersion();

        LoginUtils.openSession(this);
    }

    private void initUI() {
        mEditTextLogin = (EditText) findViewById(R.id.edt_username);
        // Prefills with the login that loginSuccess stored after the previous successful sign-in.
        mEditTextLogin.setText(MambaApplication.getSettings().getLastLogin());

        mEditTextPassword = (EditText) findViewById(R.id.edt_password);
        // Pressing Done on the password keyboard acts like the sign-in button; returning true
        // consumes every editor action, Done or not.
        mEditTextPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    MambaUiUtils.hideSoftKeyboard(getApplicationContext(), mEditTextPassword.getWindowToken());
                    doLogin();
                }
                return true;
            }
        });

        findViewById(R.id.btn_signin).setOnClickListener(this);
        findViewById(R.id.btn_forgot).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The null check stops the call on a missing button; result is true only when the Facebook
        // button handled this activity result.
        boolean result = mBtnFacebook != null && mBtnFacebook.onActivityResult_2(requestCode, resultCode, data);
        if (result) {
            // FB CALL BACK:
            // 1. IF BTN PRESSED
            // 2. IF LOGIN SUCCESS
            Session session = Session.getActiveSession();
            // Clearing the token after passing it on leaves the session not opened, so a later
            // activity result cannot send the same token again.
            if (session != null && session.isOpened()) {
                // inform about authorization
                LoginUtils.loginWithFBAccount(this, session.getAccessToken());
                // ensure that it is impossible to call twice.
                Session.getActiveSession().closeAndClearTokenInformation();
            }
        }

        // 1015 is the request code FiveApiVersion uses to start RegistrationActivity; a RESULT_OK
        // from it is passed on to this activity's caller.
        if (requestCode == 1015 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keeps the credentials across recreation, because the asynchronous reply reads mLogin and
        // mPassword, not the text fields.
        outState.putString("extra.login", mLogin);
        outState.putString("extra.password", mPassword);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        mLogin = savedInstanceState.getString("extra.login");
        mPassword = savedInstanceState.getString("extra.password");
    }

    @Override
    public void onResponseReceive(Intent intent) {

        // Closes the dialog opened by showDialog(0) in doLogin before the strategy handles the
        // reply.
        dismissProgressDialog();

        mApiVersion.onResponseReceive(intent);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return mApiVersion.getIntentFilter();
    }

    @Override
    public void onRetry() {
        // Retry reads the text fields again instead of reusing the stored credentials.
        doLogin();
    }

    /**
     * Both values are trimmed, so a login typed as "  bob " is sent as "bob".
     */
    private void doLogin() {
        mLogin = mEditTextLogin.getText().toString().trim();
        mPassword = mEditTextPassword.getText().toString().trim();

        if (mShake == null) {
            mShake = AnimationUtils.loadAnimation(this, R.anim.shake);
        }

        // The login is checked first, so if both fields are empty only the login field shakes; a
        // request goes out only when both are non-empty.
        if (TextUtils.isEmpty(mLogin)) {
            mEditTextLogin.startAnimation(mShake);
        } else if (TextUtils.isEmpty(mPassword)) {
            mEditTextPassword.startAnimation(mShake);
        } else {
            showDialog(0);

            mApiVersion.doLogin(mLogin, mPassword);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_signin:
                MambaUiUtils.hideSoftKeyboard(getApplicationContext(), mEditTextPassword.getWindowToken());
                doLogin();
                break;

            case R.id.btn_forgot:
                // Opens the recovery URL from resources in whatever app handles ACTION_VIEW.
                Uri forgotUri = Uri.parse(getString(R.string.recovery_url));
                startActivity(new Intent(Intent.ACTION_VIEW, forgotUri));
                break;
        }

    }

    /**
     * Empty arguments make the overload fall back to mLogin and mPassword and store no vendor.
     */
    private boolean addAccount() {
        return addAccount( "", "", "");
    }

    @Override
    protected boolean addAccount(String login, String password, String vendor) {
        Bundle bundle = new Bundle();
        // The vendor goes into the account bundle only when it is non-empty.
        if (!TextUtils.isEmpty(vendor)) {
            bundle.putString("vendor", vendor);
        }

        // An empty argument is replaced by the stored field; addAccount("", "x", "") registers
        // mLogin with password "x".
        String cultivatedLogin = TextUtils.isEmpty(login) ? mLogin : login;
        String resolvedPassword = TextUtils.isEmpty(password) ? mPassword : password;

        return AppAccountManager.instance(this).addAccount(cultivatedLogin, resolvedPassword, bundle);
    }

    private void loginSuccess() {

        // Сохранить последний логин
        MambaApplication.getSettings().setLastLogin(mLogin);
        // Persists the last login at once so initUI can prefill it next time.
        MambaApplication.getSettings().commitUpdates();

        setResult(RESULT_OK);

        // When opened with this extra, the screen only returns RESULT_OK to its caller; otherwise
        // it registers for GCM and starts the main screen.
        if (!getIntent().hasExtra(".login.from.anketa.activity")) {
            LoginUtils.registerGCM(LoginActivity.this);

            // Запустить основную активити
            Intent intent = new Intent();
            intent.setClass(LoginActivity.this, Constants.START_CLASS);
            // NEW_TASK together with CLEAR_TASK removes the existing back stack, so Back from the
            // main screen cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        finish();
    }

    /**
     * Writes all profile values to settings and commits them in one call.
     */
    private void saveUserData(int userID,
                              String userName,
                              String avatarURL,
                              int unreadMessages,
                              int unreadNotifications,
                              int newVisitors,
                              boolean userIsVIP) {

        SettingsManager settings = MambaApplication.getSettings();
        settings.setCurrentUsername(userName);
        settings.setCurrentUserAvatar(avatarURL);
        settings.setNewMessagesCount(unreadMessages);
        settings.setNewNotificationsCount(unreadNotifications);
        settings.setNewVisitorsCount(newVisitors);
        settings.setUserID(userID);
        settings.setUserIsVIP(userIsVIP);
        settings.commitUpdates();

    }

    /**
     * Each implementation pairs a request call with the broadcast action it listens for; the
     * action in getIntentFilter must equal the extra key checked in onResponseReceive.
     */
    private interface ApiVersion {
        void onResponseReceive(Intent intent);
        void doLogin(String userLogin, String userPassword);
        IntentFilter getIntentFilter();
    }

    private class FiveApiVersion implements ApiVersion {

        @Override
        public void onResponseReceive(Intent intent) {

            // Intents without this extra key are ignored.
            if (intent.hasExtra("api.v5.method.login.post.action")) {
                FormBuilderResponse response = intent.getParcelableExtra("api.v5.method.login.post.action");

                // Only an empty or null form with errorCode -1 is a plain success; any other
                // errorCode, or a non-empty form, goes to the branches below.
                if((response.form != null && !response.form.isEmpty()) || response.errorCode != -1) {
                    if (response.errorCode == 47) {
                        // Starts RegistrationActivity under request code 1015 and closes this
                        // screen.
                        startActivityForResult(new Intent(LoginActivity.this, RegistrationActivity.class),
                                1015);
                        finish();
                    } else if (response.errorCode == 1) {
                        saveUserAccount(response);
                        loginSuccess();
                    } else if (response.form != null) {
                        List<Block> blockList = response.form.blocks;
                        for (Block block: blockList) {
                            if (block.hasError()) {
                                Toast.makeText(LoginActivity.this, block.error, Toast.LENGTH_SHORT).show();
                            }
                            List<FieldDtoV5> fieldList = block.fields;
                            for (FieldDtoV5 field: fieldList) {
                                if(field.hasError()) {
                                    Toast.makeText(LoginActivity.this, field.error, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                } else {
                    // The server message is optional and is shown only when present.
                    if (!TextUtils.isEmpty(response.message)) {
                        Toast.makeText(LoginActivity.this, response.message, Toast.LENGTH_SHORT).show();
                    }
                    saveUserAccount(response);
                    loginSuccess();
                }
            }
        }

        /**
         * Needs response.mambaShortOwnAnketa to be set, because its fields are read directly.
         */
        private void saveUserAccount(FormBuilderResponse response) {
            // Registers the typed credentials with no vendor.
            addAccount(mLogin, mPassword, "");

            MambaShortOwnAnketa mambaShortOwnAnketa = response.mambaShortOwnAnketa;
            saveUserData(mambaShortOwnAnketa.id, mambaShortOwnAnketa.name, mambaShortOwnAnketa.squarePhotoUrl,
                    mambaShortOwnAnketa.unreadMessages, mambaShortOwnAnketa.unreadNotifications,
                    mambaShortOwnAnketa.newVisits, mambaShortOwnAnketa.isVip);

            // Обновить данные пользователя
            LoginUtils.sendCoordUpdate(LoginActivity.this);
        }

        @Override
        public void doLogin(String userLogin, String userPassword) {
            try {
                // A JSONException is only logged, and the user sees no message.
                LoginUtils.loginWithApiVersion5(LoginActivity.this, userLogin, userPassword);
            } catch (JSONException e) {
                LogHelper.e(TAG, "", e);
            }
        }

        @Override
        public IntentFilter getIntentFilter() {
            // Must match the extra key read in onResponseReceive, or replies are never handled.
            return new IntentFilter("api.v5.method.login.post.action");
        }
    }

    /**
     * Older protocol, in which the reply can carry its own login, password and vendor.
     */
    private class FourApiVersion implements ApiVersion {

        @Override
        public void onResponseReceive(Intent intent) {
            if (intent.hasExtra("api.method.login.post.action")) {
                LoginResponse response =
                        intent.getParcelableExtra("api.method.login.post.action");

                updateLogin(response);
            }
        }

        @Override
        public void doLogin(String userLogin, String userPassword) {
            // The request goes out with null as its fourth argument.
            LoginUtils.login(LoginActivity.this, userLogin, userPassword, null);
        }

        @Override
        public IntentFilter getIntentFilter() {
            return new IntentFilter("api.method.login.post.action");
        }

        private void updateLogin(LoginResponse response) {

            // Credentials from the server win over the typed ones; an empty response.login falls
            // back to mLogin.
            String login = TextUtils.isEmpty(response.login) ? mLogin : response.login;
            String password = TextUtils.isEmpty(response.password) ? mPassword : response.password;

            // If either value is still empty, only the server message is shown and no account or
            // settings are written.
            if (TextUtils.isEmpty(login) || TextUtils.isEmpty(password)) {
                // Неизвестные данные авторизации
                Toast.makeText(LoginActivity.this, response.message, Toast.LENGTH_SHORT).show();
            } else {
                // Stores the server vendor, which addAccount drops if it is empty.
                addAccount(login, password, response.vendor);

                saveUserData(response.userId, response.name, response.squarePhotoUrl,
                        response.unreadMessages, response.unreadNotifications,
                        response.newVisits,response.isVip);

                // Обновить данные пользователя
                LoginUtils.sendCoordUpdate(LoginActivity.this);

                loginSuccess();
            }
        }
    }
}
