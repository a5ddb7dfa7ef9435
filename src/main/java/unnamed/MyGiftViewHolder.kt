package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.lorrevio.client.databinding.ItemMyGiftBinding
import ru.lorrevio.client.model.api.graphql.IProfile
import ru.lorrevio.client.model.api.graphql.gifts.IGift
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.gone
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType
import ru.lorrevio.client.v2.view.visible

/**
 * Binds one row of the user's gifts list (MyGiftsAdapter, view type 0): the gift's image, its
 * message with a button that hides it, and the sender's name, age, indicators and location.
 * A click on the sender opens the profile; a sender that the answer gives without a name is a
 * deleted profile, and the click asks for the deleted-profile notice instead.
 */
class MyGiftViewHolder(
    private val binding: ItemMyGiftBinding,
    private val hideCommentListener: (Int) -> Unit,
    private val openProfileListener: (Int) -> Unit,
    private val openProfileDeletedListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(gift: IGift) {
        Glide.with(itemView.context)
            .load(gift.imageUrl)
            .into(binding.giftIcon)

        val message = gift.message
        if (message.isNullOrEmpty()) {
            binding.giftComment.gone()
            binding.hideGiftCommentButton.gone()
        } else {
            binding.giftComment.text = message
            binding.giftComment.visible()
            binding.hideGiftCommentButton.visible()
            binding.hideGiftCommentButton.setOnClickListener { hideCommentListener(gift.id) }
        }

        val sender = gift.senderProfile
        bindSender(binding.senderNameWithAge, sender)
        val location = sender?.locationName
        if (location.isNullOrEmpty()) {
            binding.senderLocation.gone()
        } else {
            binding.senderLocation.text = location
            binding.senderLocation.visible()
        }

        val openSender = {
            if (sender?.name == null) openProfileDeletedListener() else openProfileListener(sender.userId.toInt())
        }
        binding.giftIcon.setOnClickListener { openSender() }
        binding.senderNameWithAge.setOnClickListener { openSender() }
        binding.senderLocation.setOnClickListener { openSender() }

        binding.progressBar.gone()
    }

    private fun bindSender(indicatorsView: NameAgeIndicatorsTextView, sender: IProfile?) {
        val statuses = mutableListOf<ProfileIndicatorType>()
        if (sender == null) {
            indicatorsView.options = NameAgeIndicatorsTextView.Options("", 0, statuses)
            indicatorsView.visible()
            return
        }
        if (sender.isOnline) statuses.add(ProfileIndicatorType.ONLINE)
        if (sender.isPhotosVerified == true) statuses.add(ProfileIndicatorType.PHOTO_VERIFIED)
        indicatorsView.options = NameAgeIndicatorsTextView.Options(sender.name ?: "", sender.age ?: 0, statuses)
        indicatorsView.visible()
    }
}
