/*
 * Persists the current user's profile, counters, VIP state and advertising state in the storage
 * named "preferences.profile", implementing IProfileLocalSource on top of
 * BaseSharedPreferencesSource. Each getter and setter maps to one fixed key through
 * getPreferences(), and an absent key yields the default given at the call. When the storage lacks
 * the copied mark, the base constructor calls copyOldStorage, which pulls a subset of values from
 * the legacy storage. Change notification runs through OnSettingChangedListener registrations
 * keyed by setting key. The two LiveData getters wrap that mechanism and stay subscribed only
 * while they have active observers.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.lorrevio.client.v2.data.source.local.account.IPreferencesStorage;
import ru.lorrevio.client.v2.data.source.local.account.IPreferencesTransaction;
import ru.lorrevio.client.v2.data.source.local.account.IProfileLocalSource;
import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener;

@Singleton
public class ProfileSharedPreferences extends BaseSharedPreferencesSource implements IProfileLocalSource {
    /**
     * These key names also address the legacy storage, since copyOldStorage reads the old values
     * with the same constants.
     */
    private static final String SP_USERNAME_KEY = "username_key";
    private static final String SP_SUBSCRIPTION_CANCELED_KEY = "subscription_canceled_key";
    private static final String SP_AVATAR_KEY = "user_avatar_key";
    private static final String SP_HAS_AVATAR_KEY = "HAS_USER_AVATAR_KEY";
    private static final String SP_GENDER_KEY = "USER_GENDER_KEY";
    private static final String SP_ID_KEY = "USER_ID_KEY";
    private static final String SP_AGE_KEY = "USER_AGE";
    private static final String SP_IS_VIP_KEY = "user_iv_vip_key";
    private static final String SP_IS_VIP_SUBSCRIBED_KEY = "is_vip_subscribed";
    private static final String SP_IS_BUY_GIFT_MESSAGE_SHOWN = "is_buy_gift_message_shown";
    private static final String SP_NEW_MESSAGES_COUNT_KEY = "setting.new.messages.count";
    private static final String SP_PHOTOLINE_ONLINE_COUNT_KEY = "setting.photoline.count";
    private static final String SP_NEW_VISITORS_COUNT_KEY = "setting.new.visitors.count";
    private static final String SP_SUPPORT_UNREAD_COUNT_KEY = "setting.support.unread.count";
    private static final String SP_SUSPICIOUSNES_STREAM_CHANEL_CURSOR_KEY = "chanel_cursor";
    private static final String SP_USER_BALANCE_KEY = "USER_BALANCE.float";
    /**
     * The timestamp and value keys are written together by setAdvertiseAvailable, but
     * resetAdvertisingAvailable touches only the timestamp.
     */
    private static final String SP_ADV_CHECK_TIMESTAMP_KEY = "ADV_CHECK_TIMESTAMP_KEY";
    private static final String SP_ADV_CHECK_VALUE_KEY = "ADV_CHECK_VALUE_KEY";
    private static final String SP_PRODUCTS_KEY = "MARKET_PRODUCTS";
    private static final String SP_HAS_OUTGOING_MESSAGES_KEY = "HAS_OUTGOING_MESSAGES";
    private static final String SP_HAS_RESPONSE_MESSAGES_KEY = "HAS_RESPONSE_MESSAGES";
    private static final String SP_HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES_KEY = "HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES";
    private static final String SP_GREETING_TEXT = "photoline_greeting_text_value";
    private static final String SP_NEW_CONTACTS_COUNT = "new_contacts_count";

    @Inject
    public ProfileSharedPreferences(Context context) {
        super(context);
    }

    @Override
    public String getPreferencesName() {
        return "preferences.profile";
    }

    @Override
    public void copyOldStorage(@NonNull IPreferencesStorage old) {
        // Imports eleven values with zero, false or "" fallbacks. Several keys are not copied and
        // start at their getter defaults, among them age, subscription canceled, the photoline and
        // support counters, the cursor, the message flags, the greeting text and the new-contacts
        // counter.
        setHasVip(old.getBoolean(SP_IS_VIP_KEY, false));
        setNewMessagesCount(old.getInteger(SP_NEW_MESSAGES_COUNT_KEY, 0));
        setNewVisitorsCount(old.getInteger(SP_NEW_VISITORS_COUNT_KEY, 0));
        setUserBalance(old.getFloat(SP_USER_BALANCE_KEY, 0));
        setHasVipSubscription(old.getBoolean(SP_IS_VIP_SUBSCRIBED_KEY, false));
        setUsername(old.getString(SP_USERNAME_KEY, ""));
        setGender(old.getInteger(SP_GENDER_KEY, 0));
        // Written even when the legacy avatar is absent, so if the storage persists the empty
        // string, isAvatarStored reports true after the import.
        setAvatar(old.getString(SP_AVATAR_KEY, ""));
        setHasAvatar(old.getBoolean(SP_HAS_AVATAR_KEY, false));
        setProducts(old.getString(SP_PRODUCTS_KEY, ""));
        setUserId(old.getInteger(SP_ID_KEY, 0));
    }

    @Override
    public void setUsername(String username) {
        getPreferences().putString(SP_USERNAME_KEY, username);
    }

    @Override
    public String getUsername() {
        // An unset username reads as "", the same value the import falls back to.
        return getPreferences().getString(SP_USERNAME_KEY, "");
    }

    @Override
    public void setSubscriptionCanceled(boolean canceled) {
        getPreferences().putBoolean(SP_SUBSCRIPTION_CANCELED_KEY, canceled);
    }

    @Override
    public boolean isSubscriptionCanceled() {
        return getPreferences().getBoolean(SP_SUBSCRIPTION_CANCELED_KEY, false);

    }

    @Override
    public void setAvatar(String avatar) {
        getPreferences().putString(SP_AVATAR_KEY, avatar);
    }

    @Override
    public String getAvatar() {
        return getPreferences().getString(SP_AVATAR_KEY, "");

    }

    @Override
    public boolean isAvatarStored() {
        // Checks only whether the key is present, so it can differ from a non-empty getAvatar:
        // after setAvatar("") this reports true while getAvatar returns "".
        return getPreferences().contains(SP_AVATAR_KEY);
    }

    @Override
    public int getGender() {
        // 0 is also what an unset key returns, so an unset gender cannot be told apart from a
        // stored 0; age behaves the same.
        return getPreferences().getInteger(SP_GENDER_KEY, 0);
    }

    @Override
    public void setGender(int gender) {
        getPreferences().putInteger(SP_GENDER_KEY, gender);
    }

    @Override
    public void setAge(int age) {
        getPreferences().putInteger(SP_AGE_KEY, age);
    }

    @Override
    public int getAge() {
        return getPreferences().getInteger(SP_AGE_KEY, 0);
    }

    @Override
    public void setBuyGiftMessageShown() {
        // Only ever writes true; the flag returns to false only through clear.
        getPreferences().putBoolean(SP_IS_BUY_GIFT_MESSAGE_SHOWN, true);
    }

    @Override
    public boolean isBuyGiftMessageShown() {
        return getPreferences().getBoolean(SP_IS_BUY_GIFT_MESSAGE_SHOWN, false);
    }

    @Override
    public int getNewMessagesCount() {
        return getPreferences().getInteger(SP_NEW_MESSAGES_COUNT_KEY, 0);
    }

    @Override
    public void setNewMessagesCount(int newMessagesCount) {
        getPreferences().putInteger(SP_NEW_MESSAGES_COUNT_KEY, newMessagesCount);
    }

    @Override
    public void registerNewMessagesCountListener(OnSettingChangedListener listener) {
        // The registration is tied to SP_NEW_MESSAGES_COUNT_KEY; the listener is removed with
        // unregisterListener.
        getPreferences().registerSettingChangedListener(SP_NEW_MESSAGES_COUNT_KEY, listener);
    }

    @Override
    public int getNewVisitorsCount() {
        return getPreferences().getInteger(SP_NEW_VISITORS_COUNT_KEY, 0);
    }

    @Override
    public void setNewVisitorsCount(int newVisitorsCount) {
        getPreferences().putInteger(SP_NEW_VISITORS_COUNT_KEY, newVisitorsCount);
    }

    @Override
    public void registerNewVisitorsCountListener(OnSettingChangedListener listener) {
        getPreferences().registerSettingChangedListener(SP_NEW_VISITORS_COUNT_KEY, listener);
    }

    @Override
    public float getUserBalance() {
        // Returns 0 for an unset balance. The value is stored and read as a float, so amounts
        // carry float precision; for example, 0.1f is not exactly one tenth.
        return getPreferences().getFloat(SP_USER_BALANCE_KEY, 0);
    }

    @Override
    public void setUserBalance(float userBalance) {
        getPreferences().putFloat(SP_USER_BALANCE_KEY, userBalance);
    }

    @Override
    public void registerUserBalanceListener(OnSettingChangedListener listener) {
        getPreferences().registerSettingChangedListener(SP_USER_BALANCE_KEY, listener);
    }

    @Override
    public LiveData<Float> getUserBalanceLive() {
        // Each call returns a new LiveData with its own listener, so observers of different calls
        // are subscribed independently.
        return new LiveData<Float>() {
            // This listener reloads the balance through getUserBalance and passes it to setValue,
            // which LiveData allows only on the main thread, so change callbacks must arrive
            // there.
            public final OnSettingChangedListener hasVipListener = (key) -> setValue(getUserBalance());

            @Override
            public void onActive() {
                super.onActive();
                // Pushes the stored value before registering, so a new observer sees the current
                // balance even if no change follows.
                setValue(getUserBalance());
                registerUserBalanceListener(hasVipListener);
            }

            @Override
            public void onInactive() {
                // Unregistering on deactivation keeps the storage from holding the listener, and
                // through it this LiveData, after the last observer leaves. The next onActive
                // reloads the value, so changes made in between are still delivered.
                unregisterListener(hasVipListener);
                super.onInactive();
            }
        };
    }

    @Override
    public boolean hasVip() {
        return getPreferences().getBoolean(SP_IS_VIP_KEY, false);
    }

    @Override
    public void registerHasVipListener(OnSettingChangedListener listener) {
        getPreferences().registerSettingChangedListener(SP_IS_VIP_KEY, listener);
    }

    @Override
    public LiveData<Boolean> getHasVipLive() {
        return new LiveData<Boolean>() {
            // Same pattern as getUserBalanceLive, keyed on the VIP flag: load on activation,
            // register, and unregister on deactivation.
            public final OnSettingChangedListener hasVipListener = (key) -> setValue(hasVip());

            @Override
            public void onActive() {
                super.onActive();
                setValue(hasVip());
                registerHasVipListener(hasVipListener);
            }

            @Override
            public void onInactive() {
                unregisterListener(hasVipListener);
                super.onInactive();
            }
        };
    }

    @Override
    public void setHasVip(boolean hasVip) {
        getPreferences().putBoolean(SP_IS_VIP_KEY, hasVip);
    }

    @Override
    public boolean hasVipSubscription() {
        return getPreferences().getBoolean(SP_IS_VIP_SUBSCRIBED_KEY, false);
    }

    @Override
    public void setHasVipSubscription(boolean hasVipSubscription) {
        getPreferences().putBoolean(SP_IS_VIP_SUBSCRIBED_KEY, hasVipSubscription);
    }

    @Override
    public void setAdvertiseAvailable(final boolean advertiseAvailable) {
        // Both writes go through one transaction call, so the stored check time and the result are
        // updated together.
        getPreferences().transaction(new Function1<IPreferencesTransaction, Unit>() {
            @Override
            public Unit invoke(IPreferencesTransaction transaction) {
                // The timestamp is in wall-clock milliseconds, the same unit
                // getLastAdvertiseCheckTime returns.
                transaction.putLong(SP_ADV_CHECK_TIMESTAMP_KEY, System.currentTimeMillis());
                transaction.putBoolean(SP_ADV_CHECK_VALUE_KEY, advertiseAvailable);
                return null;
            }
        });
    }

    @Override
    public boolean advertiseAvailable() {
        // Defaults to false before any check result has been stored.
        return getPreferences().getBoolean(SP_ADV_CHECK_VALUE_KEY, false);
    }

    @Override
    public long getLastAdvertiseCheckTime() {
        // Both a never-stored check and one cleared by resetAdvertisingAvailable read as 0.
        return getPreferences().getLong(SP_ADV_CHECK_TIMESTAMP_KEY, 0);
    }

    @Override
    public void resetAdvertisingAvailable() {
        // Clears only the timestamp. advertiseAvailable keeps its last value, so after a reset the
        // check time reads 0 alongside the old result.
        getPreferences().putLong(SP_ADV_CHECK_TIMESTAMP_KEY, 0);
    }

    @Override
    public boolean hasAvatar() {
        return getPreferences().getBoolean(SP_HAS_AVATAR_KEY, false);
    }

    @Override
    public void setHasAvatar(boolean hasAvatar) {
        getPreferences().putBoolean(SP_HAS_AVATAR_KEY, hasAvatar);
    }

    @Override
    public int getPhotolineOnlineCount() {
        return getPreferences().getInteger(SP_PHOTOLINE_ONLINE_COUNT_KEY, 0);
    }

    @Override
    public void setPhotolineOnlineCount(int onlineCount) {
        getPreferences().putInteger(SP_PHOTOLINE_ONLINE_COUNT_KEY, onlineCount);
    }

    @Override
    public int getUnreadCount() {
        return getPreferences().getInteger(SP_SUPPORT_UNREAD_COUNT_KEY, 0);
    }

    @Override
    public void setUnreadCount(int unreadCount) {
        getPreferences().putInteger(SP_SUPPORT_UNREAD_COUNT_KEY, unreadCount);
    }

    @Override
    public long getSuspiciousnesStreamChanelLastCursor() {
        // The cursor is a long and defaults to 0 when none was stored.
        return getPreferences().getLong(SP_SUSPICIOUSNES_STREAM_CHANEL_CURSOR_KEY, 0);
    }

    @Override
    public void setSuspiciousnesStreamChanelLastCursor(long chanelCursor) {
        getPreferences().putLong(SP_SUSPICIOUSNES_STREAM_CHANEL_CURSOR_KEY, chanelCursor);
    }

    @Override
    public boolean hasOutgoingMessages() {
        return getPreferences().getBoolean(SP_HAS_OUTGOING_MESSAGES_KEY, false);
    }

    @Override
    public void setHasOutgoingMessages(boolean has) {
        getPreferences().putBoolean(SP_HAS_OUTGOING_MESSAGES_KEY, has);
    }

    @Override
    public boolean hasResponseMessages() {
        return getPreferences().getBoolean(SP_HAS_RESPONSE_MESSAGES_KEY, false);
    }

    @Override
    public void setHasResponseMessages(boolean has) {
        getPreferences().putBoolean(SP_HAS_RESPONSE_MESSAGES_KEY, has);
    }

    @Override
    public boolean hasThreeContactsWithOutgoingMessages() {
        return getPreferences().getBoolean(SP_HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES_KEY, false);
    }

    @Override
    public void setHasThreeContactsWithOutgoingMessages(boolean has) {
        getPreferences().putBoolean(SP_HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES_KEY, has);
    }

    @Override
    public void setUserId(int id) {
        getPreferences().putInteger(SP_ID_KEY, id);
    }

    @Override
    public int getUserId() {
        // Returns 0 for an unset id, the same value the import writes when the legacy id is
        // missing.
        return getPreferences().getInteger(SP_ID_KEY, 0);
    }

    @Override
    public String getProducts() {
        // Products are kept as a single string, which is "" when unset.
        return getPreferences().getString(SP_PRODUCTS_KEY, "");
    }

    @Override
    public void setProducts(String products) {
        getPreferences().putString(SP_PRODUCTS_KEY, products);
    }

    @Nullable
    @Override
    public String photolineGreetingText() {
        // An absent key yields "", not null; what a null written by setPhotolineGreetingText reads
        // back as depends on the IPreferencesStorage implementation.
        return getPreferences().getString(SP_GREETING_TEXT, "");
    }

    @Override
    public void setPhotolineGreetingText(@Nullable String greetingText) {
        getPreferences().putString(SP_GREETING_TEXT, greetingText);
    }

    @Override
    public int getCreateNewContactsNumber() {
        return getPreferences().getInteger(SP_NEW_CONTACTS_COUNT, 0);
    }

    @Override
    public void setCreateNewContacts() {
        // Read-modify-write increment: on an empty storage the first call stores 0 + 1 = 1 and the
        // second stores 2; at Integer.MAX_VALUE the int addition wraps to Integer.MIN_VALUE.
        getPreferences().putInteger(SP_NEW_CONTACTS_COUNT, getCreateNewContactsNumber() + 1);
    }

    @Override
    public void unregisterListener(OnSettingChangedListener listener) {
        // Removes the listener through the storage without naming a key, and serves both the
        // register methods and the LiveData getters.
        getPreferences().unregisterSettingChangedListener(listener);
    }
}
