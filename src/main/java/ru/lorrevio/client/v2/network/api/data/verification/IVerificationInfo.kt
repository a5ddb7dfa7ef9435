/*
 * Offers one verification method per channel, and every property is nullable, so callers must
 * handle a channel that has no method. Only the VK connect and VK ID entries use
 * IVkVerificationMethod, which adds a profile; the rest use the plain IVerificationMethod.
 */
package ru.lorrevio.client.v2.network.api.data.verification

import ru.lorrevio.client.v2.network.api.data.IApiData

/**
 * Verification info, one entry per verification method.
 */
interface IVerificationInfo : IApiData {

    val photoVerification: IVerificationMethod?
    val emailVerification: IVerificationMethod?
    val phoneVerification: IVerificationMethod?
    val livenessVerification: IVerificationMethod?

    val vkVerification: IVerificationMethod?
    val vkConnectVerification: IVkVerificationMethod?
    val vkIdVerification: IVkVerificationMethod?

    val telegramVerification: IVerificationMethod?
    val viberVerification: IVerificationMethod?
    val whatsAppVerification: IVerificationMethod?

    val yandexVerification: IVerificationMethod?
    val facebookVerification: IVerificationMethod?
    val appleVerification: IVerificationMethod?
}
