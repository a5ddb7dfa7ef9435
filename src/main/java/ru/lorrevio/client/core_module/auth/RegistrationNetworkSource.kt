/*
 * Network calls for registration. getForm fetches a form through a callback, and registerUser
 * submits a FormBuilder and reports through a RegistrationCallback.
 */
package ru.lorrevio.client.core_module.auth

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder

interface RegistrationNetworkSource {
    fun getForm(callback: Callbacks.FormBuilderCallback)
    fun registerUser(formBuilder: FormBuilder, callback: Callbacks.RegistrationCallback)
}
