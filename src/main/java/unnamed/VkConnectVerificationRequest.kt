/*
 * A verification request that carries a VK Connect profile; its method type and state go to
 * VerificationRequest.
 */
package unnamed

import ru.lorrevio.client.v2.network.api.data.verification.IVkConnectVerificationProfile

class VkConnectVerificationRequest(
    val profile: IVkConnectVerificationProfile,
    state: Int,
    val methodTypeValue: Int
) : VerificationRequest(methodTypeValue, state)
