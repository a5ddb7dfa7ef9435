/*
 * Renders the VIP showcase screen: either a promo carousel with a note for users who are already
 * VIP, or a product list with a purchase panel. VipShowcase picks between the two based on the
 * state's promo-only flag. In the product path, the selected product's payment type decides which
 * legal description appears under the list. That description is an annotated string whose link
 * labels are tagged, and those tags are mapped back to PurchaseEvent values. Every user action
 * leaves through the single onEvent callback; none of these composables keeps any state of its
 * own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct.PaymentType
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo.PromoCarouselInfinite
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo.PromoCarouselItem
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

/**
 * Only reached from VipShowcase when the state is in promo-only mode, so it shows no products and
 * no buttons.
 */
@Composable
private fun VipShowcaseAlreadyBought(
    items: List<PromoCarouselItem>,
    autoScroll: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            )
    ) {
        // The weighted Box takes all the height the bottom text column leaves free and centres the
        // carousel in it, so the crown and message stay at the bottom.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            PromoCarouselInfinite(
                modifier = Modifier,
                list = items,
                autoScroll = autoScroll,
            )
        }

        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_vip_crown),
                contentDescription = "vip_icon",
                modifier = Modifier
                    .size(AppDimens.iconSize)
                    .align(Alignment.CenterHorizontally),
                tint = AppTheme.colors.content.accent
            )

            Text(
                text = stringResource(R.string.already_vip_user),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.body1
            )
        }
    }
}

@Composable
internal fun VipShowcase(
    state: ShowcaseState,
    isPurchasing: Boolean,
    onEvent: (PurchaseEvent) -> Unit
) {
    // When isPromoOnlyMode is true, all product, loading and selection fields of the state are
    // ignored and only the carousel items and their scroll flag are used.
    if (state.isPromoOnlyMode) {
        VipShowcaseAlreadyBought(state.promoCarouselItems, state.promoScrollEnabled)
    } else {
        // isPurchasing is passed on as the isEnabled parameter of VipShowcaseProducts.
        VipShowcaseProducts(state, isPurchasing, onEvent)
    }
}

@Composable
internal fun VipShowcaseProducts(
    state: ShowcaseState,
    isEnabled: Boolean,
    onEvent: (PurchaseEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
    ) {
        // The weight makes this scrolling column fill whatever height is left above
        // PaymentButtons, so the button panel stays pinned at the bottom while the carousel, list
        // and description scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(
                    horizontal = 16.dp,
                    vertical = 24.dp
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start
        ) {
            PromoCarouselInfinite(
                modifier = Modifier,
                list = state.promoCarouselItems,
                autoScroll = state.promoScrollEnabled
            )

            // Selection is not stored here; a tap only emits ProductClicked, and the highlight
            // changes once the caller supplies a new selectedProductId.
            ProductList(
                products = state.products,
                modifier = Modifier.fillMaxWidth(),
                isShimmerEnabled = state.isLoading,
                selectedId = state.selectedProductId,
                onProductSelected = { productId -> onEvent(PurchaseEvent.ProductClicked(productId)) }
            )

            // The description appears only when some product's id equals selectedProductId; with
            // no selection or an unknown id, nothing is shown under the list.
            state.products.find { it.id == state.selectedProductId }?.let {
                PaymentDescription(
                    modifier = Modifier.fillMaxWidth(),
                    productModel = it,
                    onAgreementLinkClicked = { tag ->
                        when (tag) {
                            "TAG_USER_AGREEMENT" -> {
                                onEvent(PurchaseEvent.UserAgreementClicked)
                            }
                            "TAG_OFFER_RULES" -> {
                                onEvent(PurchaseEvent.OfferRulesClicked)
                            }
                            else -> {}
                        }
                    }
                )
            }
        }

        // While loading, the whole bottom panel is left out, so the list's shimmer is shown
        // without a buy button.
        if (!state.isLoading) {
            PaymentButtons(
                buttonText = state.superLikeButtonText,
                isEnabled = isEnabled,
                onBuyClicked = onEvent,
                showSecondary = state.products.isNotEmpty()
            )
        }
    }
}

@Composable
private fun PaymentButtons(
    buttonText: String?,
    isEnabled: Boolean,
    onBuyClicked: (PurchaseEvent) -> Unit,
    showSecondary: Boolean
) {
    // The colour is read here during composition and captured by the drawBehind lambda below.
    val dividerColor = AppTheme.colors.stroke.divider
    Column(
        modifier = Modifier
            .background(color = AppTheme.colors.background.primary.copy(alpha = 0.95f))
            // Divider line along the top edge
            .drawBehind {
                // drawBehind comes before padding in the chain, so the line spans the panel's full
                // width. Because it is centred on y = 0, only the lower half of the 2px stroke
                // falls inside the panel.
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 2f,
                    cap = StrokeCap.Round
                )
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The buy button is always enabled, and isEnabled drives only its loading state. It is full
        // width through its modifier (the button has no fullWidth parameter).
        PrimaryAccentButton(
            onClick = {
                onBuyClicked(PurchaseEvent.BuyClicked)
            },
            enabled = true,
            isLoading = isEnabled,
            text = stringResource(R.string.button_buy),
            size = ComponentSize.LARGE,
            modifier = Modifier.fillMaxWidth()
        )

        // The secondary ghost button appears only for a non-null, non-empty text; its click sends
        // SecondaryActionClicked through the same callback as the buy button.
        if (!buttonText.isNullOrEmpty()) {
            GhostButton(
                text = buttonText,
                size = ComponentSize.LARGE,
                colors = ButtonStyle.default(),
                onClick = {
                    onBuyClicked(PurchaseEvent.SecondaryActionClicked)
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun PaymentDescription(
    modifier: Modifier = Modifier,
    productModel: ProductModel,
    onAgreementLinkClicked: (String) -> Unit
) {
    val context = LocalContext.current
    val linkStyle = SpanStyle(color = AppTheme.colors.link.primary)
    // The payment type chooses both the template and which substrings become links; the result is
    // nullable so that unhandled types render nothing.
    val annotatedText = when (productModel.paymentType) {
        PaymentType.GooglePlayPaymentType -> buildAnnotatedString {
            val userAgreement = context.getString(
                R.string.vip_showcase_description_user_agreement
            )
            val offerRules = context.getString(
                R.string.vip_showcase_description_offer_rules
            )

            // Both link labels are formatted into the template, so these same strings appear in
            // the appended text. The trial flag only switches to a different template with the
            // same two arguments.
            val commonDescription = context.getString(
                if (productModel.hasTrialDays()) {
                    R.string.vip_showcase_trial_description_text
                } else {
                    R.string.vip_showcase_description_text
                },
                userAgreement,
                offerRules,
            )

            append(commonDescription)

            // Each link gets its own tag, and VipShowcaseProducts turns a click on it into
            // UserAgreementClicked or OfferRulesClicked respectively.
            addClickableSubstring(userAgreement, "TAG_USER_AGREEMENT", linkStyle, onAgreementLinkClicked)
            addClickableSubstring(offerRules, "TAG_OFFER_RULES", linkStyle, onAgreementLinkClicked)
        }
        PaymentType.HuaweiStorePaymentType -> buildAnnotatedString {
            val userAgreement = context.getString(R.string.user_agreement_vip_title)
            // The suffix puts the agreement title on its own line after a period, e.g.
            // "description" becomes "description.\nUser agreement". The same title string is then
            // passed to addClickableSubstring.
            append(
                String.format(
                    context.getString(R.string.payment_type_app_gallery_description) + ".\n%s",
                    userAgreement
                )
            )
            // The tag passed here is TAG_OFFER_RULES, so a click on this title reaches
            // onAgreementLinkClicked with that tag.
            addClickableSubstring(userAgreement, "TAG_OFFER_RULES", linkStyle, onAgreementLinkClicked)
        }
        PaymentType.BankCardsPaymentType,
        PaymentType.SbpNspkPaymentType,
        is PaymentType.UnknownPaymentType -> buildAnnotatedString {
            // With trial days the text is plain price information with no link. The format
            // arguments run in the order price, trial price, amount and then price again, which
            // the placeholders of the string resource depend on.
            if (productModel.hasTrialDays()) {
                append(
                    context.getString(
                        R.string.vip_showcase_trial_price_description_text,
                        productModel.price,
                        productModel.trialPrice,
                        productModel.amount,
                        productModel.price
                    )
                )
            } else {
                // Without a trial, the agreement title is formatted into the bank-card template
                // and made clickable in the same way as in the Google Play branch.
                val userAgreement = context.getString(
                    R.string.user_agreement_vip_title
                )

                val commonDescription = context.getString(
                    R.string.vip_showcase_bank_card_description_text,
                    userAgreement,
                )

                append(commonDescription)

                addClickableSubstring(userAgreement, "TAG_OFFER_RULES", linkStyle, onAgreementLinkClicked)
            }
        }
        else -> {
            // Payment types not listed above produce no description.
            null
        }
    }

    // A null annotatedText skips the Text entirely, leaving no empty caption in the layout.
    annotatedText?.let {
        Text(
            text = it,
            modifier = modifier,
            color = AppTheme.colors.content.secondary,
            textAlign = TextAlign.Center,
            style = AppTypography.caption1
        )
    }
}
