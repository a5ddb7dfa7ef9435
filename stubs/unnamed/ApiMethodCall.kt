// Stand-in for the VK API client's method calls (the VK API server, not available to this build):
// a call names its method and parameters; turned into a request (toApiRequest) it fails with an
// IOException when run, as there is no server to answer it.
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException

class ApiMethodCall<T : Any>(val method: String, val params: Map<String, Any?>)

fun <T : Any> ApiMethodCall<T>.toApiRequest(): ApiRequest<T> = ApiRequest(this)

class ApiRequest<T : Any>(val call: ApiMethodCall<T>) {
    /** The retry policy that the request asks for: "default" or "light". */
    var policy: String = "default"

    var prepared: Boolean = false
        private set

    fun prepare() {
        prepared = true
    }

    fun toObservable(): Observable<T> = Observable.error(IOException("VK API is not available: ${call.method}"))

    fun toSingle(): Single<T> = Single.error(IOException("VK API is not available: ${call.method}"))
}

fun ApiRequest<*>.applyPolicy() {
    policy = "default"
}

fun ApiRequest<*>.applyLightPolicy() {
    policy = "light"
}
