/*
 * Connects the phone widget's validity callbacks to the delete button of the binding this listener
 * was built with.
 */
package ru.lorrevio.client.v3.ui.settings.delete

import ru.lorrevio.client.databinding.FragmentV3DeleteAnketaEnterPhoneBinding
import ru.lorrevio.client.v2.formbuilder.view.component.widget.FormBuilderFieldWidget
import ru.lorrevio.client.v2.formbuilder.view.component.widget.phone.PhoneInputWidget

/**
 * Enables the delete button only while the entered phone is valid.
 */
class PhoneInputValidityListener(
    private val binding: FragmentV3DeleteAnketaEnterPhoneBinding
) : FormBuilderFieldWidget.OnInputValueUpdatedListener<PhoneInputWidget> {

    /**
     * Value changes alone are ignored; only a change in validity matters here.
     */
    override fun onValueChanged(widget: PhoneInputWidget) {}

    /**
     * With isValid false the button is disabled again, so it always follows the latest validity
     * result.
     */
    override fun onValueValidStateChanged(widget: PhoneInputWidget, isValid: Boolean) {
        binding.deleteButton.isEnabled = isValid
    }

}
