package ru.lorrevio.client.v3.ui.filterssearch.domain

import ru.lorrevio.client.v3.domain.model.Variant
import unnamed.Interest
import unnamed.SearchFiltersValues

/**
 * The search filter form: the user's current filter values and, for each filter, its title, the
 * variants it offers, its labels (VIP-only filters) and what the user must do to use it.
 */
data class SearchFiltersForm(
    val filters: SearchFiltersValues,
    val location: Location,
    val lookFor: Field,
    val orientation: Field,
    val interests: Interests,
    val datingGoals: Field,
    val photo: Field,
    val materialStatus: Field,
    val homeStatus: Field,
    val children: Field,
    val education: Field,
    val languages: Field,
    val smokingAttitude: Field,
    val alcoholAttitude: Field,
    val zodiacSign: Field,
    val period: Field,
    val appearance: Field,
    val constitution: Field,
    val age: Range,
    val weight: Range,
    val height: Range,
) {

    data class Location(
        val title: String,
        val labels: List<Label>,
    )

    data class Field(
        val title: String,
        val variants: List<Variant>,
        val labels: List<Label>,
        val requiredAction: RequiredAction? = null,
    )

    /**
     * min and max of 0 or below mean the form gave no bounds.
     */
    data class Range(
        val title: String,
        val min: Int,
        val max: Int,
        val unit: String? = null,
        val labels: List<Label>,
    )

    data class Interests(
        val title: String,
        val items: List<Interest>,
        val labels: List<Label>,
    )

    enum class Label {
        VIP
    }
}
