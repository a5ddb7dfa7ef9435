/*
 * Shows a promo card with a countdown for featuring a photo. One end timestamp is fixed per holder
 * and fed to the timer widget on each bind. On screens without the sw360 flag, bind hides the
 * title and puts the shorter medium text into the description. The two buttons report
 * ACTION_FEATURE_PHOTO and ACTION_NOT_NOW to the listener, which is read at click time.
 */
package ru.lorrevio.client.v3.ui.encounters.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.V2EncountersX3FeatuedCardBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v3.ui.encounters.adapter.EncountersCardStackAdapter
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ActionType
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem

import unnamed.FeaturedPromoCardItem
import unnamed.Logger

class FeaturedPhotoX3PromoCardViewHolder(
    private val binding: V2EncountersX3FeatuedCardBinding,
    private val timestampOfEnd: Long
) : RecyclerView.ViewHolder(binding.root) {

    var listener: EncountersCardStackAdapter.ShowcaseListener? = null

    init {
        // Integer division truncates, so 5.5 hours left logs 5. The value is negative once the end
        // time has passed.
        Logger.log(this, "X3Promo", "Hours to end: ${(timestampOfEnd - System.currentTimeMillis()) / (60 * 60 * 1000)}")
    }

    fun bind(cardItem: CardItem) {
        if (cardItem !is FeaturedPromoCardItem) return

        // isMedium is true when the boolean resource is false, that is, when the current
        // configuration does not set is_sw360_and_more.
        val isMedium = !binding.root.resources.getBoolean(R.bool.is_sw360_and_more)

        binding.includeX3Banner.timerWidget.setTimerEnd(timestampOfEnd)
        // No branch restores the title. Because a boolean resource is fixed for a configuration,
        // every bind of this holder takes the same path.
        if (isMedium) {
            binding.includeX3Banner.title.hide()
            binding.includeX3Banner.description.text = binding.root.resources.getString(R.string.x3_featured_promo_title_medium)
        }
        binding.includeX3Banner.firstButton.setOnClickListener {
            listener?.onActionClick(ActionType.ACTION_FEATURE_PHOTO)
        }
        binding.includeX3Banner.secondButton.setOnClickListener {
            listener?.onActionClick(ActionType.ACTION_NOT_NOW)
        }
    }
}
