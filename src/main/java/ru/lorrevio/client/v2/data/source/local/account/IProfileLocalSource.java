/*
 * Contract for the locally cached profile of the signed-in user, implemented by
 * ProfileSharedPreferences. Besides plain getters and setters it offers change listeners for the
 * new-messages count, the visitors count, the balance and the VIP flag, plus LiveData views of the
 * balance and VIP. All of these listeners are released through the single unregisterListener.
 */
package ru.lorrevio.client.v2.data.source.local.account;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

public interface IProfileLocalSource {
    void setUsername(String username);

    String getUsername();

    void setSubscriptionCanceled(boolean canceled);

    boolean isSubscriptionCanceled();

    void setAvatar(String avatar);

    String getAvatar();

    /**
     * Tells whether an avatar value was written at all, whatever getAvatar returns; an empty
     * stored string still counts.
     */
    boolean isAvatarStored();

    int getGender();

    void setGender(int gender);

    void setAge(int age);

    int getAge();

    /**
     * One-way flag: no method here marks the message as not shown again except clear.
     */
    void setBuyGiftMessageShown();

    boolean isBuyGiftMessageShown();

    int getNewMessagesCount();

    void setNewMessagesCount(int newMessagesCount);

    /**
     * The listener receives the changed key and must be released through unregisterListener.
     */
    void registerNewMessagesCountListener(OnSettingChangedListener listener);

    int getNewVisitorsCount();

    void setNewVisitorsCount(int newVisitorsCount);

    void registerNewVisitorsCountListener(OnSettingChangedListener listener);

    float getUserBalance();

    void setUserBalance(float userBalance);

    void registerUserBalanceListener(OnSettingChangedListener listener);

    LiveData<Float> getUserBalanceLive();

    boolean hasVip();

    void registerHasVipListener(OnSettingChangedListener listener);

    LiveData<Boolean> getHasVipLive();

    void setHasVip(boolean hasVip);

    boolean hasVipSubscription();

    void setHasVipSubscription(boolean hasVipSubscription);

    void setAdvertiseAvailable(boolean advertiseAvailable);

    boolean advertiseAvailable();

    long getLastAdvertiseCheckTime();

    /**
     * In ProfileSharedPreferences this resets only the check timestamp, not the value returned by
     * advertiseAvailable.
     */
    void resetAdvertisingAvailable();

    boolean hasAvatar();

    void setHasAvatar(boolean hasAvatar);

    int getPhotolineOnlineCount();

    void setPhotolineOnlineCount(int onlineCount);

    int getUnreadCount();

    void setUnreadCount(int unreadCount);

    long getSuspiciousnesStreamChanelLastCursor();

    void setSuspiciousnesStreamChanelLastCursor(long chanelCursor);

    boolean hasOutgoingMessages();

    void setHasOutgoingMessages(boolean has);

    boolean hasResponseMessages();

    void setHasResponseMessages(boolean has);

    boolean hasThreeContactsWithOutgoingMessages();

    void setHasThreeContactsWithOutgoingMessages(boolean has);

    void setUserId(int id);

    int getUserId();

    String getProducts();

    void setProducts(String products);

    @Nullable
    String photolineGreetingText();

    void setPhotolineGreetingText(@Nullable String greetingText);

    int getCreateNewContactsNumber();

    /**
     * Takes no argument; in ProfileSharedPreferences each call adds one to
     * getCreateNewContactsNumber.
     */
    void setCreateNewContacts();

    void clear();

    /**
     * Unregister listener
     */
    void unregisterListener(OnSettingChangedListener listener);
}
