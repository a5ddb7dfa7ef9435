/*
 * Shows a native ad in a list row, keeping a black-backed progress view in the ads container until
 * an ad is bound. The progress view is added once when the holder is built. bind adds it back when
 * there is no ad and it has been detached. With an ad, bind fills the row through the factory for
 * the placement type and then removes the progress view.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType

import unnamed.AdsNativeUiFactory
import unnamed.NativeAd2

class AdsViewHolder(
    val containerView: View,
    val inflater: LayoutInflater,
    val adsNativeUiFactory: AdsNativeUiFactory
) : RecyclerView.ViewHolder(containerView) {

    private val progress: View = inflater.inflate(R.layout.page_progress_anim_white, null).apply {
        setBackgroundColor(itemView.context.resources.getColor(android.R.color.black))
    }

    init {
        // The two -1 values are MATCH_PARENT for width and height, so the progress view fills the
        // container.
        containerView.findViewById<ViewGroup>(R.id.ads_container).addView(progress, -1, -1)
    }

    fun bind(ad: NativeAd2?, placementType: PlacementType) {
        // The parent check stops the same view from being added twice, because a view with a
        // parent cannot be added to another one.
        if (ad == null && progress.parent == null) {
            containerView.findViewById<ViewGroup>(R.id.ads_container).addView(progress, -1, -1)
        }
        ad?.let { nativeAd ->
            adsNativeUiFactory.create(placementType).bind(itemView.context, nativeAd, containerView, null)
            // Removing the view only after binding keeps it visible until the ad views are filled.
            containerView.findViewById<ViewGroup>(R.id.ads_container).removeView(progress)
        }
    }
}
