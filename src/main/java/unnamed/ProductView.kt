/*
 * Renders a selectable product card for a showcase. Product builds the card from a ProductModel:
 * it picks colors from the selected flag and works out the price before the discount. It hands the
 * popularity header, both price lines and the message under the card to ProductPopularity,
 * ProductPrice and ProfitMessage. A click reports the product id to the caller through onClick.
 * ProductPrice chooses between a free label, empty text, a plain amount, or an amount followed by
 * a coin icon, and ProfitMessage chooses a trial-days line, a profit line or nothing.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import unnamed.Quantitative.CurrencyQuantitative
import unnamed.Quantitative.IntegerQuantitative

@Composable
fun Product(
    modifier: Modifier = Modifier,
    product: ProductModel,
    selected: Boolean,
    colors: ProductColors,
    shape: Shape,
    onClick: (String) -> Unit = {}
) {

    val productBgCol = if (selected) colors.selectedText else colors.background
    val badgePopularBgCol = if (selected) colors.popularityBackground else colors.popularityText

    // A discount applies only when profit is positive and the product has no trial days. A trial
    // product never gets a struck-through price; its trial line comes from ProfitMessage instead.
    val hasDiscount = product.profit > 0 && !product.hasTrialDays()
    // price is formatted "value\u00A0currency" (VipShowcaseMapper); the part after the space is the currency
    val currency = product.price.substringAfterLast('\u00A0')
    // The remember keys are the hasDiscount flag, cost, discount and currency. The division is
    // reached only when the discount is above zero. For example, price 300 with discount 50 gives
    // 300 * 100 / (100 - 50) = 600 before roundPrice.
    val priceWithoutDiscount = remember(hasDiscount, product.cost, product.profit, currency) {
        CurrencyQuantitative(
            value = if (hasDiscount) {
                NumberRounding.roundToWhole(product.cost * 100.0 / (100 - product.profit)).toDouble()
            } else {
                // With no discount the value is 0.0. ProductPrice treats that as no price, so it
                // shows empty text and no coin.
                0.0
            },
            currencyCode = currency
        )
    }

    // A product that is not popular gets an empty header string rather than no header.
    // ProductPopularity is still laid out, on a transparent background, so the amount and prices
    // start at the same offset on every card.
    val popularHeader = if (product.popular) {
        stringResource(R.string.showcase_popular_product_header)
    } else {
        ""
    }

    val popularHeaderBg =
        if (product.popular) colors.selectedBackground else Color.Transparent

    // The interaction source is remembered, so clickable gets the same instance on every
    // recomposition and the ripple state stays tied to this card.
    val interactionSource = remember { MutableInteractionSource() }

    Column(modifier = modifier) {
        // The card has a fixed height from ProductDefaults, and the weighted Spacer below pushes
        // the prices to its bottom edge. A null product id is reported to onClick as an empty
        // string.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(ProductDefaults.height)
                .background(productBgCol, shape)
                .border(1.dp, AppTheme.colors.border.primary, shape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    role = Role.Button,
                    onClick = { onClick(product.id.orEmpty()) }
                )
        ) {
            ProductPopularity(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp, 8.dp, 8.dp, 12.dp),
                text = popularHeader,
                background = popularHeaderBg,
                textColor = colors.popularityText
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 24.dp)
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = product.amount.toString(),
                    color = badgePopularBgCol,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body1
                )
                // The same amount goes through IntegerQuantitative, and its denominationValue is
                // shown as a label under the number.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = IntegerQuantitative(product.amount).denominationValue,
                    color = badgePopularBgCol,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body2
                )

                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

                // The price before the discount is shown struck through above the current price
                if (!product.hasTrialDays()) {
                    // This line is composed for every product without trial days, even when there
                    // is no discount and it renders empty. Its empty text still takes up a line,
                    // so the current price sits at the same height on discounted and full-price
                    // cards.
                    ProductPrice(
                        modifier = Modifier.fillMaxWidth(),
                        price = priceWithoutDiscount,
                        showCoin = product.internalCurrency,
                        color = badgePopularBgCol,
                        style = AppTypography.caption3,
                        textDecoration = TextDecoration.LineThrough
                    )
                    Spacer(modifier = Modifier.size(2.dp))
                }

                // The current price uses the raw cost with the currency parsed from product.price,
                // so both price lines carry the same currency code.
                ProductPrice(
                    modifier = Modifier.fillMaxWidth(),
                    price = CurrencyQuantitative(product.cost, currency),
                    showCoin = product.internalCurrency,
                    color = badgePopularBgCol,
                    style = AppTypography.headline4
                )
            }
        }

        Spacer(modifier = Modifier.size(8.dp))

        // The message sits below the card, outside the clickable area, so tapping it does not
        // report the product.
        ProfitMessage(product = product)
    }

}


@Composable
fun ProductPopularity(
    modifier: Modifier = Modifier,
    text: String,
    background: Color,
    textColor: Color
) {
    // The rounded background is drawn before the padding. The pill therefore fills the width the
    // caller gives it, and the text is inset inside it.
    Box(
        modifier = modifier
            .background(color = background, shape = RoundedCornerShape(42.dp))
            .padding(12.dp, 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            style = AppTypography.overline1
        )
    }
}


@Composable
fun ProductPrice(
    modifier: Modifier = Modifier,
    price: Quantitative<Double>,
    showCoin: Boolean = false,
    isFree: Boolean = false,
    color: Color,
    style: TextStyle,
    textDecoration: TextDecoration? = null
) {
    // Zero or negative values both count as having no price.
    val hasPrice = price.value > 0.0
    // The order matters. isFree wins even when the value is zero, and a missing price then gives
    // empty text. Only a positive price reaches the last two branches: readableValue when there is
    // no coin, formattedValue() when there is one.
    val text = when {
        isFree -> stringResource(R.string.free_price)
        !hasPrice -> ""
        !showCoin -> price.readableValue
        else -> price.formattedValue()
    }
    // Forced left-to-right so the coin icon always follows the amount
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                color = color,
                textDecoration = textDecoration,
                textAlign = TextAlign.Center,
                style = style
            )
            // The icon uses the same conditions as the formattedValue branch, so the coin appears
            // only next to a positive amount that is not free.
            if (showCoin && !isFree && hasPrice) {
                Spacer(modifier = Modifier.size(2.dp))
                Icon(
                    painterResource(id = R.drawable.ic_coin),
                    contentDescription = null,
                    tint = AppTheme.colors.text.primary
                )
            }
        }
    }
}

@Composable
fun ProfitMessage(product: ProductModel, modifier: Modifier = Modifier) {

    // A null nextProfit is treated the same as zero.
    val hasNextProfit = product.nextProfit != null && product.nextProfit > 0

    // Trial days take precedence over profit. The profit line shows only when profit is positive
    // and nextProfit is not positive; every other case gives null, so no Text is drawn. For
    // example, profit 20 with nextProfit 10 shows no message.
    val profitText = when {
        product.hasTrialDays() -> {
            // A null trialDays is formatted as 0, and the full product.price string fills the
            // second placeholder.
            stringResource(
                R.string.vip_days_next_trial,
                IntegerQuantitative(product.trialDays ?: 0).readableValue,
                product.price
            )
        }

        product.profit > 0 && !hasNextProfit -> {

            stringResource(
                R.string.showcase_profit_format,
                product.profit.toString(),
            )
        }

        else -> null
    }

    profitText?.let {
        Text(
            modifier = modifier.fillMaxWidth(),
            text = it,
            color = AppTheme.colors.text.accent,
            textAlign = TextAlign.Center,
            style = AppTypography.overline1
        )
    }
}
