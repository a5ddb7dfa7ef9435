/*
 * Lays out the VIP products as a single row of equal cards, each with weight 1, so they share the
 * row's width evenly after the 8.dp gaps; an empty list leaves the row empty. The loading branch
 * exits the Row early, so shimmer boxes and real cards never appear together. A highlighted card
 * takes AppTheme's accent pair and the others the secondary background, and a card's three texts
 * always share one color.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R

/**
 * The VIP showcase's products side by side, one card each (its days, its price, a popular header on
 * the popular one), the card whose id is selectedId highlighted; a click passes the product's id.
 * While isShimmerEnabled the products are still coming: three shimmering placeholders instead.
 */
@Composable
fun ProductList(
    products: List<ProductModel>,
    modifier: Modifier = Modifier,
    isShimmerEnabled: Boolean,
    selectedId: String?,
    onProductSelected: (String) -> Unit
) {
    // The corner shape of every card's background; the shimmer boxes pass the same 16.dp radius to
    // shimmer themselves.
    val shape = RoundedCornerShape(16.dp)
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (isShimmerEnabled) {
            repeat(3) {
                Box(Modifier.weight(1f).height(160.dp).shimmer(16.dp))
            }
            // Leaves the Row's content lambda, so products is not read while loading, even if it
            // already holds items.
            return@Row
        }
        // A card is highlighted only when its id is non-null and equals selectedId, so a null
        // selectedId highlights nothing, and a product without an id ignores clicks.
        products.forEach { product ->
            val selected = product.id != null && product.id == selectedId
            val background = if (selected) AppTheme.colors.accent.primary else AppTheme.colors.background.secondary
            val textColor = if (selected) AppTheme.colors.accent.onPrimary else AppTheme.colors.text.primary
            // The height is fixed, and SpaceBetween pins the header to the top and the price to
            // the bottom, with the days in between.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(160.dp)
                    .background(background, shape)
                    .clickable { product.id?.let(onProductSelected) }
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // Non-popular cards get an empty header, not a missing one, so the slot still
                // takes a line and the days and prices of all cards line up.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = if (product.popular) stringResource(R.string.showcase_popular_product_header) else "",
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = AppTypography.overline1
                )
                // amount serves as both the plural selector and the format argument: for amount
                // 30, the plural form for 30 is picked and 30 is filled into it.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = pluralStringResource(R.plurals.days, product.amount, product.amount),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body1
                )
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = product.price,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = AppTypography.headline4
                )
            }
        }
    }
}
