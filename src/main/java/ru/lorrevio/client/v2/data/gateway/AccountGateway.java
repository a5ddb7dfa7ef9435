/*
 * Keeps the signed-in account's credentials and profile state behind IAccountGateway, reading and
 * writing everything through two local sources on each call. Credentials go to accountLocalSource:
 * login and password may be encrypted with EncryptionUtil, and one stored flag tells the readers
 * whether to decrypt, so writers must set it together with the values. Profile data such as
 * balance, VIP status, counters and products passes to profileLocalSource, with conversions for
 * products (a JSON array string), gender (an enum ordinal) and the Instagram user (JSON). Change
 * listeners and LiveData are passed straight through from the profile source.
 */
package ru.lorrevio.client.v2.data.gateway;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;

import ru.lorrevio.client.model.Gender;
import ru.lorrevio.client.model.purchase.MarketProduct;
import ru.lorrevio.client.util.EncryptionUtil;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.data.source.local.account.IAccountLocalSource;
import ru.lorrevio.client.v2.data.source.local.account.IProfileLocalSource;
import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.social.AuthVendor;
import ru.lorrevio.client.v2.domain.social.instagram.session.InstagramUser;

@Singleton
public class AccountGateway implements IAccountGateway {
    public static final String logTag = "AccountGateway";

    /**
     * Shared by all callers and reconfigured on each getBalanceString call; it uses the default
     * locale in effect when the class is loaded.
     */
    public static final NumberFormat numberFormat = NumberFormat.getInstance();

    public final IAccountLocalSource accountLocalSource;
    public final IProfileLocalSource profileLocalSource;
    public final EncryptionUtil encryptionUtil;

    @Inject
    public AccountGateway(IAccountLocalSource accountLocalSource,
                          IProfileLocalSource profileLocalSource,
                          EncryptionUtil encryptionUtil) {
        this.accountLocalSource = accountLocalSource;
        this.profileLocalSource = profileLocalSource;
        this.encryptionUtil = encryptionUtil;
    }

    /**
     * Writes all four credential fields together and always marks the account as non-OAuth. The
     * isEncrypted flag must match how login and password were produced, because getAccountUserName
     * and getAccountPassword use it to decide whether to decrypt.
     */
    public final void saveCredentials(final String login, final String password, final boolean isEncrypted) {
        accountLocalSource.setAccountLogin(login);
        accountLocalSource.setAccountPassword(password);
        accountLocalSource.setAccountOauth(false);
        accountLocalSource.setAccountEncrypted(isEncrypted);
    }

    public final boolean isAccountEncrypted() {
        return accountLocalSource.isAccountEncrypted();
    }

    @Override
    public void clearAuthCredentials() {
        accountLocalSource.setAccountEmail(null);
        // Nulls the stored email, login and password and resets the encrypted flag; the auth
        // secret, vendor and all profile data are left as they are.
        saveCredentials(null, null, false);
    }

    /**
     * Encrypts both values first, then stores them only if the inputs and the ciphertexts are all
     * non-empty. If that check fails, nothing is written and any earlier credentials stay. Returns
     * whether the save happened.
     */
    public final boolean saveEncryptedCredentials(final String login, final String password) {
        LogHelper.v(logTag, "Encrypt credentials values...");

        final String encryptedLogin = encryptionUtil.encryptValue(login);
        final String encryptedPassword = encryptionUtil.encryptValue(password);

        // The check uses both the plain inputs and the encrypted results.
        boolean success = !TextUtils.isEmpty(login) && !TextUtils.isEmpty(password)
                && !TextUtils.isEmpty(encryptedLogin) && !TextUtils.isEmpty(encryptedPassword);
        if (success) {
            saveCredentials(encryptedLogin, encryptedPassword, true);
        } else {
            LogHelper.v(logTag, "Encryption unavailable");
        }
        return success;
    }

    @Override
    public void clearAuthData() {
        // Wipes both local sources entirely, unlike clearAuthCredentials, which only resets the
        // credential fields.
        accountLocalSource.clear();
        profileLocalSource.clear();
    }

    @Override
    public void setAuthSecret(final String authSecret) {
        accountLocalSource.setAuthSecret(authSecret);
    }

    @Override
    public void setAuthVendor(final AuthVendor vendor) {
        // vendor must be non-null because it is dereferenced; the stored string is what
        // getAuthVendor parses back later.
        accountLocalSource.setAuthVendor(vendor.getStringRepresentation());
    }

    @Override
    public void clearAuthSecret() {
        // Stores an empty string rather than null; hasAccountSecretKey treats both as having no
        // key.
        accountLocalSource.setAuthSecret("");
    }

    @Override
    public void addAccount(final String login, final String password) {
        // Empty input is rejected before any encryption is attempted, so nothing is stored.
        if (TextUtils.isEmpty(login) || TextUtils.isEmpty(password)) {
            LogHelper.w(logTag, "Can't save empty credentials");
            return;
        }

        // The outcome is only logged and callers get no signal; on failure the earlier credentials
        // remain.
        if (saveEncryptedCredentials(login, password)) {
            LogHelper.v(logTag, "Account credentials save as encrypted values");
        } else {
            LogHelper.v(logTag, "Can't save credentials in encrypted way. Abort.");
        }
    }

    @Override
    public void removeAccount() {
        // Reaches the same end state as clearAuthCredentials, in the opposite order.
        saveCredentials(null, null, false);
        setAccountEmail(null);
    }

    @Override
    public void setFingerprintAuthProcessed(final boolean isProcessed) {
        accountLocalSource.setFingerprintAuthProcessed(isProcessed);
    }

    @Override
    public void setAccountEmail(final String email) {
        accountLocalSource.setAccountEmail(email);
    }

    @Override
    public void setAccountPassword(final String password) {
        if (TextUtils.isEmpty(password)) {
            LogHelper.w(logTag, "Can't save empty password: " + password);
            return;
        }
        // Keeps the storage mode of the existing account: if the login was saved encrypted, the
        // new password is encrypted too, so the single flag stays valid for both fields.
        boolean isEncrypted = isAccountEncrypted();
        String token = password;

        if (isEncrypted) {
            token = encryptionUtil.encryptValue(password);
        }

        // getAccountLogin returns the login as stored, not decrypted, so it is written back
        // unchanged and matches the flag saved with it.
        saveCredentials(getAccountLogin(), token, isEncrypted);
    }

    @Override
    public void setIncognitoOn(final boolean incognitoOn) {
        accountLocalSource.setIncognitoOn(incognitoOn);
    }

    @Override
    public String getUsername() {
        return profileLocalSource.getUsername();
    }

    @Override
    public boolean hasAuthorizationCredentials() {
        // Checks the values after any decryption, not the raw stored strings.
        String login = getAccountUserName();
        String password = getAccountPassword();
        return !TextUtils.isEmpty(login) && !TextUtils.isEmpty(password);
    }

    @Override
    public boolean hasAccountSecretKey() {
        return !TextUtils.isEmpty(getAccountSecretKey());
    }

    @Override
    public boolean hasAuthorizedProfile() {
        // A user id of 0 means no profile is signed in.
        return getUserId() != 0;
    }

    @Override
    public boolean fingerprintAuthProcessed() {
        return accountLocalSource.fingerprintAuthProcessed();
    }

    @Override
    public int getAge() {
        return profileLocalSource.getAge();
    }

    @Override
    public Gender getGender() {
        // The stored number is the enum ordinal written by setGender. An index outside
        // Gender.values() throws ArrayIndexOutOfBoundsException, and reordering the enum constants
        // changes what saved values mean.
        return Gender.values()[profileLocalSource.getGender()];
    }

    @Override
    public float getBalance() {
        return profileLocalSource.getUserBalance();
    }

    @Override
    public int getUserId() {
        return profileLocalSource.getUserId();
    }

    @Override
    public int getNewVisitorsCount() {
        return profileLocalSource.getNewVisitorsCount();
    }

    @Override
    public int getNewMessagesCount() {
        return profileLocalSource.getNewMessagesCount();
    }

    @Override
    public boolean isIncognitoOn() {
        return accountLocalSource.isIncognitoOn();
    }

    @Override
    public boolean isSubscriptionCanceled() {
        return profileLocalSource.isSubscriptionCanceled();
    }

    @Override
    public boolean hasResponseMessages() {
        return profileLocalSource.hasResponseMessages();
    }

    @Override
    public boolean hasOutgoingMessages() {
        return profileLocalSource.hasOutgoingMessages();
    }

    @Override
    public boolean hasThreeContactsWithOutgoingMessages() {
        return profileLocalSource.hasThreeContactsWithOutgoingMessages();
    }

    @Override
    public long getLastAdvertiseCheckTime() {
        return profileLocalSource.getLastAdvertiseCheckTime();
    }

    @Override
    public boolean advertiseAvailable() {
        return profileLocalSource.advertiseAvailable();
    }

    @Override
    public boolean hasAvatar() {
        return profileLocalSource.hasAvatar();
    }

    @Override
    public boolean hasVip() {
        return profileLocalSource.hasVip();
    }

    /**
     * The tree keeps no list of the account themes (the theme screen loads it for itself), so none:
     * a stream author's theme id finds no theme.
     */
    @Override
    public ru.lorrevio.client.model.api.graphql.account.IThemes getThemes() {
        // The method reference compiles only because IThemes is a functional interface; each call
        // on the returned object yields an empty list.
        return java.util.Collections::emptyList;
    }

    @Override
    public boolean hasVipSubscription() {
        return profileLocalSource.hasVipSubscription();
    }

    @Override
    public String getAvatar() {
        return profileLocalSource.getAvatar();
    }

    @Override
    public boolean isAvatarStored() {
        return profileLocalSource.isAvatarStored();
    }

    @Override
    public int getCreateNewContactsNumber() {
        return profileLocalSource.getCreateNewContactsNumber();
    }

    @Override
    public List<MarketProduct> getProducts(boolean isSubscriptionProducts) {
        // Products are kept as one JSON array string. An empty or absent string gives null rather
        // than an empty list, and so does any parse error.
        String productsString = profileLocalSource.getProducts();

        if (TextUtils.isEmpty(productsString)) {
            return null;
        }

        try {
            List<MarketProduct> result = new ArrayList<>();
            JSONArray array = new JSONArray(productsString);
            int size = array.length();
            for (int i = 0; i < size; ++i) {
                MarketProduct product = new MarketProduct(array.getJSONObject(i));
                // Keeps the products whose isSubscription equals the flag. With stored
                // [subscription, one-off, subscription], true returns two products and false
                // returns one.
                if ((isSubscriptionProducts && product.isSubscription) || (!isSubscriptionProducts && !product.isSubscription)) {
                    result.add(product);
                }
            }
            return result;
        } catch (JSONException e) {
            LogHelper.e(logTag, "getProducts", e);
            return null;
        }
    }

    @Override
    public LiveData<Float> getUserBalanceLive() {
        return profileLocalSource.getUserBalanceLive();
    }

    @Override
    public LiveData<Boolean> getHasVipLive() {
        return profileLocalSource.getHasVipLive();
    }

    @Override
    public String getBalanceString(float balance) {
        numberFormat.setMaximumFractionDigits(1);
        // Both digit limits are set on every call because the format object is shared. In an
        // English locale 12.34f prints as 12.3, 5.0f as 5 and 1234.5f as 1,234.5.
        numberFormat.setMinimumFractionDigits(0);
        return numberFormat.format(balance);
    }

    @Override
    public String getBalanceString() {
        return getBalanceString(getBalance());
    }

    @Override
    public long getSuspiciousnesStreamChanelLastCursor() {
        return profileLocalSource.getSuspiciousnesStreamChanelLastCursor();
    }

    @Nullable
    @Override
    public InstagramUser getInstagramUser() {
        // An empty stored string means there is no user. setInstagramUser writes an empty string
        // for null, so a null user round-trips.
        return !TextUtils.isEmpty(accountLocalSource.getInstagramUser()) ? InstagramUser.fromJson(accountLocalSource.getInstagramUser()) : null;
    }

    @Nullable
    @Override
    public String getAccountSecretKey() {
        return accountLocalSource.getAuthSecret();
    }

    @Nullable
    @Override
    public AuthVendor getAuthVendor() {
        // Parses the string written by setAuthVendor; the result may be null.
        return AuthVendor.Companion.parseFromString(accountLocalSource.getAuthVendor());
    }

    @Override
    @Nullable
    public String getAccountPassword() {
        // Decrypts only when the encrypted flag is set; otherwise the stored value is returned
        // unchanged.
        boolean isEncrypted = isAccountEncrypted();
        String token = accountLocalSource.getAccountPassword();

        if (isEncrypted) {
            token = encryptionUtil.decryptValue(token);
        }
        return token;
    }

    @Override
    @Nullable
    public String getAccountUserName() {
        boolean isEncrypted = isAccountEncrypted();
        // Reads the raw login through getAccountLogin and applies the same flag that
        // getAccountPassword uses.
        String token = getAccountLogin();

        if (isEncrypted) {
            token = encryptionUtil.decryptValue(token);
        }
        return token;
    }

    /**
     * Returns the login exactly as stored, which may be ciphertext; getAccountUserName gives the
     * readable value.
     */
    public final String getAccountLogin() {
        return accountLocalSource.getAccountLogin();
    }

    @Override
    public String getAccountEmail() {
        return accountLocalSource.getAccountEmail();
    }

    @Override
    public void setHasVip(final boolean isVip) {
        // Writes only on an actual change, so advertising availability is reset when VIP status
        // flips, not on repeated calls with the same value.
        if (profileLocalSource.hasVip() != isVip) {
            profileLocalSource.setHasVip(isVip);
            profileLocalSource.resetAdvertisingAvailable();
        }
    }

    @Override
    public void setHasVipSubscription(final boolean userHasVipSubscription) {
        profileLocalSource.setHasVipSubscription(userHasVipSubscription);
    }

    @Override
    public void setSubscriptionCanceled(final boolean canceled) {
        profileLocalSource.setSubscriptionCanceled(canceled);
    }

    @Override
    public void setBalance(final float balance) {
        profileLocalSource.setUserBalance(balance);
    }

    @Override
    public void setHasAvatar(final boolean hasAvatar) {
        profileLocalSource.setHasAvatar(hasAvatar);
    }

    @Override
    public void setHasOutgoingMessages() {
        // Only ever sets the flag to true; in this class, only clearAuthData, by wiping the
        // profile source, can undo it.
        profileLocalSource.setHasOutgoingMessages(true);
    }

    @Override
    public void setHasThreeContactsWithOutgoingMessages() {
        // Like setHasOutgoingMessages, this flag can only be set from here.
        profileLocalSource.setHasThreeContactsWithOutgoingMessages(true);
    }

    @Override
    public void setHasResponseMessages() {
        // Like setHasOutgoingMessages, this flag can only be set from here.
        profileLocalSource.setHasResponseMessages(true);
    }

    @Override
    public void setUserId(final int userId) {
        profileLocalSource.setUserId(userId);
    }

    @Override
    public void setBuyGiftMessageShown() {
        profileLocalSource.setBuyGiftMessageShown();
    }

    @Override
    public boolean isBuyGiftMessageShown() {
        return profileLocalSource.isBuyGiftMessageShown();
    }

    @Override
    public void setAvatar(final String url) {
        profileLocalSource.setAvatar(url);
    }

    @Override
    public void unregisterListener(final OnSettingChangedListener listener) {
        profileLocalSource.unregisterListener(listener);
    }

    @Override
    public void registerNewMessagesCountListener(final OnSettingChangedListener listener) {
        profileLocalSource.registerNewMessagesCountListener(listener);
    }

    @Override
    public void registerNewVisitorsCountListener(final OnSettingChangedListener listener) {
        profileLocalSource.registerNewVisitorsCountListener(listener);
    }

    @Override
    public void setNewMessagesCount(final int count) {
        profileLocalSource.setNewMessagesCount(count);
    }

    @Override
    public void setNewVisitorsCount(final int count) {
        profileLocalSource.setNewVisitorsCount(count);
    }

    @Override
    public void registerUserBalanceListener(final OnSettingChangedListener listener) {
        profileLocalSource.registerUserBalanceListener(listener);
    }

    @Override
    public void addAccountChangeListener(final OnSettingChangedListener listener) {
        // Here an account change means a change of the VIP flag: the listener is registered for
        // that setting only.
        profileLocalSource.registerHasVipListener(listener);
    }

    @Override
    public void setCreateNewContacts() {
        profileLocalSource.setCreateNewContacts();
    }

    @Nullable
    @Override
    public String photolineGreetingText(){
        return profileLocalSource.photolineGreetingText();
    }

    @Override
    public void setPhotolineGreetingText(@Nullable String greetingText) {
        profileLocalSource.setPhotolineGreetingText(greetingText);
    }

    @Override
    public int getPhotolineOnlineCount() {
        return profileLocalSource.getPhotolineOnlineCount();
    }

    @Override
    public void setPhotolineOnlineCount(int onlineCount) {
        profileLocalSource.setPhotolineOnlineCount(onlineCount);
    }

    @Override
    public int getUnreadCount() {
        return profileLocalSource.getUnreadCount();
    }

    @Override
    public void setUnreadCount(int unreadCount) {
        profileLocalSource.setUnreadCount(unreadCount);
    }

    @Override
    public void setProducts(List<MarketProduct> products) {
        if (products == null) {
            // null is stored as an empty string, which getProducts reads back as null.
            profileLocalSource.setProducts("");
        } else {
            try {
                JSONArray array = new JSONArray();
                for (MarketProduct product : products) {
                    array.put(product.getJson());
                }
                profileLocalSource.setProducts(array.toString());
            } catch (JSONException e) {
                // On a serialization error nothing is written, and the previously stored list
                // stays.
                LogHelper.e(logTag, "setProducts", e);
            }
        }
    }

    @Override
    public void setAdvertiseAvailable(final boolean advertisingAvailable) {
        profileLocalSource.setAdvertiseAvailable(advertisingAvailable);
    }

    @Override
    public void setSuspiciousnesStreamChanelLastCursor(long cursor) {
        profileLocalSource.setSuspiciousnesStreamChanelLastCursor(cursor);
    }

    @Override
    public int getNotificationsBadgeCount() {
        // Sum of the two stored counters: 3 new messages and 2 new visitors give a badge of 5.
        return getNewMessagesCount() + getNewVisitorsCount();
    }

    @Override
    public void setInstagramUser(@Nullable final InstagramUser instagramUser) {
        // Starts empty so that a null user clears the stored value.
        String json = "";
        if (instagramUser != null) {
            json = instagramUser.toJson();
        }
        accountLocalSource.setInstagramUser(json);
    }

    @Override
    public void setAge(final int age) {
        profileLocalSource.setAge(age);
    }

    @Override
    public void setGender(final Gender gender) {
        // Stored as the ordinal that getGender uses as an index into Gender.values(); gender must
        // be non-null.
        profileLocalSource.setGender(gender.ordinal());
    }

    @Override
    public void setUsername(String username) {
        profileLocalSource.setUsername(username);
    }
}
