/*
 * Prepares a search form options response in place before it is shown, and changes it again when
 * the user picks a location. transform adds a leading nearby variant and a trailing other variant
 * to the location field, then restores the selected location from the form values. It also ties
 * the photo filter's off variant to the field's enabled state and disables the variants of several
 * disabled fields. changeSelectedLocation later moves the single location selection to one
 * variant. No state is kept in this class; every change goes into the passed response objects.
 */
package ru.lorrevio.client.v3.mvp.searchfilter.model

import android.content.res.Resources

import javax.inject.Inject

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.formbuilder.model.IField
import ru.lorrevio.client.v2.formbuilder.model.IVariant
import ru.lorrevio.client.v2.formbuilder.model.v5.field.FieldValue
import ru.lorrevio.client.v2.formbuilder.model.v6.Variant
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.search.SearchFormOptionsResponse
import ru.lorrevio.client.v2.view.search.settings.SearchFiltersEnum

class SearchFilterFormTrasformer @Inject constructor(private val resources: Resources) {

    /**
     * Does nothing for a null or enabled field; otherwise it marks every variant of the field
     * disabled, so a disabled field offers no option that can be picked.
     */
    fun disableVariants(field: IField?) {
        field?.takeIf { !it.isEnabled }?.apply {
            variants.forEach {  it.isEnabled = false }
        }
    }

    fun changeSelectedLocation(settings: SearchFormOptionsResponse.SearchFilterSettings, selectedVariant: IVariant) {
        settings.fields?.apply {
            location?.apply {
                when {
                    // A variant already in the list is selected through the list's own entry with
                    // the same key; an unknown variant is marked selected and inserted first.
                    variants?.contains(selectedVariant) == true -> {
                        unselectAllVariants()
                        getVariantByKey(selectedVariant.key)?.isSelected = true
                    }
                    else -> {
                        unselectAllVariants()
                        selectedVariant.isSelected = true
                        addVariant(0, selectedVariant)
                    }
                }
                // Either branch leaves exactly one selected variant, so the counter is 1 and the
                // string value and field value repeat the chosen variant's value.
                selectedCounter = 1
                stringValue = selectedVariant.value
                setFieldValue(FieldValue.Builder().setType(4)
                        .setValue(selectedVariant.value)
                        .build())
            }
        }
    }

    fun transform(form: SearchFormOptionsResponse) {
        val formSettings = form.formSettings ?: return
        val formValues = form.formValues ?: return

        val fields = formSettings.fields
        val locationField = fields.location

        // Check if nearby variant is already defined
        if (locationField.getVariantByKey(SearchFiltersEnum.FILTER_NEAR.value) != null) return

        //nearby filter
        val nearVariant = Variant().apply {
            name = resources.getString(R.string.search_filter_tag_nearby)
            isEnabled = true
            // A null whoAreNear counts as false, the same as in the check below.
            isSelected = formValues.whoAreNear ?: false
            key = SearchFiltersEnum.FILTER_NEAR.value
        }

        locationField.apply {

            // Clears the old selection first, so that at most one variant ends up selected: the
            // one whose key equals formValues.location, or nearby when whoAreNear is true.
            unselectAllVariants()

            if (!(formValues.whoAreNear ?: false)) {
                variants.firstOrNull {
                    it.key == formValues.location
                }?.apply {
                    isSelected = true
                }
            } else {
                stringValue = SearchFiltersEnum.FILTER_NEAR.value
            }

            // Inserted at index 0 after the key search above, so that search never matches the
            // nearby variant, and nearby is listed first.
            addVariant(0, nearVariant)
        }

        //other filter
        val otherVariant = Variant().apply {
            name = resources.getString(R.string.search_filter_tag_other)
            key = SearchFiltersEnum.FILTER_OTHER.value
        }

        // Appended last; unlike nearby, it is neither enabled nor selected here.
        locationField.addVariant(otherVariant)

        // "off" variant of the photo filter follows the field's enabled state
        fields.withPhoto.variants.firstOrNull { it.key == OnlyWithPhotoValues.OFF.value }
                ?.apply {
                    isEnabled = fields.withPhoto.isEnabled
                }

        disableVariants(fields.sexBreast)
        disableVariants(fields.sexExitation)
        disableVariants(fields.sexOften)
        disableVariants(fields.sexPenis)
        disableVariants(fields.sexPriority)
        disableVariants(fields.sexRole)
        disableVariants(fields.signExtended)
    }


}
