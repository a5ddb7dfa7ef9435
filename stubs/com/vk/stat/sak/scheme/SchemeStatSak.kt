// Stand-in for the sign-in kit's analytics event schema (part of an outside sign-in SDK that isn't
// rebuilt): only the screens, field names and event types that the sign-in kit's files in the tree use.
package com.vk.stat.sak.scheme

object SchemeStatSak {

    enum class EventScreen {
        ALERT_TRY_AGAIN,
        ALERT_USER_BLOCKED,
        ALERT_USER_DELETED,
        AUTH_PASSWORD,
        CONFIRM_AUTH_FAILED,
        ENTRY_ASK_CONFIRM,
        MULTI_ACC_ADD_ACCOUNT,
        MULTI_ACC_SWITCHER,
        NOWHERE,
        OTHER,
        PRIMARY_FACTOR_CHOICE,
        QR_CODE_ASK_CONFIRM,
        START,
        VERIFICATION_PASSKEY,
        VERIFICATION_PHONE_VERIFY,
    }

    /** One field of a registration event: its name, the value before and after, and a plain value. */
    data class RegistrationFieldItem(
        val name: Name,
        val prevValue: String,
        val newValue: String,
        val fieldValue: String? = null,
    ) {
        enum class Name {
            APP,
            AUTOLOGIN_ID,
            CALL_RESET,
            DEEPLINK,
            ECOSYSTEM_PUSH,
            EMAIL,
            EVENT_DURATION,
            LOGOUT_REASON,
            OAUTH_SERVICE,
            PASSKEY,
            PASSWORD,
            RESERVE_CODE,
            SMS,
            SOURCE,
            TO_SWITCHER_FROM,
            VERIFICATION_FACTOR_NUMBER,
            VERIFICATION_FLOW,
        }
    }

    object TypeRegistrationItem {
        enum class EventType {
            ACCOUNT_WAS_ADDED_TO_MULTIACC_WITH_AUTH,
            AUTH_BY_AUTOLOGIN,
            AUTH_BY_BUTTON,
            AUTH_BY_ECOSYSTEM_PUSH,
            AUTH_BY_EMAIL,
            AUTH_BY_LOGIN,
            AUTH_BY_OAUTH,
            AUTH_BY_PASSKEY,
            AUTH_BY_PHONE,
            AUTH_BY_UNKNOWN,
            AUTH_FAST_SILENT,
            AUTH_SILENT,
            DROP_ACCOUNT_TAP,
            FULL_LOGOUT,
            MULTIACC_ADD_ANOTHER_ACCOUNT_TAP,
            MULTI_ACC_ADD_ACCOUNT,
            MULTI_ACC_ADD_ACCOUNT_TAP,
            REGISTRATION,
            REGISTRATION_ADD,
            SWITCH_FROM_ACCOUNT,
            SWITCH_TO_ACCOUNT,
        }
    }

    object TypeMultiaccountsItem {
        enum class EventType {
            ADD_ACCOUNT,
            SWITCH,
            SWITCH_ADD_AUTH,
            SWITCH_FROM_PUSH,
            SWITCH_FROM_SWITCHER,
            SWITCH_FROM_SWITCHER_LK_VKID,
            SWITCH_FROM_SWITCHER_LONGTAP,
            SWITCH_FROM_SWITCHER_PROFILE,
            SWITCH_FROM_SWITCHER_SERVICES_MENU,
            SWITCH_FROM_SWITCHER_SETTINGS,
            SWITCH_FROM_SWITCHER_SETTINGS_LOGOUT,
            SWITCH_FROM_SWITCHER_WEB_APP,
        }
    }
}
