package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.SkipCallbackExecutor
import ru.lorrevio.client.network_module.RetrofitApiResultProxyCall
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse
import ru.lorrevio.client.v3.domain.network.resolve.FilterStrategy

/**
 * The call adapter factory that the API client creators install. A method returning
 * Call<DataResult<R>> (a suspend method declared to return DataResult<R>) with R a
 * [RetrofitResponse] gets its call wrapped in [RetrofitApiResultProxyCall], with the API error
 * types that its [ApiErrorFilter] names left unresolved. The wrapped call is the one that Retrofit's
 * next adapter makes of Call<R>, which answers through the client's callback executor (for a
 * suspend method too, whose answer the proxy resolves). Every other return type is left to
 * Retrofit's own adapters.
 */
class DataResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val callType = returnType as? ParameterizedType ?: return null
        if (callType.rawType != Call::class.java) return null
        val resultType = callType.actualTypeArguments[0].upperBound() as? ParameterizedType ?: return null
        if (resultType.rawType != DataResult::class.java) return null
        val bodyType = resultType.actualTypeArguments[0].upperBound()
        val bodyClass = (bodyType as? ParameterizedType)?.rawType ?: bodyType
        if (bodyClass !is Class<*> || !RetrofitResponse::class.java.isAssignableFrom(bodyClass)) return null
        val errorFilter = annotations.filterIsInstance<ApiErrorFilter>().firstOrNull()
        val next = retrofit.nextCallAdapter(this, TypeToken.getParameterized(Call::class.java, bodyType).type,
            annotations.filterNot { it is SkipCallbackExecutor }.toTypedArray())
        @Suppress("UNCHECKED_CAST")
        return DataResultCallAdapter(next as CallAdapter<RetrofitResponse, Call<RetrofitResponse>>, errorFilter.toIgnorePolicy())
    }

    private fun Type.upperBound(): Type = if (this is WildcardType) upperBounds[0] else this

    /**
     * No annotation, or NOTHING: every error type is resolved. ALL: none is. EXCLUDE: the listed
     * types are not. INCLUDE: only the listed types are.
     */
    private fun ApiErrorFilter?.toIgnorePolicy(): IgnorePolicy<Int> {
        if (this == null) return IgnorePolicies.pass()
        val types = apiErrorTypes.toList()
        return when (strategy) {
            FilterStrategy.ALL -> IgnorePolicies.ignore()
            FilterStrategy.NOTHING -> IgnorePolicies.pass()
            FilterStrategy.EXCLUDE -> IgnorePolicies.withIgnored(types)
            FilterStrategy.INCLUDE -> IgnorePolicy { it !in types }
        }
    }

    /**
     * The notice handler is read from the app component when a call is made, not when the client
     * is built.
     */
    private class DataResultCallAdapter(
        private val next: CallAdapter<RetrofitResponse, Call<RetrofitResponse>>,
        private val ignorePolicy: IgnorePolicy<Int>
    ) : CallAdapter<RetrofitResponse, Call<DataResult<RetrofitResponse>>> {

        override fun responseType(): Type = next.responseType()

        override fun adapt(call: Call<RetrofitResponse>): Call<DataResult<RetrofitResponse>> =
            RetrofitApiResultProxyCall(next.adapt(call), ignorePolicy, Injector.getAppComponent().noticeHandler())
    }
}
