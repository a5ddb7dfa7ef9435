/*
 * Wraps one private SharedPreferences file holding session, account, search, rating and
 * unread-count values. The constructor opens the file and creates a single editor that every
 * setter writes to, so setters only stage changes and nothing is persisted until commitUpdates
 * runs. Getters read the stored file, not the editor, so a value that has been set but not
 * committed is not yet visible through its getter. Missing entries read as empty strings, 0, 0.0
 * or false, except the two vote values, which read as -1.
 */
package ru.lorrevio.client.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreference manager class
 *
 */
public class SettingsManager {

    private static final String LAST_VOTE_DATE = "LAST_VOTE_DATE";
    private static final String LAST_VOTE_APP_VERSION = "LAST_VOTE_APP_VERSION";
    private static final String VOTE_STATE = "VOTE_STATE";

    private static final String SID_KEY = "sid_key";
    private static final String CURRENT_SERVER_KEY = "server";
    private static final String LAST_LOGIN_KEY = "last_login";
    private static final String PARTNER_ID_KEY = "partnerId";
    private static final String NOTICE_KEY = "notice_";
    private static final String USERNAME_KEY = "username_key";
    private static final String USER_AGE_KEY = "user_age_key";
    private static final String USER_AVATAR_KEY = "user_avatar_key";

    private static final String SERP_SETTINGS_KEY = "serp_settings_key";
    private static final String SERP_FILTER_KEY = "serp_filter_key";
    private static final String TOP100_SETTINGS_KEY = "top100_settings_key";

    private static final String CUSTOM_SERVER_URL_KEY = "custom_server_api_key";

    private static final String USER_IS_VIP_KEY = "user_iv_vip_key";

    /**
     * Unlike the other keys these three are public, so code outside this class can address the
     * same unread-count entries.
     */
    public static final String NEW_MESSAGES_COUNT = "setting.new.messages.count";
    public static final String NEW_VISITORS_COUNT = "setting.new.visitors.count";
    public static final String NEW_NOTIFICATIONS_COUNT = "setting.new.notifications.count";

    private static final String NEW_IN_VERSION_APP_BUILD = "first_login_str";
    private static final String LAST_TIME_LOCATION_SENT = "LAST_TIME_LOCATION_SENT";

    private static final String USER_BALANCE = "USER_BALANCE.float";

    /**
     * Reads always go to the committed file.
     */
    private final SharedPreferences preferences;
    /**
     * One editor serves all setters for the life of the instance; staged edits from different
     * callers are written together at the next commitUpdates.
     */
    private final SharedPreferences.Editor editor;

    public SettingsManager(Context context) {
        preferences = context.getSharedPreferences("mamba", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Stages removal of every key, which takes effect at the next commitUpdates. Android applies a
     * clear before any puts on the same editor, so values set in the same batch survive it.
     */
    public void clear() {
        editor.clear();
    }

    public String getSID() {
        return preferences.getString(SID_KEY, "");
    }

    public void setSID(String sid) {
        editor.putString(SID_KEY, sid);
    }

    public String getLastLogin() {
        return preferences.getString(LAST_LOGIN_KEY, "");
    }

    public void setLastLogin(String lastLogin) {
        editor.putString(LAST_LOGIN_KEY, lastLogin);
    }

    public int getCurrentServer() {
        return preferences.getInt(CURRENT_SERVER_KEY, 0);
    }

    public void setCurrentServer(int server) {
        editor.putInt(CURRENT_SERVER_KEY, server);
    }

    public String getPartnerId() {
        return preferences.getString(PARTNER_ID_KEY, "");
    }

    public void setPartnerId(String partnerId) {
        editor.putString(PARTNER_ID_KEY, partnerId);
    }

    /**
     * Notice keys are NOTICE_KEY followed by the controller name. contains can tell an absent
     * notice from one stored as 0, which getNotice cannot.
     */
    public boolean containsNotice(String controllerName) {
        return preferences.contains(NOTICE_KEY + controllerName);
    }

    public int getNotice(String controllerName) {
        return preferences.getInt(NOTICE_KEY + controllerName, 0);
    }

    public int getUserID() {
        return preferences.getInt("userId", 0);
    }

    public void setUserID(int userID) {
        editor.putInt("userId", userID);
    }

    public float getUserBalance() {
        return preferences.getFloat(USER_BALANCE, 0.0f);
    }

    public void setUserBalance(float userBalance) {
        editor.putFloat(USER_BALANCE, userBalance);
    }

    /**
     * Returns -1 when no vote time is stored. VoteUtils reads -1 as a time near the epoch, so the
     * five-day wait counts as already over.
     */
    public long getLastVoteDate() {
        return preferences.getLong(LAST_VOTE_DATE, -1);
    }

    public void setLastVoteDate(long lastVoteDate) {
        editor.putLong(LAST_VOTE_DATE, lastVoteDate);
    }

    public int getLastVoteAppVersion() {
        return preferences.getInt(LAST_VOTE_APP_VERSION, -1);
    }

    public void setLastVoteAppVersion(int buildVersion) {
        editor.putInt(LAST_VOTE_APP_VERSION, buildVersion);
    }

    /**
     * The state is stored by enum name and reads as NONE when absent. A stored string that is not
     * a VoteState name makes valueOf throw IllegalArgumentException.
     */
    public VoteUtils.VoteState getVoteState() {
        return VoteUtils.VoteState.valueOf(preferences.getString(VOTE_STATE, VoteUtils.VoteState.NONE.name()));
    }

    public void setVoteState(VoteUtils.VoteState voteState) {
        editor.putString(VOTE_STATE, voteState.name());
    }

    public String getCurrentUsername() {
        return preferences.getString(USERNAME_KEY, "");
    }

    public void setCurrentUsername(String userName) {
        editor.putString(USERNAME_KEY, userName);
    }

    public void setCurrentUserAge(String age) {
        editor.putString(USER_AGE_KEY, age);
    }

    public String getCurrentUserAge() {
        return preferences.getString(USER_AGE_KEY, "");
    }

    public String getCurrentUserAvatar() {
        return preferences.getString(USER_AVATAR_KEY, "");
    }

    public void setCurrentUserAvatar(String avatar) {
        editor.putString(USER_AVATAR_KEY, avatar);
    }

    /**
     * contains only checks that the key exists in the committed file, so a stored empty username
     * still counts as stored.
     */
    public boolean isCurrentUsernameStored() {
        return preferences.contains(USERNAME_KEY);
    }

    public boolean isCurrentUserAvatarStored() {
        return preferences.contains(USER_AVATAR_KEY);
    }

    public String getSERPSettings() {
        return preferences.getString(SERP_SETTINGS_KEY, "");
    }

    public void setSERPSettings(String settings) {
        editor.putString(SERP_SETTINGS_KEY, settings);
    }

    public String getSERPFilter() {
        return preferences.getString(SERP_FILTER_KEY, "");
    }

    public void setSERPFilter(String key) {
        editor.putString(SERP_FILTER_KEY, key);
    }

    public void setCustomServerUrl(String customServerUrl) {
        editor.putString(CUSTOM_SERVER_URL_KEY, customServerUrl);
    }

    /**
     * Falls back to a built-in host when no custom URL is stored.
     */
    public String getCustomServerUrl() {
        return preferences.getString(CUSTOM_SERVER_URL_KEY, "test.api.mobile-api.ru");
    }

    public void setUserIsVIP(boolean isVIP) {
        editor.putBoolean(USER_IS_VIP_KEY, isVIP);
    }

    public boolean isVIPUser() {
        return preferences.getBoolean(USER_IS_VIP_KEY, false);
    }

    public void setNewMessagesCount(int newMessagesCount) {
        editor.putInt(NEW_MESSAGES_COUNT, newMessagesCount);
    }

    public void setNewVisitorsCount(int newVisitorsCount) {
        editor.putInt(NEW_VISITORS_COUNT, newVisitorsCount);
    }

    public void setNewNotificationsCount(int newNotificationsCount) {
        editor.putInt(NEW_NOTIFICATIONS_COUNT, newNotificationsCount);
    }

    public int getNewMessagesCount() {
        return preferences.getInt(NEW_MESSAGES_COUNT, 0);
    }

    public int getNewVisitorsCount() {
        return preferences.getInt(NEW_VISITORS_COUNT, 0);
    }

    public int getNewNotificationsCount() {
        return preferences.getInt(NEW_NOTIFICATIONS_COUNT, 0);
    }

    public void setNewInVersionAppBuild(String build) {
        editor.putString(NEW_IN_VERSION_APP_BUILD, build);
    }

    public String getNewInVersionAppBuild() {
        return preferences.getString(NEW_IN_VERSION_APP_BUILD, "");
    }

    public void setLastTimeLocationSent(long lastTimeLocationSent) {
        editor.putLong(LAST_TIME_LOCATION_SENT, lastTimeLocationSent);
    }

    public long getLastTimeLocationSent() {
        return preferences.getLong(LAST_TIME_LOCATION_SENT, 0);
    }

    public void setTop100Settings(String settings) {
        editor.putString(TOP100_SETTINGS_KEY, settings);
    }

    public String getTop100Settings() {
        return preferences.getString(TOP100_SETTINGS_KEY, "");
    }

    /**
     * Writes all staged changes synchronously on the calling thread; until then the setters and
     * clear have no lasting effect.
     */
    public void commitUpdates() {
        editor.commit();
    }
}
