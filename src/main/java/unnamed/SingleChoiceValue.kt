/*
 * Maps the stored choice to its variant's name; a null value, null list or no match gives null.
 */
package unnamed

import ru.lorrevio.client.v3.domain.model.Variant

data class SingleChoiceValue(val value: String?) : FieldValue2 {
    fun findVariantName(variants: List<Variant>?): String? {
        if (value == null) return null
        return variants?.find { it.value == value }?.name
    }
}
