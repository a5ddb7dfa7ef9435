/*
 * Exposes an account authenticator to the system through a bound service: onCreate builds the
 * Authenticator and onBind returns its binder. When no account exists yet, the authenticator
 * starts an add-account flow by returning an intent for LoginActivity. It answers token requests
 * by encoding the stored login and password. The other operations throw, return null or report no
 * features.
 */
package ru.lorrevio.client.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.activity.LoginActivity;
import ru.lorrevio.client.util.Base64;
import ru.lorrevio.client.util.LogHelper;

public class AuthenticationService extends Service {
    /**
     * LoginActivity.class.getSimpleName() is "LoginActivity", so this value is
     * "LoginActivity.credentials". addAccount sets it as the action of the intent it returns.
     */
    public static final String ACTION_ASK_CREDENTIALS = LoginActivity.class.getSimpleName() + ".credentials";
    private static final String TAG = AuthenticationService.class.getSimpleName();

    private Authenticator authenticator;

    /**
     * The system calls onCreate before onBind, so authenticator is set by the time its binder is
     * requested.
     */
    @Override
    public void onCreate() {
        LogHelper.d(TAG, "created");
        authenticator = new Authenticator(this);
    }

    @Override
    public void onDestroy() {
        LogHelper.d(TAG, "destroyed");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    /**
     * Only addAccount, getAuthToken and hasFeatures return results. The remaining callbacks log
     * and then return null or throw.
     */
    public static class Authenticator extends AbstractAccountAuthenticator {
        private static final String TAG = Authenticator.class.getSimpleName();

        private final Context context;
        private final AccountManager accountManager;

        public Authenticator(Context context) {
            super(context);
            this.context = context;
            accountManager = AccountManager.get(context);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse accountAuthenticatorResponse, String s) {
            LogHelper.d(TAG, "editProperties");
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse accountAuthenticatorResponse, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle bundle) throws NetworkErrorException {
            LogHelper.d(TAG, "addAccount");
            Bundle result = new Bundle();
            // When an account already exists, the bundle goes back empty, with no intent and no
            // error keys, so the system has nothing to launch.
            if(AppAccountManager.instance(context).isAccountPresent()) {
                //only one account is allowed on this device
                LogHelper.d(TAG, "addAccount : multiple accounts failure");
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                // The authenticator response travels inside the intent under the standard key.
                // Returning the intent under KEY_INTENT asks the system to start LoginActivity.
                intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, accountAuthenticatorResponse);
                intent.setAction(ACTION_ASK_CREDENTIALS);
                result.putParcelable(AccountManager.KEY_INTENT, intent);
            }
            return result;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, Bundle bundle) throws NetworkErrorException {
            LogHelper.d(TAG, "confirmCredentials");
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String s, Bundle bundle) throws NetworkErrorException {
            LogHelper.d(TAG, "getAuthToken");
            AccountManager am = AccountManager.get(context);
            String accountName = account.name;
            String password = am.getPassword(account);
            String authToken = createBasicAuth(accountName, password);
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, accountName);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, context.getString(R.string.account_type));
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }

        @Override
        public String getAuthTokenLabel(String s) {
            LogHelper.d(TAG, "getAuthTokenLabel");
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String s, Bundle bundle) throws NetworkErrorException {
            LogHelper.d(TAG, "updateCredentials");
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String[] strings) throws NetworkErrorException {
            LogHelper.d(TAG, "hasFeatures");
            final Bundle result = new Bundle();
            result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
            return result;
        }

        /**
         * Joins login and password with a colon and Base64-encodes the bytes from getBytes(),
         * which uses the platform default charset.
         */
        private String createBasicAuth(String login, String password) {
            String s = login.concat(":").concat(password);
            byte[] bytes = s.getBytes();
            return Base64.encode(bytes);
        }

    }
}
