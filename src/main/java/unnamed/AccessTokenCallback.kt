package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.calls.IAccessToken

/**
 * The answer to an access token request of the calls controllers: the token, or onError.
 */
interface AccessTokenCallback : Callbacks.ControllerCallback {

    fun onAccessToken(token: IAccessToken)
}
