/*
 * Shows a native ad inside a people card, sized to the space the card actually gets. AdCard draws
 * the card frame, AdCardContent measures the space with BoxWithConstraints, and AdCardBody turns
 * that space into pixel sizes and view options for MambaAdViewContent. When nativeAdsProvider is
 * null, the card is drawn with nothing inside it.
 */
package ru.lorrevio.client.v3.ui.encounters.cards

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v2.domain.social.advertising.MambaAdView
import ru.lorrevio.client.v2.domain.social.advertising.MambaAdViewContent
import ru.lorrevio.client.v3.ui.encounters.adapter.item.AdvertiseCardItem
import unnamed.AdViewOptions
import unnamed.NativeAdsProvider
import unnamed.PeopleCard
import unnamed.logVerbose

@Composable
fun AdCard(
    modifier: Modifier = Modifier,
    nativeAdsProvider: NativeAdsProvider?,
    item: AdvertiseCardItem,
    onClick: () -> Unit
) {
    PeopleCard(
        modifier = modifier
    ) {
        AdCardContent(nativeAdsProvider, item, onClick)
    }
}

@Composable
private fun AdCardContent(
    nativeAdsProvider: NativeAdsProvider?,
    item: AdvertiseCardItem,
    onClick: () -> Unit
) {
    BoxWithConstraints {
        // Passes the measuring scope down so the body can read maxWidth and maxHeight.
        AdCardBody(nativeAdsProvider, item, onClick, this)
    }
}

@Composable
private fun AdCardBody(
    nativeAdsProvider: NativeAdsProvider?,
    item: AdvertiseCardItem,
    onClick: () -> Unit,
    boxScope: BoxWithConstraintsScope
) {
    with(LocalDensity.current) {
        // roundToPx uses the current screen density, because it runs inside the with(LocalDensity)
        // block.
        val adWidth = boxScope.maxWidth.roundToPx()
        val adHeight = boxScope.maxHeight.roundToPx()
        nativeAdsProvider?.let {
            // cards smaller than 360dp request only the mandatory ad fields
            val mandatoryFieldsOnly = listOf(boxScope.maxHeight, boxScope.maxWidth).min()?.let { it < 360.dp } == true
            // The options are built again only when the pixel size or the compact flag changes.
            val nativeAdOptions = remember(adWidth, adHeight, mandatoryFieldsOnly) {
                AdViewOptions.Builder().setWidth(adWidth).setHeight(adHeight)
                    .setImageRatio(0.4f).setCompact(mandatoryFieldsOnly)
                    .setOnClickListener { onClick() }.build()
            }
            // Logs once at first composition and again each time the flag flips.
            LaunchedEffect(mandatoryFieldsOnly) {
                logVerbose("mandatoryFieldsOnly = $mandatoryFieldsOnly")
            }
            MambaAdViewContent(modifier = Modifier.fillMaxWidth(), item.ad, MambaAdView.Placement.ENCOUNTERS, nativeAdOptions)
        }
    }
}
