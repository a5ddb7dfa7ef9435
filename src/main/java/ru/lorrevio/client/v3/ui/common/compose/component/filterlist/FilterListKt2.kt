/*
 * Extensions on filter list items that check variants for required actions, pick newly selected
 * multi-choice variants, and decide whether to offer an upsell.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.filterlist

import ru.lorrevio.client.v3.domain.model.Variant

fun FilterListItem.hasAnyChosenVariant(): Boolean {
    return when (this) {
        is FilterListItem.SingleChoice -> variants.any { it.requiredAction != null }
        is FilterListItem.MultiChoice -> variants.any { it.requiredAction != null }
        else -> false
    }
}

fun FilterListItem.MultiChoice.getNewSelectedVariants(selectedValues: Set<String>):
    List<Variant> {
    // Returns variants selected now but not already chosen; for example, chosen {a} and selected
    // {a, b} yields only b's variant.
    val chosenValues = chosenVariants.mapTo(HashSet(), Variant::value)
    return variants.filter { it.value in selectedValues && it.value !in chosenValues }
}

fun FilterListItem.shouldShowUpsell(hasVip: Boolean) = when {
    hasVip ||
        !upsellAvailable ||
        upsell != null ||
        hasAnyChosenVariant() -> false

    else -> true
}
