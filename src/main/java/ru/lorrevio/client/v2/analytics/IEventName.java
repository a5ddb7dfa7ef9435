/*
 * Event and screen names used as analytics event identifiers, grouped by three source-retained
 * @StringDef annotations: Simple covers ten lowercase action names, and Screen and Complex cover
 * 28 capitalised screen names. The annotations only let lint check that an annotated parameter
 * gets one of the listed constants. The strings themselves are what callers pass on, so changing a
 * value changes every event built from it, while renaming a constant does not.
 */
package ru.lorrevio.client.v2.analytics;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IEventName {

    /**
     * Ten one-off action names. None of their values appear in Screen or Complex, so lint flags a
     * value from here wherever a screen name is required.
     */
    @StringDef({
            AUTHORIZATION_SUCCESS,
            REGISTRATION_SUCCESS,
            EMAIL_CONFIRMED,
            PHONE_CONFIRMED,
            PHOTOLOAD_SUCCESS,
            PHOTOLOAD_START,
            PHOTOLOAD_METHOD_LIST,
            CLICK,
            LOGOUT,
            CREATE_CONTACT
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Simple {
    }

    String AUTHORIZATION_SUCCESS = "auth_event";
    String REGISTRATION_SUCCESS = "reg_event";
    String EMAIL_CONFIRMED = "email_confirmed";
    String PHONE_CONFIRMED = "phone_confirmed";
    String PHOTOLOAD_SUCCESS = "photoload_success";
    String PHOTOLOAD_START = "photoload_start";
    String PHOTOLOAD_METHOD_LIST = "photoload_methodlist";
    String CLICK = "click";
    String LOGOUT = "logout";
    String CREATE_CONTACT = "create_contact";

    /**
     * Screen names. A new screen constant has to be listed both here and in Complex, since the two
     * annotations currently list the same 28 constants.
     */
    @StringDef({
            REGISTRATION,
            AUTHORIZATION,
            PROFILE,
            MY_PHOTOS,
            SEARCH,
            HIT_LIST,
            LIKE_LIST,
            VIP_SHOWCASE,
            COINS_SHOWCASE,
            MESSAGES,
            VOTING,
            CHAT,
            NOTIFICATIONS,
            HIT_LIST_STAT,
            ACTIVITY,
            ACCOUNT,
            APP_SETTINGS,
            PROFILE_MY,
            PROFILE_SETTINGS,
            SEARCH_SETTINGS,
            EMAIL_CONFIRM,
            PHONE_CONFIRM,
            PUSH_SETTINGS,
            VOTING_SETTINGS,
            GIFTS_SHOWCASE,
            PHOTOLINE_SHOWCASE,
            BOOST_SHOWCASE,
            VIEWS_VOTING_SHOWCASE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Screen {
    }

    @StringDef({
            VIEWS_VOTING_SHOWCASE,
            BOOST_SHOWCASE,
            PHOTOLINE_SHOWCASE,
            GIFTS_SHOWCASE,
            VOTING_SETTINGS,
            PUSH_SETTINGS,
            PHONE_CONFIRM,
            EMAIL_CONFIRM,
            SEARCH_SETTINGS,
            PROFILE_SETTINGS,
            PROFILE_MY,
            MY_PHOTOS,
            APP_SETTINGS,
            ACCOUNT,
            ACTIVITY,
            HIT_LIST_STAT,
            NOTIFICATIONS,
            CHAT,
            VOTING,
            MESSAGES,
            COINS_SHOWCASE,
            VIP_SHOWCASE,
            LIKE_LIST,
            HIT_LIST,
            SEARCH,
            PROFILE,
            AUTHORIZATION,
            REGISTRATION
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Complex {
    }

    /**
     * These values are capitalised with underscores, unlike the lowercase Simple names, so the
     * case of a string tells the two groups apart.
     */
    String REGISTRATION = "Registration";
    String AUTHORIZATION = "Authorisation";
    String PROFILE = "Profile";
    String MY_PHOTOS = "My_Photos";
    String SEARCH = "Search";
    String HIT_LIST = "Hitlist";
    String LIKE_LIST = "Likelist";
    String VIP_SHOWCASE = "Vip_Showcase";
    String COINS_SHOWCASE = "Coins_Showcase";
    String MESSAGES = "Messages";
    String VOTING = "Voting";
    String CHAT = "Chat";
    String NOTIFICATIONS = "Notifications";
    String HIT_LIST_STAT = "Hitlist_Stat";
    String ACTIVITY = "Activity";
    String ACCOUNT = "Account";
    String APP_SETTINGS = "App_Settings";
    String PROFILE_MY = "Profile_My";
    String PROFILE_SETTINGS = "Profile_Settings";
    String SEARCH_SETTINGS = "Search_Settings";
    String EMAIL_CONFIRM = "Email_Confirm";
    String PHONE_CONFIRM = "Phone_Confirm";
    String PUSH_SETTINGS = "Push_Settings";
    String VOTING_SETTINGS = "Voting_Settings";
    String GIFTS_SHOWCASE = "Gifts_Showcase";
    String PHOTOLINE_SHOWCASE = "Photoline_Showcase";
    String BOOST_SHOWCASE = "Boost_Showcase";
    String VIEWS_VOTING_SHOWCASE = "Views_Voting_Showcase";
}
