/*
 * Adapts a call returning RetrofitResponse into one whose result is wrapped in DataResult, by
 * handing the call, response type and responseClass to RetrofitApiResultProxyCall.
 */
package unnamed

import unnamed.DataResult as ApiResult
import ru.lorrevio.client.network_module.RetrofitApiResultProxyCall
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse
import java.lang.reflect.Type

class RetrofitResponseCallAdapter (responseType: Type) :
    BaseCallAdapter<RetrofitResponse, ApiCall<ApiResult<RetrofitResponse>>>(responseType) {

    override fun adapt(call: ApiCall<RetrofitResponse>): ApiCall<ApiResult<RetrofitResponse>> {
        return RetrofitApiResultProxyCall(
            call,
            responseType,
            responseClass
        )
    }

}
