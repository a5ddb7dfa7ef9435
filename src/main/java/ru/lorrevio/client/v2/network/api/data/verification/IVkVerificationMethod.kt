package ru.lorrevio.client.v2.network.api.data.verification

/**
 * This extends IVerificationMethod, so it can be used wherever a plain method is expected.
 */
interface IVkVerificationMethod : IVerificationMethod {
    /** VK account profile data. */
    val profile: IVkConnectVerificationProfile?
}
