/*
 * Wraps a beacon worker, forwarding each URL, header map and optional JSON payload, always with a
 * fixed true flag.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.yandex.android.beacon.SendBeaconWorkerImpl
import org.json.JSONObject

class BeaconSender(context: Context, configuration: ExecutorConfig) {
    private val worker = SendBeaconWorkerImpl(context, configuration)

    fun sendBeacon(url: Uri, headers: Map<String, String>, payload: JSONObject?) {
        worker.h(url, headers, payload, true)
    }

    companion object {}
}
