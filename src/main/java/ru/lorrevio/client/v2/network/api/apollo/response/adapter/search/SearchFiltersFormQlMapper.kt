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
 * The form's values are handed to valuesMapper. This class maps the form's layout: titles, labels,
 * required actions and option lists.
 */
class SearchFiltersFormQlMapper(
    private val valuesMapper: SearchFiltersValuesQlMapper,
) {

    /**
     * section1 to section15 are all mapped the same way. Adding a section needs a new
     * SearchFiltersForm field and a matching block here, because the fields are listed one by one.
     */
    fun toDomain(data: SearchFiltersQuery2.Data): SearchFiltersForm {
        val set = data.search.results.searchSet
        // Each range takes its lower bound from the ageRange, heightRange or weightRange field and
        // its upper bound from the matching RangeTo field. Title, required action and labels come
        // only from the first of the pair, so the two fields must stay paired per range. Both
        // bounds go through toIntOrDefault, so a bound it cannot convert yields that default
        // instead of failing the whole form.
        return SearchFiltersForm(
            values = valuesMapper.toValues(set.values),

            location = SearchFiltersForm.Location(
                title = set.location.title.value,
                coordinates = set.location.coordinates.value,
                labels = set.location.labels.toDomain(),
            ),

            interests = SearchFiltersForm.Interests(
                title = set.interests.title.value,
                values = set.interests.values.map {
                    // Interest ids are turned into Long for the domain model, and the text is
                    // passed through unchanged.
                    Interest(id = it.id.toLong(), text = it.text)
                },
                labels = set.interests.labels.toDomain(),
            ),

            section1 = SearchFiltersForm.Section(
                title = set.section1.title.value,
                requiredAction = set.section1.required?.value.toDomain(),
                labels = set.section1.labels.toDomain(),
                options = set.section1.options.mapToList { option -> option.toVariant() },
            ),

            section2 = SearchFiltersForm.Section(
                title = set.section2.title.value,
                requiredAction = set.section2.required?.value.toDomain(),
                labels = set.section2.labels.toDomain(),
                options = set.section2.options.mapToList { option -> option.toVariant() },
            ),

            section3 = SearchFiltersForm.Section(
                title = set.section3.title.value,
                requiredAction = set.section3.required?.value.toDomain(),
                labels = set.section3.labels.toDomain(),
                options = set.section3.options.mapToList { option -> option.toVariant() },
            ),

            section4 = SearchFiltersForm.Section(
                title = set.section4.title.value,
                requiredAction = set.section4.required?.value.toDomain(),
                labels = set.section4.labels.toDomain(),
                options = set.section4.options.mapToList { option -> option.toVariant() },
            ),

            section5 = SearchFiltersForm.Section(
                title = set.section5.title.value,
                requiredAction = set.section5.required?.value.toDomain(),
                labels = set.section5.labels.toDomain(),
                options = set.section5.options.mapToList { option -> option.toVariant() },
            ),

            section6 = SearchFiltersForm.Section(
                title = set.section6.title.value,
                requiredAction = set.section6.required?.value.toDomain(),
                labels = set.section6.labels.toDomain(),
                options = set.section6.options.mapToList { option -> option.toVariant() },
            ),

            section7 = SearchFiltersForm.Section(
                title = set.section7.title.value,
                requiredAction = set.section7.required?.value.toDomain(),
                labels = set.section7.labels.toDomain(),
                options = set.section7.options.mapToList { option -> option.toVariant() },
            ),

            section8 = SearchFiltersForm.Section(
                title = set.section8.title.value,
                requiredAction = set.section8.required?.value.toDomain(),
                labels = set.section8.labels.toDomain(),
                options = set.section8.options.mapToList { option -> option.toVariant() },
            ),

            section9 = SearchFiltersForm.Section(
                title = set.section9.title.value,
                requiredAction = set.section9.required?.value.toDomain(),
                labels = set.section9.labels.toDomain(),
                options = set.section9.options.mapToList { option -> option.toVariant() },
            ),

            section10 = SearchFiltersForm.Section(
                title = set.section10.title.value,
                requiredAction = set.section10.required?.value.toDomain(),
                labels = set.section10.labels.toDomain(),
                options = set.section10.options.mapToList { option -> option.toVariant() },
            ),

            section11 = SearchFiltersForm.Section(
                title = set.section11.title.value,
                requiredAction = set.section11.required?.value.toDomain(),
                labels = set.section11.labels.toDomain(),
                options = set.section11.options.mapToList { option -> option.toVariant() },
            ),

            section12 = SearchFiltersForm.Section(
                title = set.section12.title.value,
                requiredAction = set.section12.required?.value.toDomain(),
                labels = set.section12.labels.toDomain(),
                options = set.section12.options.mapToList { option -> option.toVariant() },
            ),

            section13 = SearchFiltersForm.Section(
                title = set.section13.title.value,
                requiredAction = set.section13.required?.value.toDomain(),
                labels = set.section13.labels.toDomain(),
                options = set.section13.options.mapToList { option -> option.toVariant() },
            ),

            section14 = SearchFiltersForm.Section(
                title = set.section14.title.value,
                requiredAction = set.section14.required?.value.toDomain(),
                labels = set.section14.labels.toDomain(),
                options = set.section14.options.mapToList { option -> option.toVariant() },
            ),

            section15 = SearchFiltersForm.Section(
                title = set.section15.title.value,
                requiredAction = set.section15.required?.value.toDomain(),
                labels = set.section15.labels.toDomain(),
                options = set.section15.options.mapToList { option -> option.toVariant() },
            ),

            rangeAge = SearchFiltersForm.Range(
                title = set.ageRange.title.value,
                from = set.ageRange.bounds.from.toIntOrDefault(),
                to = set.ageRangeTo.bounds.to.toIntOrDefault(),
                requiredAction = set.ageRange.required?.value.toDomain(),
                labels = set.ageRange.labels.toDomain(),
            ),

            rangeHeight = SearchFiltersForm.Range(
                title = set.heightRange.title.value,
                from = set.heightRange.bounds.from.toIntOrDefault(),
                to = set.heightRangeTo.bounds.to.toIntOrDefault(),
                requiredAction = set.heightRange.required?.value.toDomain(),
                labels = set.heightRange.labels.toDomain(),
            ),

            rangeWeight = SearchFiltersForm.Range(
                title = set.weightRange.title.value,
                from = set.weightRange.bounds.from.toIntOrDefault(),
                to = set.weightRangeTo.bounds.to.toIntOrDefault(),
                requiredAction = set.weightRange.required?.value.toDomain(),
                labels = set.weightRange.labels.toDomain(),
            ),
        )
    }

    /**
     * The options of each section arrive as a separate generated type, so each type needs its own
     * toVariant. The bodies look alike but are bound to different receivers.
     */
    private companion object {

        /**
         * A Variant takes its id from the option's value text and its shown text from the option's
         * label.
         */
        fun Option.toVariant() = Variant(
            id = value.text,
            text = label.text,
        )

        fun Option1.toVariant() = Variant(
            id = value.text,
            text = label.text,
        )

        /**
         * Only Option2 passes on a required action for each option. The other option types leave
         * the Variant's requiredAction at its default.
         */
        fun Option2.toVariant() = Variant(
            id = value.text,
            text = label.text,
            requiredAction = required?.value.toDomain(),
        )

        fun Option3.toVariant() = Variant(
            id = value.text,
            text = label.text,
        )

        /**
         * Option4's value is used as the id as it is, because it is not wrapped in a text field
         * like the other option types.
         */
        fun Option4.toVariant() = Variant(
            id = value,
            text = label.text,
        )

        fun Option5.toVariant() = Variant(
            id = value.text,
            text = label.text,
        )

        fun Option6.toVariant() = Variant(
            id = value.text,
            text = label.text,
        )

        fun Option7.toVariant() = Variant(
            id = value.text,
            text = label.text,
        )

        fun Option8.toVariant() = Variant(
            id = value.text,
            text = label.text,
        )

        fun Option9.toVariant() = Variant(
            id = value.text,
            text = label.text,
        )

        fun Option10.toVariant() = Variant(
            id = value.text,
            text = label.text,
        )

        fun Option11.toVariant() = Variant(
            id = value.text,
            text = label.text,
        )

        fun Option12.toVariant() = Variant(
            id = value.text,
            text = label.text,
        )

        fun Option13.toVariant() = Variant(
            id = value.text,
            text = label.text,
        )

        fun Option14.toVariant() = Variant(
            id = value.text,
            text = label.text,
        )
    }
}
