// Stand-in for the Mindbox marketing SDK's configuration (outside SDK, not served): only the builder that the app's
// MindBoxInitCommand calls, with its two switches kept as given.
package cloud.mindbox.mobile_sdk

import android.content.Context

class MindboxConfiguration(
    val context: Context,
    val domain: String,
    val endpointId: String,
    val m: Boolean,
    val n: Boolean
) {

    class Builder(private val context: Context, private val domain: String, private val endpointId: String) {
        private var m = false
        private var n = false

        fun m(value: Boolean): Builder = apply { m = value }

        fun n(value: Boolean): Builder = apply { n = value }

        fun build() = MindboxConfiguration(context, domain, endpointId, m, n)
    }
}
