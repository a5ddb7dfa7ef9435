package unnamed

import com.vk.api.sdk.VK
import com.vk.api.sdk.requests.VKRequest
import com.vk.id.vksdksupport.withVKIDToken
import ru.lorrevio.client.v3.domain.usecase.social.SocialUseCase
import unnamed.Result4 as Result

/**
 * Base class of business logic for [VKRequest]s
 * @param Data type of [VKRequest]'s return data
 * @param Params type of UseCase's param
 * @param scopes [AppScopes] passed to [SocialUseCase]
 */
abstract class SocialRequestUseCase<Params, Data>(scopes: AppScopes) :
    SocialUseCase<Params, VKRequest<Data>?, Data>(scopes) {

    /**
     * Executes VK request
     * @param request [VKRequest] with request
     * @return [Result.Success] contains request's data or [Result.Failure]
     */
    override suspend fun fetch(request: VKRequest<Data>?): Result<Data> {
        // A null request becomes a Failure carrying a message rather than a thrown exception.
        if (request != null) {
            return try {
                logVerbose("doRequest...")
                // The VK ID token is attached before the request runs synchronously through
                // VK.executeSync.
                Result.Success(VK.executeSync(request.withVKIDToken()))
            } catch (e: Exception) {
                logVerbose("doRequest. Catches Exception=$e")
                // Any Exception, including one from attaching the token, is returned as a Failure;
                // Errors still propagate.
                Result.Failure(e)
            }
        } else {
            return Result.Failure(message = "Request is null")
        }
    }
}
