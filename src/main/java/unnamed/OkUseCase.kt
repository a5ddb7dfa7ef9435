package unnamed

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.domain.usecase.social.SocialUseCase
import ru.ok.android.sdk.Odnoklassniki
import ru.ok.android.sdk.OkListener

/**
 * A use case of one OK (Odnoklassniki) API method (written from its subclasses): [buildRequest] names
 * the method and its parameters, the OK SDK's client (made with the app's OK id and key where the
 * sign-in has not made it yet) sends it, and [parseResponse] reads the answer.
 */
abstract class OkUseCase<Params, Data>(scopes: AppScopes, private val context: Context) :
    SocialUseCase<Params, OkUseCase.Request, Data>(scopes) {

    abstract fun parseResponse(json: JSONObject?): Data

    override suspend fun fetch(request: Request): Result4<Data> = suspendCoroutine { continuation ->
        if (!Odnoklassniki.hasInstance()) {
            Odnoklassniki.createInstance(context, context.getString(R.string.ok_app_id), context.getString(R.string.ok_app_key))
        }
        Odnoklassniki.getInstance().request(request.method, request.params, request.httpMethod, object : OkListener {
            override fun onSuccess(json: JSONObject?) {
                continuation.resume(
                    try {
                        Result4.Success(parseResponse(json))
                    } catch (e: Exception) {
                        Result4.Failure(e)
                    }
                )
            }

            override fun onError(error: String?) {
                continuation.resume(Result4.Failure(message = error))
            }
        })
    }

    /** An OK API method, its parameters and its HTTP method ("get"). */
    class Request(val method: String, val params: Map<String, String>, val httpMethod: String)
}
