package unnamed

import ru.lorrevio.client.v3.domain.model.Variant

/**
 * One entry of a single or multi choice list: the variant's value and title, whether it is chosen,
 * marked as new and may be chosen. disableWith/disableTill are the disable marks the multi choice
 * state computes for each entry from the whole list.
 */
data class ChoiceItem(
    val value: String,
    val title: String?,
    val isSelected: Boolean = false,
    val isMarked: Boolean = false,
    val isEnabled: Boolean = true,
    val disableWith: Boolean = false,
    val disableTill: Boolean = false,
)

/**
 * Every variant becomes an enabled entry, chosen when its value is among selectedValues and marked
 * when the variant is new.
 */
fun toChoiceItems(items: List<Variant>, selectedValues: Collection<String>): List<ChoiceItem> =
    items.map { variant ->
        ChoiceItem(
            value = variant.value,
            title = variant.name,
            isSelected = variant.value in selectedValues,
            isMarked = variant.isNew,
        )
    }
