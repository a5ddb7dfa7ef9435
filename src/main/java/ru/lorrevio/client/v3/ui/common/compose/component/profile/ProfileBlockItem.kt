/*
 * Closed set of blocks that make up a profile view, where each subclass is an immutable data value
 * holding what one block needs to render, such as a picture, text, tags, a compatibility footer, a
 * spacer, a location, countries or a more-photos tile. Because the class is sealed, a when over
 * ProfileBlockItem can cover every block type without an else branch, so adding a subclass forces
 * each such exhaustive when to handle it.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.profile

import androidx.annotation.DrawableRes
import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.graphql.profile.Country
import ru.lorrevio.client.v3.ui.common.compose.component.text.IconTextSize
import unnamed.PhotoWithCenter

sealed class ProfileBlockItem {

    data class PictureItem(
        val userId: Long,
        val photoWithCenter: PhotoWithCenter?,
        val shape: PictureShape,
        val blur: Boolean,
        val gradient: Boolean = false,
    ) : ProfileBlockItem()
    data class AboutItem(
        val text: String,
        val header: String,
    ) : ProfileBlockItem()
    data class TagsItem(
        val interests: List<IMatchedInterest>,
        val clickable: Boolean = true,
    ) : ProfileBlockItem()
    data class FooterItem(
        val type: CompatibilityType,
        val compatibility: Int?,
        val userId: Long,
        val aiAvailable: Boolean,

    ) : ProfileBlockItem()
    data class LargeTextItem(
        val text: String,
    ) : ProfileBlockItem()
    data class SectionHeaderItem(
        val text: String,
    ) : ProfileBlockItem()
    data class SpacerItem(
        val type: SpacerType,
    ) : ProfileBlockItem()
    data class IconWithTextItem(
        @DrawableRes val icon: Int,
        val text: String,
        val size: IconTextSize,
    ) : ProfileBlockItem()
    data class LocationItem(
        val imageUrl: String?,
        val distance: String?,
        val location: String,
        val blur: Boolean,
    ) : ProfileBlockItem()
    data class CountriesItem(val countries: List<Country>) : ProfileBlockItem()
    data class MorePhotosItem(
        val userId: Long,
        val photoWithCenter: PhotoWithCenter,
        val amount: Int,
        val blur: Boolean,
    ) : ProfileBlockItem()
}
