/*
 * Hides the promo container once, right after its first layout pass, if the fragment reports that
 * it overlaps the social-login caption text.
 */
package ru.lorrevio.client.v3.ui.registration

import android.view.ViewTreeObserver

import ru.lorrevio.client.databinding.FragmentV3RegistrationBinding
import ru.lorrevio.client.v2.view.hide

internal class PromoLayoutListener(
	private val binding: FragmentV3RegistrationBinding,
	private val fragment: RegistrationCascadeRegistrationFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

	override fun onGlobalLayout() {
		// Unregisters itself first, so the overlap check runs only on the first layout and not on
		// every later one.
		binding.promoContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
		if (fragment.isViewOverlapping(binding.promoContainer, binding.socialText)) {
			binding.promoContainer.hide()
		}
	}
}
