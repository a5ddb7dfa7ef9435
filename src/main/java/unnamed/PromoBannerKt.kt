/*
 * Draws clickable promotional banners in Compose, either as a vertical card or as a horizontal
 * row. Two lookup functions turn a promo type into a background color and a drawable. The wrappers
 * pass these, along with title and button text, to one of the two layouts. In the vertical card,
 * both the whole card and its button call the same onClick. In the horizontal row only the button
 * responds. Contact items and the relocate offer reuse the horizontal layout with art supplied by
 * the item or fixed.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

/**
 * Promo banner component based on promo type
 */
@Composable
fun PromoBanner(
    modifier: Modifier = Modifier,
    promoType: PromoType,
    title: String,
    buttonText: String,
    onClick: () -> Unit
) {
    // Both lookups are composable and read the current theme. For example, PROMO_TYPE_ADD_PHOTO
    // yields accent.secondary and art_promo_addphoto.
    val background = getPromoBackgroundColor(promoType)
    val icon = getPromoIconRes(promoType)
    // Arguments are positional, so they must stay in the second overload's order: modifier,
    // background, icon, title, buttonText, onClick.
    PromoBanner(
        modifier, background, icon, title, buttonText, onClick
    )
}

/**
 * Vertical card with the icon on top, the title in the middle and a full-width button at the
 * bottom.
 */
@Composable
fun PromoBanner(
    modifier: Modifier = Modifier,
    background: Color,
    @DrawableRes icon: Int,
    title: String,
    buttonText: String,
    onClick: () -> Unit
) {
    // Modifier order matters here. Clip comes before background and clickable, so both the fill
    // and the click feedback are cut to the shape. The shape is remembered with title as its key,
    // so it is rebuilt only when the title changes.
    Column(
        modifier = modifier
            .clip(remember(title) { shapeForUrl(title) })
            .background(background)
            .clickable { onClick.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .align(Alignment.CenterHorizontally)
                .size(96.dp),
            painter = painterResource(
                id = icon,
            ),
            contentDescription = ""
        )
        // This spacer and the one below have equal weight, so they split any spare height evenly
        // and keep the title midway between the icon and the button.
        Spacer(modifier = Modifier.weight(1f))
        BasicText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 12.dp),
            text = title,
            style = AppTypography.caption3
                .copy(
                    color = AppTheme.colors.text.primary,
                    textAlign = TextAlign.Center
                )
        )
        Spacer(modifier = Modifier.weight(1f))
        // The button calls the same onClick as the card, so tapping anywhere on the banner
        // triggers one action.
        PrimaryAccentButton(
            onClick = { onClick.invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            size = ComponentSize.SMALL,
            text = buttonText,
            icon = null,
            enabled = true,
            isLoading = false
        )
    }
}

/**
 * Horizontal variant with the art on the left and the title above the button on the right. The row
 * has no click handler, so only the button reacts to taps.
 */
@Composable
fun PromoBannerHorizontal(
    modifier: Modifier = Modifier,
    background: Color,
    @DrawableRes icon: Int,
    title: String,
    buttonText: String,
    @DrawableRes buttonIcon: Int?,
    onClick: () -> Unit
) {
    // Padding comes after background, so the 12 dp inset lies inside the colored shape.
    Row(
        modifier = modifier
            .background(background, shape = MambaShapes.shapeCircle)
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            modifier = Modifier
                .padding(end = 12.dp)
                .align(Alignment.CenterVertically)
                .size(100.dp),
            painter = painterResource(
                id = icon,
            ),
            contentDescription = "",
        )

        // The column has no weight, so its fillMaxWidth children take whatever width remains after
        // the 100 dp image and its 12 dp end padding, 112 dp in all.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BasicText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                text = title,
                style = AppTypography.caption3
                    .copy(color = AppTheme.colors.text.primary)
            )
            // The buttonIcon is passed through unchanged and may be null, as it is for contact
            // banners.
            PrimaryAccentButton(
                onClick = { onClick.invoke() },
                modifier = Modifier
                    .fillMaxWidth(),
                size = ComponentSize.SMALL,
                text = buttonText,
                icon = buttonIcon,
                // Active and idle: the wrapper's defaults (disabled, loading) take no tap.
                enabled = true,
                isLoading = false
            )
        }
    }
}

/**
 * The color comes from the item's promo type, but the icon comes from the item itself rather than
 * from getPromoIconRes. The button gets no icon.
 */
@Composable
fun PromoBannerContacts(
    modifier: Modifier = Modifier,
    item: ExpandableItem,
    onClick: () -> Unit
) {
    val background = getPromoBackgroundColor(item.promoType)
    val icon = item.iconResId
    PromoBannerHorizontal(
        modifier, background, icon, item.title, item.actionText, null, onClick
    )
}

@Composable
fun PromoBannerVipRelocate(
    modifier: Modifier = Modifier,
    noOfLocations: Int,
    onClick: () -> Unit
) {
    // noOfLocations is the format argument of the relocate string.
    PromoBannerHorizontal(
        background = AppTheme.colors.featured.primary,
        icon = R.drawable.art_promo_location_radius,
        title = stringResource(id = R.string.with_vip_you_can_relocate_any_place, noOfLocations),
        buttonText = stringResource(id = R.string.buy_vip_status),
        buttonIcon = R.drawable.ic_crown,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Only GET_UP, ADD_PHOTO and FEATURE_PHOTO get their own colors. Every other type, for example
 * PROMO_TYPE_BUY_VIP_STATUS, falls back to background.neutral.
 */
@Composable
@ReadOnlyComposable
fun getPromoBackgroundColor(promoType: PromoType): Color =
    when (promoType) {
        PromoType.PROMO_TYPE_GET_UP -> AppTheme.colors.accent.secondary
        PromoType.PROMO_TYPE_ADD_PHOTO -> AppTheme.colors.accent.secondary
        PromoType.PROMO_TYPE_FEATURE_PHOTO -> AppTheme.colors.featured.primary
        else -> AppTheme.colors.background.neutral
    }

/**
 * Any type not listed falls back to the same art as PROMO_TYPE_GET_UP.
 */
@Composable
@DrawableRes
fun getPromoIconRes(promoType: PromoType): Int =
    when (promoType) {
        PromoType.PROMO_TYPE_GET_UP -> R.drawable.art_promo_get_up
        PromoType.PROMO_TYPE_ADD_PHOTO -> R.drawable.art_promo_addphoto
        PromoType.PROMO_TYPE_FEATURE_PHOTO -> R.drawable.art_promo_guarantee_views
        PromoType.PROMO_TYPE_BUY_VIP_INVISIBLE -> R.drawable.art_promo_invisible
        PromoType.PROMO_TYPE_BUY_VIP_STATUS -> R.drawable.art_promo_vip
        PromoType.PROMO_TYPE_BUY_VIP_LIMITS -> R.drawable.art_promo_write
        PromoType.PROMO_TYPE_BUY_VIP_SEARCH -> R.drawable.art_promo_search
        PromoType.PROMO_TYPE_BUY_VIP_STICKERS -> R.drawable.art_promo_stickers
        PromoType.PROMO_TYPE_BUY_VIP_FAVORITES -> R.drawable.art_promo_chosen
        else -> R.drawable.art_promo_get_up
    }
