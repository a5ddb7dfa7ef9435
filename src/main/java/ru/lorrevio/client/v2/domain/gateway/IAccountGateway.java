/*
 * Declares the account state that the domain layer reads and writes. This covers the auth vendor,
 * the secret and stored credentials, and profile data such as id, name, avatar, gender and age. It
 * also covers the balance, VIP and subscription flags, counters for new messages and visitors, and
 * a set of one-way flags. Balance and VIP state are offered both as plain getters and as LiveData.
 * Callers can register listeners for counters, balance and account changes, and unregisterListener
 * takes the same listener type.
 */
package ru.lorrevio.client.v2.domain.gateway;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;

import ru.lorrevio.client.model.Gender;
import ru.lorrevio.client.model.purchase.MarketProduct;
import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener;
import ru.lorrevio.client.v2.domain.social.AuthVendor;
import ru.lorrevio.client.v2.domain.social.instagram.session.InstagramUser;

public interface IAccountGateway {

    void setAuthVendor(final AuthVendor authVendor);

    /**
     * Marked nullable, so callers need a path for when no vendor is available.
     */
    @Nullable
    AuthVendor getAuthVendor();

    void setAuthSecret(final String authSecret);

    void clearAuthSecret();

    /**
     * Accepts null as well as a user, matching the nullable getter below.
     */
    void setInstagramUser(@Nullable final InstagramUser user);

    @Nullable
    InstagramUser getInstagramUser();

    void registerNewVisitorsCountListener(OnSettingChangedListener listener);

    void registerNewMessagesCountListener(OnSettingChangedListener listener);

    /**
     * Takes the same listener type that every register and add method here accepts.
     */
    void unregisterListener(OnSettingChangedListener listener);

    int getUserId();

    void setUserId(int userId);

    String getUsername();

    void setUsername(String username);

    String getAvatar();

    boolean hasAvatar();

    void setAvatar(String path);

    boolean isAvatarStored();

    void setHasAvatar(boolean flag);

    String getAccountEmail();

    void setAccountEmail(String email);

    Gender getGender();

    void setGender(Gender gender);

    int getAge();

    void setAge(int age);

    void setNewMessagesCount(int count);

    int getNewMessagesCount();

    void setNewVisitorsCount(int count);

    int getNewVisitorsCount();

    boolean hasVip();

    /** The themes a profile's theme id is looked up in (a stream author's background layer). */
    ru.lorrevio.client.model.api.graphql.account.IThemes getThemes();

    void setHasVip(boolean hasVip);

    float getBalance();

    String getBalanceString();

    String getBalanceString(float balance);

    void setBalance(float balance);

    /**
     * Observable form of the balance, as boxed Float values, for callers that watch it instead of
     * reading getBalance.
     */
    LiveData<Float> getUserBalanceLive();

    void registerUserBalanceListener(OnSettingChangedListener listener);

    /**
     * Tells the listener when the account's VIP state changes (what the encounters cards depend on);
     * it pairs with unregisterListener.
     */
    void addAccountChangeListener(OnSettingChangedListener listener);

    boolean isIncognitoOn();

    void setIncognitoOn(boolean incognitoOn);

    void clearAuthCredentials();

    void clearAuthData();

    String getAccountPassword();

    void setAccountPassword(String password);

    void addAccount(String accountEmail, String accountPassword);

    void removeAccount();

    @Nullable
    String getAccountUserName();

    @Nullable
    String getAccountSecretKey();

    boolean hasAccountSecretKey();

    boolean hasAuthorizationCredentials();

    boolean hasAuthorizedProfile();

    List<MarketProduct> getProducts(boolean vipProductsOnly);

    void setProducts(List<MarketProduct> getProducts);

    void setHasVipSubscription(boolean hasVipSubscription);

    boolean hasVipSubscription();

    void setSubscriptionCanceled(boolean subscriptionCanceled);

    boolean isSubscriptionCanceled();

    boolean advertiseAvailable();

    void setAdvertiseAvailable(boolean available);

    long getLastAdvertiseCheckTime();

    long getSuspiciousnesStreamChanelLastCursor();

    void setSuspiciousnesStreamChanelLastCursor(long suspiciousnesStreamChanelLastCursor);

    boolean isBuyGiftMessageShown();

    /**
     * Takes no argument, so this interface offers no way to clear the flag once it is set.
     */
    void setBuyGiftMessageShown();

    int getPhotolineOnlineCount();

    void setPhotolineOnlineCount(int onlineCount);

    /** Unread messages of the support chat (Edna), as its unread-count listener reports them. */
    int getUnreadCount();

    void setUnreadCount(int unreadCount);

    /**
     * Like setBuyGiftMessageShown, this takes no value, and the matching has method is the only
     * read of this state.
     */
    void setHasOutgoingMessages();

    boolean hasOutgoingMessages();

    void setHasThreeContactsWithOutgoingMessages();

    boolean hasThreeContactsWithOutgoingMessages();

    void setHasResponseMessages();

    boolean hasResponseMessages();

    /**
     * Nullable, as is the value its setter accepts.
     */
    @Nullable
    String photolineGreetingText();

    void setPhotolineGreetingText(@Nullable String text);

    /**
     * Takes no value, yet its counterpart returns an int rather than a boolean.
     */
    void setCreateNewContacts();

    int getCreateNewContactsNumber();

    boolean fingerprintAuthProcessed();

    void setFingerprintAuthProcessed(boolean processed);

    /**
     * Observable form of the VIP flag, parallel to hasVip.
     */
    LiveData<Boolean> getHasVipLive();

    int getNotificationsBadgeCount();
}
