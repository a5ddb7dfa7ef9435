/*
 * Extends a Glide request builder with a listener that logs load failures and otherwise leaves
 * Glide's handling unchanged. The log message names the service type when one is given.
 */
package unnamed

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.lorrevio.client.util.glide.UserServiceType

fun <TranscodeType : Any> RequestBuilder<TranscodeType>.addUploadLogging(
    serviceType: UserServiceType?
): RequestBuilder<TranscodeType> {
    return listener(object : RequestListener<TranscodeType> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<TranscodeType>,
            isFirstResource: Boolean
        ): Boolean {
            // Nothing is logged when Glide reports a failure without an exception.
            e?.let {
                if (serviceType != null) {
                    logVerbose("Photo upload error for service ${serviceType.name}: $model")
                } else {
                    logVerbose("Photo upload error: $model")
                }
                logThrowable(it)
            }
            // Returning false lets Glide go on to its normal failure handling, such as showing an
            // error drawable on the target.
            return false
        }

        override fun onResourceReady(
            resource: TranscodeType,
            model: Any,
            target: Target<TranscodeType>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ) = false
    })
}
