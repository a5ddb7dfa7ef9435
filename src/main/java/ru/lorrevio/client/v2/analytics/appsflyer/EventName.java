package ru.lorrevio.client.v2.analytics.appsflyer;

import com.appsflyer.AFInAppEventType;

/**
 * Names of the events sent to AppsFlyer: AppsFlyer's predefined names where there is one, the
 * app's own ones otherwise.
 */
public enum EventName {
    COMPLETE_REGISTRATION(AFInAppEventType.COMPLETE_REGISTRATION),
    PURCHASE(AFInAppEventType.PURCHASE),
    INSTALL_AND_REGISTER("install_and_register"),
    INSTALL_AND_REGISTER_FEMALE("install_and_register_female"),
    INSTALL_AND_REGISTER_MALE("install_and_register_male"),
    INSTALL_AND_AUTHORIZE("install_and_authorize"),
    FIRST_MESSAGE_SENT("first_message_sent");

    private final String mEventName;

    EventName(String eventName) {
        mEventName = eventName;
    }

    public String getEventName() {
        return mEventName;
    }
}
