/*
 * Binds the photo verification row from the status inside a PhotoVerificationService. The icon
 * groups statuses into no-photos, not-approved and approved images, the title is fixed, and the
 * action text names the current step. While the status is MODERATING the click listener is
 * removed, so taps do nothing; every other status passes the item to the listener.
 */
package ru.lorrevio.client.v3.ui.account.adapter.holder.premium_services

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemAccountPremiumServiceBinding
import ru.lorrevio.client.model.api.graphql.account.PhotoVerificationService
import ru.lorrevio.client.model.api.graphql.account.PremiumService
import ru.lorrevio.client.v3.ui.verification.PhotoVerification.Status

class PhotoVerificationViewHolder(private val binding: ItemAccountPremiumServiceBinding,
                                  private val actionClickListener: (PremiumService) -> Unit): RecyclerView.ViewHolder(binding.root) {

    private fun setActionText(verificationStatus: Status) {
        // This default text stays for VERIFICATION_LOST and NEED_PHOTO, whose branch assigns
        // nothing.
        var actionText = R.string.error_title_no_exclamation
        when (verificationStatus) {
            Status.VERIFICATION_LOST,
            Status.NEED_PHOTO -> { }
            Status.MODERATING -> actionText = R.string.photo_method_waiting
            Status.NEED_VERIFICATION -> actionText = R.string.verification_accept
            Status.VERIFIED -> actionText = R.string.verification_accepted
            Status.REJECTED -> actionText = R.string.photo_method_foul
        }
        binding.serviceAction.setText(actionText)
    }

    private fun setIcon(verificationStatus: Status) {
        // There is no else branch, so any new status must be placed in one of these groups.
        // REJECTED shares the no-photos icon with the missing-photo states.
        val imageIcon = when (verificationStatus) {
            Status.VERIFICATION_LOST,
            Status.REJECTED,
            Status.NEED_PHOTO -> R.drawable.ic_account_verification_no_photos
            Status.NEED_VERIFICATION,
            Status.MODERATING -> R.drawable.ic_account_verification_not_approved
            Status.VERIFIED -> R.drawable.ic_account_verification_approved
        }
        binding.serviceIcon.setImageResource(imageIcon)
    }

    private fun setTitle(verificationStatus: Status) {
        binding.serviceTitle.setText(R.string.photo_method_title)
    }

    fun bind(item: PhotoVerificationService) {
        val verificationStatus = item.photoVerificationStatus.status
        setIcon(verificationStatus)
        setTitle(verificationStatus)
        setActionText(verificationStatus)
        // The listener has to be cleared explicitly because a recycled holder may still carry one
        // from an earlier bind with a different status.
        if (verificationStatus != Status.MODERATING) {
            binding.serviceContainer.setOnClickListener { actionClickListener.invoke(item) }
        } else {
            binding.serviceContainer.setOnClickListener(null)
        }
    }

}
