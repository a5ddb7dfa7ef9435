/*
 * Converts matched interests into tag items and drops any interest whose id or text is null, so
 * the result can be shorter than the input.
 */
package unnamed

import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.v3.ui.tags.compose.TagItem

internal fun List<IMatchedInterest>.toTagItems(): List<TagItem> {
    return mapNotNull { interest ->
        val id = interest.id
        val text = interest.text
        val tagItem = if (id != null && text != null) {
            TagItem(id, text)
        } else {
            null
        }

        tagItem
    }
}
