/*
 * Gets the registration form and submits a filled one. registerUser reads the stored install link
 * id and writes the device's Android id into the form JSON under the idfa key, then sends both. If
 * the reply returns the form with errors, that form goes to onFormInvalid; otherwise the reply is
 * judged by its isAuthorized flag. Both methods build an OftenApiResponse handler, get a call from
 * the network manager and pass it with the caller's callback to bindAndExecute.
 */
package ru.lorrevio.client.v3.domain.controller

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONException
import org.json.JSONObject

import ru.lorrevio.client.android.SystemCalls
import ru.lorrevio.client.core_module.auth.RegistrationNetworkSource
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.data.IFormBuilder
import ru.lorrevio.client.v2.network.api.data.IRegistration
import ru.lorrevio.client.v2.utils.errorLog

@Singleton
class RegistrationController @Inject constructor(
    private val networkManager: MambaNetworkCallsManager,
    private val sessionsSettingsGateway: ISessionSettingsGateway,
    private val systemCalls: SystemCalls
) : BaseController(), RegistrationNetworkSource {

    /**
     * Returns json unchanged when idfa is null or when json does not parse as an object. In the
     * second case the JSONException is only logged, so registration still goes ahead without the
     * field. With {"name":"a"} and "x" the result holds both name and idfa, and an existing idfa
     * key is overwritten.
     */
    private fun injectIdfa(json: String, idfa: String?): String {
        var result: String = json
        if (idfa != null) {
            try {
                val jsonObject = JSONObject(result)
                jsonObject.put("idfa", idfa)
                result = jsonObject.toString()
            } catch (e: JSONException) {
                errorLog(this, e)
            }
        }
        return result
    }

    override fun getForm(callback: Callbacks.FormBuilderCallback) {
        val networkCall = networkManager.getRegistrationForm(object : OftenApiResponse<IFormBuilder, Callbacks.FormBuilderCallback>() {

            override fun onNonullResponse(responseData: IFormBuilder, callback: Callbacks.FormBuilderCallback) {
                // A reply without a form reaches the caller as an error with no ProcessErrorInfo.
                responseData.formBuilder?.let { callback.onFormAvailable(it) } ?: callback.onError(null)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.FormBuilderCallback) {
                callback.onError(processErrorInfo)
            }

            override fun unbindCallback(): Callbacks.FormBuilderCallback? = unbindCallback(this)
        })

        bindAndExecute(networkCall, callback)
    }

    override fun registerUser(formBuilder: FormBuilder, callback: Callbacks.RegistrationCallback) {
        // Получение из хранилища id ссылки, с помощью которой произошла установка
        val linkId: String? = sessionsSettingsGateway.installLinkId
        // Получение json
        val json = injectIdfa(formBuilder.jsonString, systemCalls.getAndroidId())

        // Создание сетевого запроса и вызов
        val networkCall = networkManager.register(json, linkId, object: OftenApiResponse<IRegistration, Callbacks.RegistrationCallback>() {
            public override fun onNonullResponse(responseData: IRegistration, callback: Callbacks.RegistrationCallback) {
                // Тут может прийти форма вместе с ошибками
                responseData.formBuilder?.let { callback.onFormInvalid(it) } ?: run {
                    // The form check comes first, so a reply carrying a form is reported as
                    // invalid even if it is authorized. Only a reply without a form reaches this
                    // flag, and an unauthorized one is logged and then becomes an error with null
                    // info.
                    if (!responseData.isAuthorized) {
                        errorLog(this, "registerUser->onNonullResponse: response.isAuthorized = false")
                        callback.onError(null)
                    } else {
                        callback.onRegistrationComplete(responseData)
                    }
                }
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.RegistrationCallback) {
                callback.onError(processErrorInfo)
            }

            override fun unbindCallback(): Callbacks.RegistrationCallback? = unbindCallback(this)
        })

        bindAndExecute(networkCall, callback)
    }
}
