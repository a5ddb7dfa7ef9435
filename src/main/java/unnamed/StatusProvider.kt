/*
 * Sealed base class whose subclasses each expose a Glide ktx Status.
 */
package unnamed

import com.bumptech.glide.integration.ktx.Status

sealed class StatusProvider<ResourceT> {

    abstract val status: Status

}
