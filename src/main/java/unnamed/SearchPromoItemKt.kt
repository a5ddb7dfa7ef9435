/*
 * Renders a search-list promo banner whose texts depend on the item's promo type. The default
 * title and button resources come from the type. A feature-photo promo with an unfilled score
 * swaps in a remaining-views title and a get-more button. The banner fills the width, is at least
 * width tall, and passes the item back when clicked.
 */
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType

@Composable
fun SearchPromoItem(
    item: ExpandableItem,
    width: Dp,
    photoScore: Int? = null,
    maxPhotoScore: Int? = null,
    onClick: (ExpandableItem) -> Unit,
) {
    // Each branch yields a pair of string resource ids, title first and button second. Every type
    // not named here, null included, gets the raise-in-search pair.
    val (defaultTitle, defaultBtnName) = when (item.promoType) {
        PromoType.PROMO_TYPE_FEATURE_PHOTO ->
            R.string.events_promo_feature_photo to R.string.activate_featured_shows
        PromoType.PROMO_TYPE_BUY_VIP_STATUS ->
            R.string.activate_vip_status_to_know_who_make_a_like to R.string.vip
        else -> R.string.get_up_in_search_to_be_more_popular to R.string.get_up_profile
    }

    // if a photo (score is not full), take title and button name for score
    var title = stringResource(defaultTitle)
    var btnName = stringResource(defaultBtnName)
    // All four conditions are needed. With maxPhotoScore 10 and photoScore 3, the title gets 7 and
    // 10 as format arguments. At 10 of 10, or when either score is null, the defaults stay.
    if (item.promoType == PromoType.PROMO_TYPE_FEATURE_PHOTO && maxPhotoScore != null
        && photoScore != null && photoScore < maxPhotoScore) {
        title = stringResource(R.string.events_feature_photo_views_remaining,
                maxPhotoScore - photoScore, maxPhotoScore)
        btnName = stringResource(R.string.events_promo_feature_photo_button_get_more)
    }
    // defaultMinSize leaves the minimum width unset and uses width as the minimum height.
    val modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(Dp.Unspecified, width)
    // A null type gets the raise-in-search banner, matching the texts the when above gave it.
    PromoBanner(
            modifier = modifier,
            promoType = item.promoType ?: PromoType.PROMO_TYPE_GET_UP,
            title = title,
            buttonText = btnName,
            onClick = {
                onClick(item)
            }
    )
}
