package ru.lorrevio.client.v3.ui.account.adapter.holder.premium_services

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemAccountPremiumServiceBinding
import ru.lorrevio.client.model.api.graphql.account.PhotoVerificationService
import ru.lorrevio.client.model.api.graphql.account.PremiumService
import ru.lorrevio.client.v3.ui.verification.PhotoVerificationState

class PhotoVerificationViewHolder(private val binding: ItemAccountPremiumServiceBinding,
                                  private val actionClickListener: (PremiumService) -> Unit): RecyclerView.ViewHolder(binding.root) {

    /**
     * The error label is the fallback. The two states with an empty branch keep it.
     */
    private fun setActionText(verificationStatus: PhotoVerificationState) {
        var actionText = R.string.error_title_no_exclamation
        when (verificationStatus) {
            PhotoVerificationState.STATE_NO_VERIFIED_PORTRAIT_HAS_VERIFIED,
            PhotoVerificationState.STATE_NO_MODERATED_PORTRAIT_PHOTO_REJECTED -> { }
            PhotoVerificationState.STATE_MODERATION -> actionText = R.string.photo_method_waiting
            PhotoVerificationState.STATE_NO_MODERATED_PORTRAIT_NOT_VERIFIED,
            PhotoVerificationState.STATE_HAS_MODERATED_PORTRAIT_NOT_VERIFIED -> actionText = R.string.verification_accept
            PhotoVerificationState.STATE_HAS_VERIFIED_PORTRAIT_HAS_VERIFIED -> actionText = R.string.verification_accepted
            PhotoVerificationState.STATE_HAS_MODERATED_PORTRAIT_PHOTO_REJECTED -> actionText = R.string.photo_method_foul
        }
        binding.serviceAction.setText(actionText)
    }

    private fun setIcon(verificationStatus: PhotoVerificationState) {
        // The icon has three groups: no photos, not yet approved (including moderation), and
        // approved.
        val imageIcon = when (verificationStatus) {
            PhotoVerificationState.STATE_NO_VERIFIED_PORTRAIT_HAS_VERIFIED,
            PhotoVerificationState.STATE_HAS_MODERATED_PORTRAIT_PHOTO_REJECTED,
            PhotoVerificationState.STATE_NO_MODERATED_PORTRAIT_PHOTO_REJECTED -> R.drawable.ic_account_verification_no_photos
            PhotoVerificationState.STATE_NO_MODERATED_PORTRAIT_NOT_VERIFIED,
            PhotoVerificationState.STATE_HAS_MODERATED_PORTRAIT_NOT_VERIFIED,
            PhotoVerificationState.STATE_MODERATION -> R.drawable.ic_account_verification_not_approved
            PhotoVerificationState.STATE_HAS_VERIFIED_PORTRAIT_HAS_VERIFIED -> R.drawable.ic_account_verification_approved
        }
        binding.serviceIcon.setImageResource(imageIcon)
    }

    private fun setTitle(verificationStatus: PhotoVerificationState) {
        binding.serviceTitle.setText(R.string.photo_method_title)
    }

    fun bind(item: PhotoVerificationService) {
        val verificationStatus = item.photoVerificationStatus
        setIcon(verificationStatus)
        setTitle(verificationStatus)
        setActionText(verificationStatus)
        // While the photo is under moderation, no click listener is set.
        if (item.photoVerificationStatus != PhotoVerificationState.STATE_MODERATION) {
            binding.serviceContainer.setOnClickListener { actionClickListener.invoke(item) }
        }
    }

}
