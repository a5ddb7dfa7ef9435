/*
 * A phone restore screen contract that exposes the restore and verification view models and
 * accepts a phone input field to show.
 */
package ru.lorrevio.client.v3.mvp.restore.view

import ru.lorrevio.client.v2.formbuilder.model.options.FieldOptions
import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField
import ru.lorrevio.client.v3.mvp.restore.model.IRestorePasswordViewModel
import ru.lorrevio.client.v3.mvp.verification.model.IVerificationViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IRestorePasswordPhoneScreen: IMvpSupportV2View {
    fun getViewModel(): IRestorePasswordViewModel
    fun getVerificationViewModel(): IVerificationViewModel
    /**
     * The options argument is nullable, so implementations must accept a phone field with no
     * options.
     */
    fun setPhoneField(phoneInputField: PhoneInputField, options: FieldOptions?)
}
