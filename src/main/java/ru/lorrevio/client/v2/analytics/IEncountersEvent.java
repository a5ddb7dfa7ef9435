/*
 * Names for encounters-screen analytics: two event names, plus parameter keys with the values each
 * key may take. The @StringDef annotations have source retention, so only lint checks them and
 * they leave no trace at runtime.
 */
package ru.lorrevio.client.v2.analytics;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IEncountersEvent {

    // Simple events
    String EVENT_BUTTON_CLICK = "Screen_Encounters_Button";
    String EVENT_VOTE = "Screen_Encounters_Vote";

    // Complex events params

    String PARAM_TARGET = "target";
    @StringDef({TARGET_BACK, TARGET_SETTINGS, TARGET_POPULARITY, TARGET_INFO, TARGET_PREV_PHOTO, TARGET_NEXT_PHOTO, TARGET_DISLIKE, TARGET_LIKE, TARGET_SPECIAL})
    @Retention(RetentionPolicy.SOURCE)
    @interface Target {
    }

    String TARGET_BACK = "back";
    String TARGET_SETTINGS = "settings";
    String TARGET_POPULARITY = "popularity";
    String TARGET_INFO = "info";
    String TARGET_PREV_PHOTO = "prev_photo";
    String TARGET_NEXT_PHOTO = "next_photo";
    String TARGET_DISLIKE = "dislike";
    String TARGET_LIKE = "like";
    String TARGET_SPECIAL = "special";


    String PARAM_VOTE_TYPE = "type";

    @StringDef({VOTE_TYPE_SWIPE, VOTE_TYPE_BUTTON})
    @Retention(RetentionPolicy.SOURCE)
    @interface VoteType {
    }

    String VOTE_TYPE_SWIPE = "swipe";
    String VOTE_TYPE_BUTTON = "button";

    /**
     * This is a key only, and no value set is declared for it.
     */
    String PARAM_IS_VIP = "isVIP";

}
