/*
 * Maps each DatingField of the account profile to its display resources: a label for when it has
 * no value, an icon that depends on its state, a text color for its FieldState, and a formatted
 * title string. Each mapping is a separate lookup keyed on the field's subtype, and none of them
 * changes any state, so callers may use them in any order. Only getTitleText reads the injected
 * Context, using it for strings and plurals and passing its resources to the height and weight
 * formatters held as fields.
 */
package ru.lorrevio.client.v3.ui.account.adapter

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.graphql.account.AboutMeField
import ru.lorrevio.client.model.api.graphql.account.AgeField
import ru.lorrevio.client.model.api.graphql.account.AlcoholAttitudeField
import ru.lorrevio.client.model.api.graphql.account.AppearanceField
import ru.lorrevio.client.model.api.graphql.account.ChildrenField
import ru.lorrevio.client.model.api.graphql.account.ConstitutionField
import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.model.api.graphql.account.DatingGoalsField
import ru.lorrevio.client.model.api.graphql.account.EducationField
import ru.lorrevio.client.model.api.graphql.account.FieldState
import ru.lorrevio.client.model.api.graphql.account.HeightField
import ru.lorrevio.client.model.api.graphql.account.HomeStatusField
import ru.lorrevio.client.model.api.graphql.account.InterestsField
import ru.lorrevio.client.model.api.graphql.account.KnownLanguagesField
import ru.lorrevio.client.model.api.graphql.account.LocationField
import ru.lorrevio.client.model.api.graphql.account.LookForAgeField
import ru.lorrevio.client.model.api.graphql.account.LookForField
import ru.lorrevio.client.model.api.graphql.account.MaterialStatusField
import ru.lorrevio.client.model.api.graphql.account.NameField
import ru.lorrevio.client.model.api.graphql.account.JobField
import ru.lorrevio.client.model.api.graphql.account.OrientationField
import ru.lorrevio.client.model.api.graphql.account.SmokingAttitudeField
import ru.lorrevio.client.model.api.graphql.account.StringField
import ru.lorrevio.client.model.api.graphql.account.WeightField
import ru.lorrevio.client.v3.ui.widgets.numbervalue.HeightFormatter
import ru.lorrevio.client.v3.ui.widgets.numbervalue.WeightFormatter

/**
 * One instance is shared within its injection scope and keeps no per-field state; the two
 * formatters below are built once and reused on every call.
 */
@Suppress("ComplexMethod")
@Singleton
class DatingFieldUiFactory @Inject constructor(
    val context: Context
) {

    /**
     * Formatter for height titles, built with fixed constructor limits; getTitleText passes it the
     * stored height after integer division by 10.
     */
    private val heightFormatter = HeightFormatter(1500, 1500, 2200)
    /**
     * Formatter for weight titles; getTitleText passes it the stored weight after integer division
     * by 1000.
     */
    private val weightFormatter = WeightFormatter(40000, 40000, 160000)

    /**
     * Returns the label to show for a field that has no value, or null for name, age and location,
     * which have no such label. The when has no else, so every new DatingField subtype must get a
     * branch here before this compiles.
     */
    fun getEmptyTitleRes(field: DatingField): Int? = when (field) {
        is NameField -> null
        is AgeField -> null
        is AboutMeField -> R.string.account_dating_about_me
        is LookForField -> R.string.account_dating_look_for_gender
        is LookForAgeField -> R.string.account_dating_look_for_age
        is DatingGoalsField -> R.string.account_dating_look_for_target
        is InterestsField -> R.string.account_dating_tags
        is LocationField -> null
        is MaterialStatusField -> R.string.account_dating_material_status
        is HomeStatusField -> R.string.account_dating_living_conditions
        is ChildrenField -> R.string.account_dating_children
        is EducationField -> R.string.account_dating_education
        is KnownLanguagesField -> R.string.account_dating_languages
        is SmokingAttitudeField -> R.string.account_dating_smoking
        is AlcoholAttitudeField -> R.string.account_dating_alcohol
        is AppearanceField -> R.string.account_dating_ethnicity
        is ConstitutionField -> R.string.account_dating_constitution
        is HeightField -> R.string.account_dating_height
        is WeightField -> R.string.account_dating_weight
        is OrientationField -> R.string.account_dating_orientation
        is JobField -> R.string.account_dating_job
    }

    /**
     * Picks the icon by subtype. For most subtypes only EMPTY counts as inactive, so a REJECTED
     * field shows the active icon. Name and job fields return null, which means no icon.
     */
    fun getIconRes(field: DatingField): Int? {
        val isInactive = field.state == FieldState.EMPTY
        val resId = when (field) {
            is NameField -> null
            is AgeField -> if (isInactive) R.drawable.ic_dating_age_inactive else R.drawable.ic_dating_age_active
            is AboutMeField -> when (field.state) {
                // About-me is the only field with its own icon for REJECTED, so it switches on all
                // three states instead of using isInactive.
                FieldState.REJECTED -> R.drawable.ic_dating_about_rejected
                FieldState.EMPTY -> R.drawable.ic_dating_about_inactive
                FieldState.FILLED -> R.drawable.ic_dating_about_active
            }
            is LocationField -> if (isInactive) R.drawable.ic_dating_geolocation_inactive else R.drawable.ic_dating_geolocation_active
            is LookForField -> if (isInactive) R.drawable.ic_dating_gender_inactive else R.drawable.ic_dating_gender_active
            is LookForAgeField -> if (isInactive) R.drawable.ic_dating_calendar_inactive else R.drawable.ic_dating_calendar_active
            is DatingGoalsField -> if (isInactive) R.drawable.ic_dating_target_inactive else R.drawable.ic_dating_target_active
            is InterestsField -> if (isInactive) R.drawable.ic_dating_tags_inactive else R.drawable.ic_dating_tags_active
            is MaterialStatusField -> if (isInactive) R.drawable.ic_dating_card_inactive else R.drawable.ic_dating_card_active
            is HomeStatusField -> if (isInactive) R.drawable.ic_dating_home_status_inactive else R.drawable.ic_dating_home_status_active
            is ChildrenField -> if (isInactive) R.drawable.ic_dating_children_inactive else R.drawable.ic_dating_children_active
            is EducationField -> if (isInactive) R.drawable.ic_dating_education_inactive else R.drawable.ic_dating_education_active
            is KnownLanguagesField -> if (isInactive) R.drawable.ic_dating_languages_inactive else R.drawable.ic_dating_languages_active
            is SmokingAttitudeField -> if (isInactive) R.drawable.ic_dating_smoking_inactive else R.drawable.ic_dating_smoking_active
            is AlcoholAttitudeField -> if (isInactive) R.drawable.ic_dating_alcohol_inactive else R.drawable.ic_dating_alcohol_active
            is AppearanceField -> if (isInactive) R.drawable.ic_dating_appearance_inactive else R.drawable.ic_dating_appearance_active
            is ConstitutionField -> if (isInactive) R.drawable.ic_dating_physique_inactive else R.drawable.ic_dating_physique_active
            is HeightField -> if (isInactive) R.drawable.ic_dating_height_inactive else R.drawable.ic_dating_height_active
            is WeightField -> if (isInactive) R.drawable.ic_dating_weight_inactive else R.drawable.ic_dating_weight_active
            is OrientationField -> if (isInactive) R.drawable.ic_dating_orientation_inactive else R.drawable.ic_dating_orientation_active
            is JobField -> null
        }
        return resId
    }

    /**
     * Gives each of the three states its own text color; the when has no else, so a new FieldState
     * value needs a branch here.
     */
    fun getTextColorRes(state: FieldState): Int {
        val colorResId = when (state) {
            FieldState.REJECTED -> R.color.pinkish
            FieldState.EMPTY -> R.color.dark_sky_blue
            FieldState.FILLED -> R.color.dark
        }

        return colorResId
    }

    /**
     * Builds the line shown for a field, or null when its value is null. List values are joined
     * after the label: with label L and items A and B the result is "L: A, B", and an empty list
     * gives just "L: ". The StringField branch is checked after the specific types, so a subtype
     * caught by an earlier branch is not capitalized. A field that no branch matches gives an
     * empty string, not null.
     */
    fun getTitleText(field: DatingField): String? = when (field) {
        is AgeField -> field.value?.toInt()?.let {
            context.resources.getQuantityString(R.plurals.plurals_years, it, it)
        }
        is AboutMeField -> field.value
        is LookForField -> field.value?.let {
            context.getString(R.string.account_dating_look_for_gender).let { prefix ->
                it.joinToString(prefix = "$prefix: ", separator = ", ")
            }
        }
        is LookForAgeField -> field.value?.let {
            // Renders the range as "label: from-to"; for example, from 18 and to 30 give "label:
            // 18-30".
            context.getString(R.string.account_dating_look_for_age).let { prefix ->
                "$prefix: ${it.from}-${it.to}"
            }
        }
        is DatingGoalsField -> field.value?.let {
            context.getString(R.string.account_dating_look_for_target).let { prefix ->
                it.joinToString(prefix = "$prefix: ", separator = ", ")
            }
        }
        is InterestsField -> null
        is KnownLanguagesField -> field.value?.let {
            context.getString(R.string.account_dating_languages).let { prefix ->
                it.joinToString(prefix = "$prefix: ", separator = ", ")
            }
        }
        is HeightField -> field.value?.toInt()?.let {
            val prefix = context.getString(R.string.account_dating_height)
            // Integer division drops the remainder before formatting, so a stored 1755 is passed
            // as 175.
            val value = heightFormatter.getFormatted(it / 10, context.resources)
            "$prefix: $value"
        }
        is WeightField -> field.value?.toInt()?.let {
            val prefix = context.getString(R.string.account_dating_weight)
            // The same truncating division applies here: a stored 72500 is passed as 72.
            val value = weightFormatter.getFormatted(it / 1000, context.resources)
            "$prefix: $value"
        }
        is StringField -> field.value?.capitalize()
        else -> ""
    }
}
