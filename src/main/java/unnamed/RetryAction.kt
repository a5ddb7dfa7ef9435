package unnamed

import com.vk.auth.external.VkExternalAuthDelegate

/** A failed step of the kit's external sign-in that may be tried again: the [delegate] that ran it and its [error]. */
internal class RetryAction(
    val delegate: VkExternalAuthDelegate,
    val error: Throwable,
)
