/*
 * Starts login, session and device registration work by sending intents to DataService and
 * LocationService. It also keeps the stored session id in SettingsManager. Each request intent
 * carries a bundle_get with partnerId and uuid, and login variants add a bundle_post with
 * credentials and the GCM registration id. Only the intent is sent here; DataService does the
 * network call and handles the reply.
 */
package ru.lorrevio.client.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gcm.GCMRegistrar;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.api.ServerInfo;
import ru.lorrevio.client.auth.AppAccountManager;
import ru.lorrevio.client.gcm.GCMIntentService;
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.service.LocationService;
import ru.lorrevio.client.ui.activity.LoginActivity;
import ru.lorrevio.client.v2.view.splash.SplashActivity;

public class LoginUtils {
    private static final String TAG = LoginUtils.class.getSimpleName();

    /**
     * Asks DataService for a new session id for the current server's partner and this device.
     */
    public static void openSession(Context context) {
        LogHelper.d(TAG, "openSession()");
        Intent getSIDIntent = new Intent(context, DataService.class);
        getSIDIntent.setAction("api.method.session.get.action");
        Bundle getParam = new Bundle();
        getParam.putString("partnerId", ServerInfo.getInstance().getCurrentServer().getPartnerId());
        getParam.putString("uuid", MambaUtils.getUuid(context));
        getSIDIntent.putExtra("bundle_get", getParam);
        context.startService(getSIDIntent);
    }

    public static void login(Context context, String email, String password, String vendor) {
        LogHelper.d(TAG, "login()");
        Intent loginIntent = new Intent(context, DataService.class);
        loginIntent.setAction("api.method.login.post.action");
        // is_secure marks this request for DataService, as in the other login methods.
        loginIntent.putExtra("is_secure", true);
        Bundle getParam = new Bundle();
        getParam.putString("partnerId", ServerInfo.getInstance().getCurrentServer().getPartnerId());
        getParam.putString("uuid", MambaUtils.getUuid(context));
        loginIntent.putExtra("bundle_get", getParam);
        Bundle postParam = new Bundle();
        postParam.putString("login", email);
        postParam.putString("password", password);
        // Vendor is left out when null or empty, so a plain email login sends no vendor field.
        if (!TextUtils.isEmpty(vendor)) {
            postParam.putString("vendor", vendor);
        }
        // The GCM registration id goes with the login; it may be empty if registerGCM has not yet
        // finished.
        postParam.putString("token", GCMRegistrar.getRegistrationId(context));
        loginIntent.putExtra("bundle_post", postParam);
        context.startService(loginIntent);
    }

    /**
     * Sends the same credentials as a JSON body: {"login": {login, password, token}, "sid": stored
     * sid}. It is serialized into the single jsonString field, with reqType json in the query. It
     * throws JSONException if a value cannot be put into the JSON object.
     */
    public static void loginWithApiVersion5(Context context, String email, String password)
            throws JSONException {
        LogHelper.d(TAG, "loginWithApiVersion5()");
        Intent loginIntent = new Intent(context, DataService.class);
        loginIntent.setAction("api.v5.method.login.post.action");
        loginIntent.putExtra("is_secure", true);
        JSONObject loginObject = new JSONObject();
        loginObject.put("login", email);
        loginObject.put("password", password);
        loginObject.put("token", GCMRegistrar.getRegistrationId(context));
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("login", loginObject);
        jsonObject.put("sid", MambaApplication.getSettings().getSID());
        Bundle getParam = new Bundle();
        getParam.putString("partnerId", ServerInfo.getInstance().getCurrentServer().getPartnerId());
        getParam.putString("uuid", MambaUtils.getUuid(context));
        getParam.putString("reqType", "json");
        loginIntent.putExtra("bundle_get", getParam);
        Bundle postParam = new Bundle();
        postParam.putString("jsonString", jsonObject.toString());
        loginIntent.putExtra("bundle_post", postParam);
        context.startService(loginIntent);
    }

    /**
     * Logs in through Facebook by sending the access token with vendor facebook. It uses the same
     * action as email login.
     */
    public static void loginWithFBAccount(Context context, String authToken)  {
        LogHelper.d(TAG, "loginWithFBAccount()");
        Intent intent = new Intent(context, DataService.class);
        intent.setAction("api.method.login.post.action");

        Bundle getParam = new Bundle();
        getParam.putString("partnerId", ServerInfo.getInstance().getCurrentServer().getPartnerId());
        getParam.putString("uuid", MambaUtils.getUuid(context));

        Bundle postParam = new Bundle();
        postParam.putString("vendor", "facebook");
        postParam.putString("accessToken", authToken);
        postParam.putString("token", GCMRegistrar.getRegistrationId(context));

        intent.putExtra("bundle_post", postParam);
        intent.putExtra("bundle_get", getParam);
        intent.putExtra("is_secure", true);
        context.startService(intent);
    }

    /**
     * Logs in again with the credentials saved in the app account. It does nothing if no account
     * exists, and opens SplashActivity if the saved email or password is empty.
     */
    public static void loginWithExistingAccount(Context context) {
        LogHelper.d(TAG, "loginWithExistingAccount()");

        final AppAccountManager accountHelper = AppAccountManager.instance(context);
        if (!accountHelper.isAccountPresent()) {
            LogHelper.d(TAG, "loginWithExistingAccount(): No account is present");
            return;
        }

        String email = accountHelper.getAccountUserName();
        String password = accountHelper.getAccountPassword();
        String vendor = accountHelper.getAccountVendor();

        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            LogHelper.d(TAG, "loginWithExistingAccount(): Failed to get account data. Redirecting to LoginActivity");
            context.startActivity(new Intent(context, SplashActivity.class));
            return;
        }

        // The saved vendor is passed through, so an account stored with a vendor logs in the same
        // way again.
        login(context, email, password, vendor);
    }

    /**
     * Stores an empty session id and commits it at once.
     */
    public static void clearSID() {
        LogHelper.d(TAG, "clearSID()");
        SettingsManager settingsManager = MambaApplication.getSettings();
        settingsManager.setSID("");
        settingsManager.commitUpdates();
    }

    public static void updateSessionID(String sid) {
        LogHelper.d(TAG, "updateSessionID()");
        SettingsManager settingsManager = MambaApplication.getSettings();   
        settingsManager.setSID(sid);
        settingsManager.commitUpdates();
    }

    /**
     * Removes the saved account before opening LoginActivity, so loginWithExistingAccount will
     * find no account afterwards. The calling activity is then finished.
     */
    public static void doManualLogin(Activity context) {
        AppAccountManager.instance(context).removeAccount();
        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.putExtra("EXTRA_NEED_RELOGIN", true);
        context.startActivity(loginIntent);
        context.finish();   
    }

    public static void registerGCM(Context context) {
        try {
            // Проверяем устройство на поддержку GCM; на устройствах без
            // поддержки GCM бросается исключение
            GCMRegistrar.checkDevice(context);
        } catch (UnsupportedOperationException e) {
            LogHelper.e(TAG, "Error on GCMRegistrar.checkDevice", e);
            return;
        }
        // An empty id means this device is not yet registered, so it registers with GCM. Otherwise
        // the existing id is sent to the server again.
        String regId = GCMRegistrar.getRegistrationId(context);
        if (TextUtils.isEmpty(regId)) {
            GCMRegistrar.register(context, "YOUR_GCM_SENDER_ID");
        } else {
            GCMIntentService.registerDeviceOnServer(context, regId);
        }
        LogHelper.d(TAG, "end");
    }

    public static void sendCoordUpdate(Context context) {
        // Anonymous mode starts the location service on every call, with no time limit.
        if (AppAccountManager.instance(context).isAnonymousMode()) {
            Intent intent = new Intent(context, LocationService.class);
            context.startService(intent);
        } else {
            SettingsManager settings = MambaApplication.getSettings();
            long lastTimeLocationSent = settings.getLastTimeLocationSent();
            // Не чаще одного раза в час
            if (lastTimeLocationSent + 3600000L <= System.currentTimeMillis()) {
                Intent intent = new Intent(context, LocationService.class);
                context.startService(intent);
            }
        }
    }
}
