/*
 * Wraps the system AccountManager for one app account, whose type comes from the account_type
 * string resource. A lazily created singleton holds the application context and the resolved type.
 * Every lookup goes through getAccountsByType and uses only the first match, and addAccount
 * refuses to create a second account. With no account present, the getters return null, the
 * setters do nothing and getAuthToken throws.
 */
package ru.lorrevio.client.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;

/**
 * Manager class for android.accounts.AccountManager class.
 *
 */
public class AppAccountManager {
    private static final String TAG = AppAccountManager.class.getSimpleName();

    private static AppAccountManager instance;
    private final AccountManager accountManager;
    private Context context;

    private final String ACCOUNT_TYPE;

    /**
     * The instance is created on the first call and reused afterwards, so the Context passed on
     * later calls is ignored. It keeps the application context so that this long-lived object does
     * not hold on to an Activity.
     */
    public static AppAccountManager instance(Context c) {
        if(instance == null) {
            instance = new AppAccountManager(c.getApplicationContext());
        }
        return instance;
    }

    private AppAccountManager(Context c) {
        context = c;
        accountManager = AccountManager.get(c);
        ACCOUNT_TYPE = c.getString(R.string.account_type);
    }

	public boolean addAccount(String login, String password, Bundle userData) {
        boolean addResult = false;

        // Adds nothing and returns false when an account of this type already exists or when
        // either credential is empty. As a result, this path never creates a second account.
        if (!isAccountPresent() && !TextUtils.isEmpty(login) && !TextUtils.isEmpty(password)) {
            Account account = new Account(login, ACCOUNT_TYPE);
            try {
                addResult = accountManager.addAccountExplicitly(account, password, userData);
            } catch (SecurityException e){
                LogHelper.d(TAG, "Cache auth token different from just created: " + e);
                String authToken = getAccountAuthToken();
                accountManager.invalidateAuthToken(ACCOUNT_TYPE, authToken);
            }
        }
        return addResult;
	}

    /**
     * Asks AccountManager for the first account's token without prompting and waits on getResult.
     * No account, or any failure along the way, yields an empty string.
     */
    private String getAccountAuthToken() {
        Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
        if(accounts.length != 0) {
            try {
                AccountManagerFuture<Bundle> accountManagerFuture = accountManager.getAuthToken(accounts[0], ACCOUNT_TYPE, null, false, null, null);
                Bundle bundle = accountManagerFuture.getResult();
                return bundle.get(AccountManager.KEY_AUTHTOKEN).toString();
            } catch (Exception e) {
                LogHelper.e(TAG, e.getMessage());
            }
        }
        return "";
    }

	public boolean isAccountPresent() {
        Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
		return (accounts.length > 0);
	}

    /**
     * Anonymous mode means only that no account of this type exists.
     */
    public boolean isAnonymousMode() {
        return !isAccountPresent();
    }

	public String getAccountUserName() {
        String login = null;
        Account accounts = getAccount();
        if(accounts != null) {
            login = accounts.name;
        }
		return login;
	}

	public String getAccountPassword() {
        String password = null;
        Account account = getAccount();
        if(account != null) {
            password = accountManager.getPassword(account);
        }
		return password;
	}

    public void setAccountPassword(String password) {
        Account account = getAccount();
        if(account != null) {
            accountManager.setPassword(account, password);
        }
    }

    public String getAccountVendor() {
        String vendor = null;
        Account account = getAccount();
        if(account != null) {
            vendor = accountManager.getUserData(account, "vendor");
        }
        return vendor;
    }

    public void setAccountVendor(String vendor) {
        Account account = getAccount();
        if(account != null) {
            accountManager.setUserData(account, "vendor", vendor);
        }
    }

    private Account getAccount() {
        Account account = null;
        Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
        if (accounts.length != 0) {
            account = accounts[0];
        }
        return account;
    }

	/**
	 * blockingGetAuthToken waits for the authenticator's answer, so call this off the main thread.
	 * A missing account, a cancellation and an I/O failure all surface as AuthenticatorException.
	 */
	public String getAuthToken() throws AuthenticatorException {
        String result = "";
        Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);

		if (accounts.length == 0) {
			LogHelper.d(TAG, "No account found to query AuthHash... Looks like they were removed...");
			throw new AuthenticatorException("No account exist in the system");
		}

		try {
            result = accountManager.blockingGetAuthToken(accounts[0], "", false);
		} catch (OperationCanceledException e) {
			throw new AuthenticatorException(e);
		} catch (IOException e) {
			throw new AuthenticatorException(e);
		}
        return result;
	}

    /**
     * Removal starts without a callback, so this method returns without waiting for the account to
     * be gone.
     */
    public void removeAccount() {
        Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
        if (accounts.length != 0) {
            accountManager.removeAccount(accounts[0], null, null);
        }
    }
}
