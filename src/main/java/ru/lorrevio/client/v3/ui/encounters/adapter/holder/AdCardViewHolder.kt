/*
 * Renders a native ad inside an encounters card. The constructor computes the ad size once, from
 * the recommended card size minus offsets and elevation. bind ignores everything except
 * AdCardItem. For an ad item it swaps the progress bar for the ad container, then passes a
 * width/height render config to a renderer that the factory creates for the ENCOUNTERS placement.
 */
package ru.lorrevio.client.v3.ui.encounters.adapter.holder

import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem

import ru.lorrevio.client.v2.view.adapters.encounters.item.AdCardItem
import unnamed.AdRenderConfig
import unnamed.AdsNativeUiFactory

class AdCardViewHolder(
    val containerView: View,
    private val adsNativeUiFactory: AdsNativeUiFactory,
    recommendedWidth: Int,
    recommendedHeight: Int
) : RecyclerView.ViewHolder(containerView) {

    /**
     * All three lookups are nullable and used through safe calls, so a layout without one of these
     * ids is tolerated rather than crashing.
     */
    private val progress: ProgressBar? = containerView.findViewById(R.id.progress)
    private val cardContainer: View? = containerView.findViewById(R.id.card_container)
    private val adContainer: View? = containerView.findViewById(R.id.ad_container)

    private val suitableWidth: Int
    private val suitableHeight: Int

    init {
        val resources = containerView.context.resources
        val sideOffset = resources.getDimensionPixelSize(R.dimen.encounters_card_item_side_offset)
        val verticalOffset = resources.getDimensionPixelSize(R.dimen.encounters_padding)
        val cardElevation = resources.getDimensionPixelSize(R.dimen.card_item_elevation)

        // Available ad size: recommended size minus offsets and elevation on both sides
        suitableWidth = recommendedWidth - (sideOffset + cardElevation) * 2
        // Example: a recommended width of 1080 with sideOffset 16 and elevation 4 gives 1080 - (16
        // + 4) * 2 = 1040 pixels.
        suitableHeight = recommendedHeight - (verticalOffset + cardElevation) * 2
    }

    fun bind(cardItem: CardItem) {
        // Any other card type leaves the holder's views untouched.
        if (cardItem !is AdCardItem) return

        val nativeAd = cardItem.nativeAd
        progress?.hide()
        adContainer?.show()

        val config = AdRenderConfig.Builder()
                .width(suitableWidth)
                .height(suitableHeight)
                .build()
        // The factory is asked for a renderer on every bind. The ad is rendered with containerView
        // as its target, not adContainer.
        adsNativeUiFactory.create(PlacementType.ENCOUNTERS).render(containerView.context, nativeAd, containerView, config)
    }
}
