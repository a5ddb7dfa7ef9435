/*
 * Builds the phone input for the restore screen from the phone prefixes held by the view's
 * verification view model. onAttach subscribes to phonePrefixes only on the first attach but
 * requests the prefixes on every attach. Each non-null value is flattened into a code dictionary,
 * and the view receives it with default field options.
 */
package ru.lorrevio.client.v3.mvp.restore.presenter

import androidx.lifecycle.Observer

import java.util.LinkedList

import ru.lorrevio.client.v2.formbuilder.model.options.FieldOptions
import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField
import ru.lorrevio.client.v2.network.api.data.verification.IRealPhonePrefixes
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordPhoneScreen
import ru.lorrevio.client.v3.mvp.verification.model.IVerificationViewModel

class RestorePasswordPhoneFragmentPresenter(view: IRestorePasswordPhoneScreen)
    : BaseLifecyclePresenter<IRestorePasswordPhoneScreen>(view), IRestorePasswordPhoneFragmentPresenter {

    companion object {

        private val TAG = RestorePasswordPhoneFragmentPresenter::class.java.simpleName

    }

    private lateinit var phoneInputField: PhoneInputField

    /**
     * Read from the view on each access rather than cached in the presenter.
     */
    private val viewModel: IVerificationViewModel
        get() = view.getVerificationViewModel()

    private fun observeViewModel() {
        viewModel.phonePrefixes.observe(this.lifecycle, Observer { prefixes -> if (prefixes != null) { onPrefixesLoaded(prefixes) }})
    }

    /**
     * Every country in every prefix group becomes one code, with its country code upper-cased. If
     * several countries are marked selected, the last one wins; if none is, selectedCode stays
     * null.
     */
    private fun onPrefixesLoaded(prefixes: IRealPhonePrefixes) {
        var selectedCode: PhoneInputField.CodesDictionary.Code? = null
        val codeCountries = LinkedList<PhoneInputField.CodesDictionary.Code>()
        for (prefixCountry in prefixes.phonePrefixes) {
            for (country in prefixCountry.countries) {
                val code = PhoneInputField.CodesDictionary.Code()
                code.name = country.name
                code.prefix = country.prefix.toString()
                code.value = country.countryCode.uppercase()
                codeCountries.add(code)
                if (country.isSelected) selectedCode = code
            }
        }
        // A new field is built for each delivery and replaces any earlier one.
        phoneInputField = PhoneInputField()
        phoneInputField.dictionary = PhoneInputField.CodesDictionary(codeCountries)
        phoneInputField.selectedCode = selectedCode
        val options = FieldOptions.Builder().build()
        view.setPhoneField(phoneInputField, options)
    }

    override fun onAttach() {
        // Subscribing only once keeps observers from piling up across attaches, while the prefix
        // request still repeats each time.
        if (isFirstAttach()) {
            observeViewModel()
        }
        viewModel.getRealPhonePrefixes()
    }

}
