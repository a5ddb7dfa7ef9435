/*
 * Reports sign-in and sign-up to AppsFlyer. Both entry points run sendInstallEvent, which fires
 * install events only while the persisted appsFlyerRegistrationInfoSent flag is false, and then
 * call updateAdvertiseIdAndSendAppsFlyerInfo. AppsFlyerChatEndpoint reads the
 * appsFlyerFirstMessageEventSent flag set here, so whether the account registered or authorized
 * decides whether a first-message event is logged later.
 */
package ru.lorrevio.client.v2.analytics.appsflyer

import javax.inject.Inject

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.analytics.AuthAnalyticsEndpoint
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.domain.social.AuthVendor

class AppsFlyerAuthEndpoint @Inject constructor(
        private val accountGateway: IAccountGateway,
        private val appSettingsGateway: IAppSettingsGateway,
        private val appsFlyerInfoSender: AppsFlyerInfoSender) : AuthAnalyticsEndpoint {

    /**
     * Sends the one-time install event; isRegistration chooses between the two-event registration
     * path and the single authorization event.
     */
    fun sendInstallEvent(isRegistration: Boolean) {
        if (!appSettingsGateway.appsFlyerRegistrationInfoSent) {
            if (isRegistration) {
                AppsFlyerEvent.Builder(EventName.INSTALL_AND_REGISTER.getEventName())
                        .addBrand(27)
                        .addParam(RegistrationParamName.REGISTRATION_METHOD.getParamName(), RegistrationParamName.REGISTRATION_METHOD.getParamValue())
                        .addParam(RegistrationParamName.CUSTOMER_USER_ID.getParamName(), accountGateway.getUserId())
                        .addParam(RegistrationParamName.REGISTRATION_DATE.getParamName(), System.currentTimeMillis())
                        .build()
                        .send()

                val gender = accountGateway.getGender()
                // Any gender other than FEMALE, null included, yields the male event name, so this
                // path always sends the second event.
                val name = (if (gender != null && gender == Gender.FEMALE)
                    EventName.INSTALL_AND_REGISTER_FEMALE
                else
                    EventName.INSTALL_AND_REGISTER_MALE).eventName
                AppsFlyerEvent.Builder(name)
                        .addBrand(27)
                        .addParam(RegistrationParamName.REGISTRATION_METHOD.getParamName(), RegistrationParamName.REGISTRATION_METHOD.getParamValue())
                        .addParam(RegistrationParamName.CUSTOMER_USER_ID.getParamName(), accountGateway.getUserId())
                        .addParam(RegistrationParamName.REGISTRATION_DATE.getParamName(), System.currentTimeMillis())
                        .build()
                        .send()
                // A new account gets the first-message event armed: clearing the flag lets
                // AppsFlyerChatEndpoint log the user's first outgoing message.
                appSettingsGateway.appsFlyerFirstMessageEventSent = false
            } else {
                AppsFlyerEvent.Builder(EventName.INSTALL_AND_AUTHORIZE.getEventName())
                        .addBrand(27)
                        .addParam(RegistrationParamName.CUSTOMER_USER_ID.getParamName(), accountGateway.getUserId())
                        .build()
                        .send()
                // An existing account is treated as past its first message, so the chat endpoint
                // will not report one.
                appSettingsGateway.appsFlyerFirstMessageEventSent = true
            }

            // The flag is set only after the events are built and sent, so an exception above
            // leaves it false and the next call tries again.
            appSettingsGateway.appsFlyerRegistrationInfoSent = true
        }
    }

    override fun sendAuthSuccessEvent() {
        sendInstallEvent(false)
        appsFlyerInfoSender.updateAdvertiseIdAndSendAppsFlyerInfo()
    }

    override fun saveLastRegAuthMethod(authRegMethod: String?) {}

    override fun saveLastRegAuthMethodByVendor(vendor: AuthVendor) {}

    /**
     * Sends COMPLETE_REGISTRATION on every call, then the one-time install events, then the info
     * update. Each event reads the clock on its own, so their registration dates can differ by
     * milliseconds.
     */
    override fun sendRegistrationEvent() {
        AppsFlyerEvent.Builder(EventName.COMPLETE_REGISTRATION.getEventName())
                .addBrand(0)
                .addBrand(3)
                .addParam(RegistrationParamName.REGISTRATION_METHOD.getParamName(), RegistrationParamName.REGISTRATION_METHOD.getParamValue())
                .addParam(RegistrationParamName.CUSTOMER_USER_ID.getParamName(), accountGateway.getUserId())
                .addParam(RegistrationParamName.REGISTRATION_DATE.getParamName(), System.currentTimeMillis())
                .build()
                .send()

        sendInstallEvent(true)

        appsFlyerInfoSender.updateAdvertiseIdAndSendAppsFlyerInfo()
    }
}
