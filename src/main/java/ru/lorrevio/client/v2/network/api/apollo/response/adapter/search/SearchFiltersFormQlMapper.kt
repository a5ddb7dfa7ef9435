package ru.lorrevio.client.v2.network.api.apollo.response.adapter.search

import ru.lorrevio.client.v2.network.api.apollo.response.adapter.toDomain
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.filterssearch.domain.SearchFiltersForm
import unnamed.Interest
import unnamed.SearchFiltersQuery2
import unnamed.SearchFiltersQuery2.Option
import unnamed.SearchFiltersQuery2.Option1
import unnamed.SearchFiltersQuery2.Option10
import unnamed.SearchFiltersQuery2.Option11
import unnamed.SearchFiltersQuery2.Option12
import unnamed.SearchFiltersQuery2.Option13
import unnamed.SearchFiltersQuery2.Option14
import unnamed.SearchFiltersQuery2.Option2
import unnamed.SearchFiltersQuery2.Option3
import unnamed.SearchFiltersQuery2.Option4
import unnamed.SearchFiltersQuery2.Option5
import unnamed.SearchFiltersQuery2.Option6
import unnamed.SearchFiltersQuery2.Option7
import unnamed.SearchFiltersQuery2.Option8
import unnamed.SearchFiltersQuery2.Option9
import unnamed.mapToList
import unnamed.toIntOrDefault

/**
 * valuesMapper supplies only the filters part of the form, and everything else is built here from
 * the same filter set.
 */
class SearchFiltersFormQlMapper(
    private val valuesMapper: SearchFiltersValuesQlMapper,
) {

    /**
     * The fifteen option filters are all mapped the same way. Adding one needs a new
     * SearchFiltersForm field and a matching block here, because the fields are listed one by one.
     */
    fun toDomain(data: SearchFiltersQuery2.Data): SearchFiltersForm {
        // Every part below reads this one set. The form's period field is fed from profileNewness,
        // so its name differs from the query field's name. For example, ageFrom limitations min 18
        // with ageTo limitations max 80 yields an age Range of 18 to 80, with its title and labels
        // taken from ageFrom.
        val set = data.search.filters.set
        // Each range takes its lower bound from the ageFrom, heightFrom or weightFrom field's
        // limitations and its upper bound from the matching To field's. Title and labels come
        // only from the first of the pair, so the two fields must stay paired per range.
        return SearchFiltersForm(
            filters = valuesMapper.toValues(set.searchFiltersSetValues),

            location = SearchFiltersForm.Location(
                title = set.location.lexeme.value,
                labels = set.location.labels.toDomain(),
            ),

            interests = SearchFiltersForm.Interests(
                title = set.interests.lexeme.value,
                items = set.interests.value.map {
                    // Interests keep the server's order with no filtering. Each id is turned into
                    // a Long through toLong on the query's id value, and the text is passed
                    // through unchanged.
                    Interest(id = it.id.toLong(), text = it.text)
                },
                labels = set.interests.labels.toDomain(),
            ),

            lookFor = SearchFiltersForm.Field(
                title = set.lookFor.lexeme.value,
                requiredAction = set.lookFor.required?.action.toDomain(),
                labels = set.lookFor.labels.toDomain(),
                variants = set.lookFor.options.mapToList { option -> option.toVariant() },
            ),

            orientation = SearchFiltersForm.Field(
                title = set.orientation.lexeme.value,
                requiredAction = set.orientation.required?.action.toDomain(),
                labels = set.orientation.labels.toDomain(),
                variants = set.orientation.options.mapToList { option -> option.toVariant() },
            ),

            datingGoals = SearchFiltersForm.Field(
                title = set.datingGoals.lexeme.value,
                requiredAction = set.datingGoals.required?.action.toDomain(),
                labels = set.datingGoals.labels.toDomain(),
                variants = set.datingGoals.options.mapToList { option -> option.toVariant() },
            ),

            photo = SearchFiltersForm.Field(
                title = set.photo.lexeme.value,
                requiredAction = set.photo.required?.action.toDomain(),
                labels = set.photo.labels.toDomain(),
                variants = set.photo.options.mapToList { option -> option.toVariant() },
            ),

            materialStatus = SearchFiltersForm.Field(
                title = set.materialStatus.lexeme.value,
                requiredAction = set.materialStatus.required?.action.toDomain(),
                labels = set.materialStatus.labels.toDomain(),
                variants = set.materialStatus.options.mapToList { option -> option.toVariant() },
            ),

            homeStatus = SearchFiltersForm.Field(
                title = set.homeStatus.lexeme.value,
                requiredAction = set.homeStatus.required?.action.toDomain(),
                labels = set.homeStatus.labels.toDomain(),
                variants = set.homeStatus.options.mapToList { option -> option.toVariant() },
            ),

            children = SearchFiltersForm.Field(
                title = set.children.lexeme.value,
                requiredAction = set.children.required?.action.toDomain(),
                labels = set.children.labels.toDomain(),
                variants = set.children.options.mapToList { option -> option.toVariant() },
            ),

            education = SearchFiltersForm.Field(
                title = set.education.lexeme.value,
                requiredAction = set.education.required?.action.toDomain(),
                labels = set.education.labels.toDomain(),
                variants = set.education.options.mapToList { option -> option.toVariant() },
            ),

            languages = SearchFiltersForm.Field(
                title = set.languages.lexeme.value,
                requiredAction = set.languages.required?.action.toDomain(),
                labels = set.languages.labels.toDomain(),
                variants = set.languages.options.mapToList { option -> option.toVariant() },
            ),

            smokingAttitude = SearchFiltersForm.Field(
                title = set.smokingAttitude.lexeme.value,
                requiredAction = set.smokingAttitude.required?.action.toDomain(),
                labels = set.smokingAttitude.labels.toDomain(),
                variants = set.smokingAttitude.options.mapToList { option -> option.toVariant() },
            ),

            alcoholAttitude = SearchFiltersForm.Field(
                title = set.alcoholAttitude.lexeme.value,
                requiredAction = set.alcoholAttitude.required?.action.toDomain(),
                labels = set.alcoholAttitude.labels.toDomain(),
                variants = set.alcoholAttitude.options.mapToList { option -> option.toVariant() },
            ),

            zodiacSign = SearchFiltersForm.Field(
                title = set.zodiacSign.lexeme.value,
                requiredAction = set.zodiacSign.required?.action.toDomain(),
                labels = set.zodiacSign.labels.toDomain(),
                variants = set.zodiacSign.options.mapToList { option -> option.toVariant() },
            ),

            period = SearchFiltersForm.Field(
                title = set.profileNewness.lexeme.value,
                requiredAction = set.profileNewness.required?.action.toDomain(),
                labels = set.profileNewness.labels.toDomain(),
                variants = set.profileNewness.options.mapToList { option -> option.toVariant() },
            ),

            appearance = SearchFiltersForm.Field(
                title = set.appearance.lexeme.value,
                requiredAction = set.appearance.required?.action.toDomain(),
                labels = set.appearance.labels.toDomain(),
                variants = set.appearance.options.mapToList { option -> option.toVariant() },
            ),

            constitution = SearchFiltersForm.Field(
                title = set.constitution.lexeme.value,
                requiredAction = set.constitution.required?.action.toDomain(),
                labels = set.constitution.labels.toDomain(),
                variants = set.constitution.options.mapToList { option -> option.toVariant() },
            ),

            age = SearchFiltersForm.Range(
                title = set.ageFrom.lexeme.value,
                min = set.ageFrom.limitations.min.toIntOrDefault(),
                max = set.ageTo.limitations.max.toIntOrDefault(),
                labels = set.ageFrom.labels.toDomain(),
            ),

            height = SearchFiltersForm.Range(
                title = set.heightFrom.lexeme.value,
                min = set.heightFrom.limitations.min.toIntOrDefault(),
                max = set.heightTo.limitations.max.toIntOrDefault(),
                labels = set.heightFrom.labels.toDomain(),
            ),

            weight = SearchFiltersForm.Range(
                title = set.weightFrom.lexeme.value,
                min = set.weightFrom.limitations.min.toIntOrDefault(),
                max = set.weightTo.limitations.max.toIntOrDefault(),
                labels = set.weightFrom.labels.toDomain(),
            ),
        )
    }

    private companion object {

        /**
         * A Variant takes its value from the option's raw value and its shown text from the option's
         * lexeme.
         */
        fun Option.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
        )

        /**
         * Mapped the same way as Option, with no required action read from this type.
         */
        fun Option1.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
        )

        /**
         * This is the only overload that fills requiredAction. A variant built from this type can
         * carry an action of its own besides the one on its field, while the other overloads leave
         * Variant's requiredAction at its default.
         */
        fun Option2.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
            requiredAction = required?.action.toDomain(),
        )

        /**
         * rawValue gives the generated enum's string as sent by the server, which becomes the
         * variant's value.
         */
        fun Option3.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
        )

        /**
         * Option4's value is used as it is, because it is not wrapped in a text field
         * like the other option types.
         */
        fun Option4.toVariant() = Variant(
            value = value,
            name = lexeme.value,
        )

        fun Option5.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
        )

        fun Option6.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
        )

        /**
         * Same mapping as Option. A change to how variants are built has to be repeated in each
         * overload.
         */
        fun Option7.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
        )

        fun Option8.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
        )

        /**
         * value.rawValue here depends on this type's value being a generated enum. If the query
         * schema changes it to a plain string, this overload must switch to the Option4 form.
         */
        fun Option9.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
        )

        fun Option10.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
        )

        /**
         * Mapped like Option, taking the value and the shown name from this type's own fields.
         */
        fun Option11.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
        )

        fun Option12.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
        )

        /**
         * Mapped like Option, with no required action on the variant.
         */
        fun Option13.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
        )

        fun Option14.toVariant() = Variant(
            value = value.rawValue,
            name = lexeme.value,
        )
    }
}
