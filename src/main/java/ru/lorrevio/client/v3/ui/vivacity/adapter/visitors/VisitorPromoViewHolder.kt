/*
 * Fills the promo cell with a fixed drawable through Glide and routes its clicks to onPromoClick.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter.visitors

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.android.extensions.LayoutContainer
import ru.lorrevio.client.R

class VisitorPromoViewHolder(
        override val containerView: View,
        private val clickListener: VisitorLinkAdapter.ClickListener
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind() {
        val promo = containerView.findViewById<ImageView>(R.id.promo_img)
        Glide.with(containerView.context)
                .load(R.drawable.events_without_limitations)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(promo)

        itemView.setOnClickListener {
            clickListener.onPromoClick()
        }
    }

}
