/*
 * Prepares the phone step of deletion. On the first attach it starts observing phone prefixes and
 * asks the phone view model to load them. When they arrive, it flattens them into country codes,
 * builds a PhoneInputField and hands that to the deletion flow view model. The delete button then
 * asks that view model to request a confirmation code.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import java.util.LinkedList
import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField
import ru.lorrevio.client.v2.network.api.data.verification.IRealPhonePrefixes
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.model.IDeleteAnketaFlowViewModel
import unnamed.IDeleteAnketaPhoneViewModel
import unnamed.IDeleteAnketaEnterPhoneView

class DeleteAnketaEnterPhoneViewPresenter(
    view: IDeleteAnketaEnterPhoneView,
) : BaseLifecyclePresenter<IDeleteAnketaEnterPhoneView>(view),
    IDeleteAnketaEnterPhoneViewPresenter {

    private val phoneViewModel: IDeleteAnketaPhoneViewModel
        get() = view.phoneViewModel

    private val viewModel: IDeleteAnketaFlowViewModel
        get() = view.viewModel

    override fun onAttach() {
        // The guard keeps a single observer and a single prefix load however often the view
        // reattaches.
        if (isFirstAttach()) {
            observeViewModel()
            phoneViewModel.getRealPhonePrefixes()
        }
    }

    private fun observeViewModel() {
        phoneViewModel.phonePrefixes.observe(lifecycle) {
            // Null emissions are ignored.
            it?.let { prefixes -> onPrefixesLoaded(prefixes) }
        }
    }

    private fun onPrefixesLoaded(prefixes: IRealPhonePrefixes) {
        val codes = LinkedList<PhoneInputField.CodesDictionary.Code>()
        var selectedCode: PhoneInputField.CodesDictionary.Code? = null

        // Codes keep group order, then country order within a group. If several countries are
        // flagged as selected, the last one wins; if none is, selectedCode stays null.
        prefixes.phonePrefixes.forEach { prefixGroup ->
            prefixGroup.countries.forEach { country ->
                val code = PhoneInputField.CodesDictionary.Code().apply {
                    name = country.name
                    prefix = country.prefix.toString()
                    // The country code is upper-cased, so "ru" becomes "RU".
                    value = country.countryCode.uppercase()
                }
                codes.add(code)
                if (country.isSelected) {
                    selectedCode = code
                }
            }
        }

        // Create form
        val phoneField = PhoneInputField().apply {
            dictionary = PhoneInputField.CodesDictionary(codes)
            this.selectedCode = selectedCode
        }

        viewModel.onPhoneModelReady(phoneField)
    }

    override fun onDeleteButtonClick() {
        viewModel.requestCode()
    }
}
