package ru.lorrevio.client.v3.ui.cascade

import ru.lorrevio.client.v3.domain.model.Variant
import unnamed.ListValue
import unnamed.NumberValue2
import unnamed.SingleChoiceValue

/**
 * The chosen values as a dating field holds them: the variant values among [variants].
 */
fun ListValue.toFieldValue(variants: List<Variant>): List<String> =
    values.filter { value -> variants.any { it.value == value } }

fun SingleChoiceValue.toFieldValue(variants: List<Variant>): String? =
    value?.takeIf { chosen -> variants.any { it.value == chosen } }

fun NumberValue2.toFieldValue(): Int? = value
