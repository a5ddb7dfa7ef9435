package unnamed

import ru.lorrevio.client.core_module.verification.VerificationMethod
import ru.lorrevio.client.v2.network.api.data.verification.IVkConnectVerificationProfile

/**
 * The VK connect item of the verification list (method id 10): a [VerificationMethod] that also
 * carries the linked VK profile, whose phone, avatar and url the list shows and opens.
 */
class VkConnectMethodItem(
    val profile: IVkConnectVerificationProfile?,
    status: Int
) : VerificationMethod(10, status)
