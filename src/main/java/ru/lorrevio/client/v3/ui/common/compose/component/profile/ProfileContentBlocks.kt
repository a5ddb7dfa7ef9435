/*
 * Draws three content blocks of a profile: the "about me" text under its header, the interests as
 * tag chips, and the visited countries with their flags. ProfileTags builds its tag lists once per
 * item and turns a chip's click back into the interest's id before calling back. ProfileCountries
 * lays each country out as a flag-and-name pair that wraps onto new lines when the width runs out.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.util.FlagsStorage
import ru.lorrevio.client.v3.ui.common.compose.component.tags.TagsFlowRow
import ru.lorrevio.client.v3.ui.common.compose.component.tags.TagsList
import ru.lorrevio.client.v3.ui.tags.compose.TagItem
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ProfileCell

/**
 * The "about me" block: its header over the text. The cell is the one ScrollableProfile keeps
 * for this index.
 */
@Composable
fun ProfileAboutText(item: ProfileBlockItem.AboutItem, cell: ProfileCell) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = item.header,
            style = AppTypography.title2,
            color = AppTheme.colors.text.primary
        )
        // Fixed 8dp gap between the header and the body text.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = item.text,
            style = AppTypography.body1,
            color = AppTheme.colors.text.secondary
        )
    }
}

/**
 * The profile's interests as tag chips; the matched ones are coloured. A click passes the
 * interest's id, only when the item is clickable and the interest has an id.
 */
@Composable
fun ProfileTags(item: ProfileBlockItem.TagsItem, cell: ProfileCell, clickCallback: (Long) -> Unit) {
    // Keyed on item, so the tag lists are rebuilt only when a new item arrives, not on every
    // recomposition.
    val tagsList = remember(item) {
        // An interest without an id becomes tag id 0, and one without text gets an empty label, so
        // several id-less interests share id 0.
        val tags = item.interests.map { TagItem(it.id ?: 0L, it.text.orEmpty()) }
        // Only interests whose matched is exactly true are chosen; false and null both stay plain.
        // The mapping is the same as for tags, so each chosen tag carries the id and text of its
        // entry in tags.
        val matched = item.interests.filter { it.matched == true }
            .map { TagItem(it.id ?: 0L, it.text.orEmpty()) }
        TagsList(emptySearchMessage = false, tags = tags, chooseTags = matched)
    }
    // A click looks the interest up by the tag's id. An id-less interest has a null id, which
    // never equals its tag's 0, so it sends nothing: with ids [5, null], tapping the second chip
    // calls nothing.
    TagsFlowRow(
        modifier = Modifier.padding(horizontal = 16.dp),
        tagsList = tagsList,
        onTagClickListener = { tag ->
            val id = item.interests.firstOrNull { it.id == tag.id }?.id
            if (item.clickable && id != null) clickCallback(id)
        },
        isColored = true
    )
}

/**
 * The visited countries: each one's small flag and name.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileCountries(item: ProfileBlockItem.CountriesItem, cell: ProfileCell) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item.countries.forEach { country ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The flag is looked up by the lowercased ISO code, so "RU" is looked up as "ru".
                val flag = FlagsStorage.getSmallFlagIdByCountryCode(country.isoCode.lowercase())
                // A result of 0 means no flag was found; then only the name is drawn, with no
                // image and no gap.
                if (flag != 0) {
                    Image(
                        painter = painterResource(flag),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    // The gap is added only when a flag is drawn, so flagless names are not
                    // indented.
                    Spacer(modifier = Modifier.width(6.dp))
                }
                Text(
                    text = country.name,
                    style = AppTypography.body1,
                    color = AppTheme.colors.text.primary
                )
            }
        }
    }
}
