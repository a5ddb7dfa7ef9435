package unnamed

import android.hardware.camera2.CaptureRequest
import androidx.camera.core.impl.Config

/**
 * Creates a [Config.Option] which can be used to retrieve/set a Camera2 [CaptureRequest] value.
 */
public fun CaptureRequest.Key<*>.toCameraConfigOption():
        Config.Option<Any> {
    // The option id is PREFIX plus the key name, and the key itself is the token that
    // toCaptureRequestOptions reads back.
    return (
        Config.Option.create(
            PREFIX + name,
            Any::class.java,
            this
        )
    )
}

public fun Config.toCaptureRequestOptions():
        Map<CaptureRequest.Key<*>, Any> {
    val options = mutableMapOf<CaptureRequest.Key<*>, Any>()

    // Options whose token is not a CaptureRequest.Key are skipped, and so are null values. The map
    // therefore holds only non-null Camera2 values.
    for (configOption in listOptions()) {
        val camera2RequestKey = configOption.token as? CaptureRequest.Key<*>
            ?: continue
        (retrieveOption(configOption) ?: continue)?.let {
            options[camera2RequestKey] = it
        }
    }

    return options
}

/**
 * The prefix to namespace the Camera2 capture request options when wrapping them into a
 * [Config].
 */
private const val PREFIX = "camera2.captureRequest.option."
