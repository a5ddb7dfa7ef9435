package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.data.ILogin

/**
 * The answer to an authorization request, bound to it as a controller callback (CallsController's
 * executeCall). Every request can fail with onError; the rest answers
 * one kind of request each, so a caller overrides only those its request gives: a login
 * (AuthorizeRepository's logins) the login response, a wrong password or an unfinished
 * registration; a call's authorization (CallsController) the call payload through onSuccess; the
 * verification's authorization a message through onSuccess or onFailure.
 */
interface AuthorizeCallback : Callbacks.ControllerCallback {

    fun onAuthorize(loginResponse: ILogin) {}

    fun onCredentialsIncorrect(message: String?) {}

    fun onRegistrationNotFinished(vendor: AuthVendor?) {}

    fun onSuccess(message: String) {}

    fun onFailure(message: String) {}
}
