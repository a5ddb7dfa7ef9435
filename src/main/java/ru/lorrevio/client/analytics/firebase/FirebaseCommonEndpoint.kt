/*
 * Sends general app events through FirebaseEvent builders. Each method fills either a fixed event
 * name or the caller's name with parameters and sends the event at once. Methods that take a
 * nullable key value send nothing when it is null.
 */
package ru.lorrevio.client.analytics.firebase

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.CommonAnalyticsEndpoint
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway

class FirebaseCommonEndpoint @Inject constructor(private val accountGateway: IAccountGateway
) : CommonAnalyticsEndpoint {


    override fun sendSimpleEvent(event: String?) {
        event?.let {
            FirebaseEvent.Builder(event).build().send()
        }
    }

    override fun sendPhotoloadMethodList(screenName: String?) {
        screenName?.let {
            FirebaseEvent.Builder("photoload_methodlist")
                .addParam("item_location_id", it)
                .build().send()
        }
    }

    override fun sendPhotoloadSuccessEvent(photoSource: String?) {
        photoSource?.let {
            FirebaseEvent.Builder("photoload_success")
                .addParam("source", it)
                .build().send()
        }
    }

    /**
     * sender_vip reflects the account's VIP state at the moment of the call, not a value passed in
     * by the caller.
     */
    override fun sendCreateContactEvent(contactType: String, isRecipientOnline: Boolean) {
        FirebaseEvent.Builder("create_contact")
            .addParam("recipient_status", if (isRecipientOnline) "online" else "offline")
            .addParam("sender_vip", if (accountGateway.hasVip()) "vip" else "notvip")
            .addParam("contact_type", contactType)
            .build().send()
    }

    /**
     * coinsCount is widened to Long because FirebaseEvent.addParam keeps only String, Long, Double
     * and Boolean. An Int would be logged as unsupported and dropped.
     */
    override fun sendCoinsPurchaseEvent(product: String?, coinsCount: Int) {
        product?.let {
            FirebaseEvent.Builder("spend_virtual_currency")
                .addParam("item_name", it)
                .addParam("virtual_currency_name", "coins")
                .addParam("value", coinsCount.toLong())
                .build().send()
        }
    }
}
