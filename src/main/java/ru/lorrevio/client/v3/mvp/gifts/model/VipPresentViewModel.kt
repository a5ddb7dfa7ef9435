/*
 * Loads the gender of a VIP present's recipient through ProfileController and exposes it as a
 * LoadingResult. extractParams reads the recipient id from the screen arguments and starts the
 * load at once. LOADING is posted first, then SUCCESS with the profile's gender, or SUCCESS with
 * Gender.UNKNOWN on any error.
 */
package ru.lorrevio.client.v3.mvp.gifts.model

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra
import ru.lorrevio.client.v3.extension.delegate.bundle.base.Int
import unnamed.LoadingResult
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ProfileCallback
import unnamed.RecipientGenderProvider

class VipPresentViewModel(
	private val profileController: ProfileController
) : BaseViewModel(),
    RecipientGenderProvider, IVipPresentViewModel {

	override val recipientGender = MutableLiveData<LoadingResult<Gender>>()

	/**
	 * Set to -1 when the arguments, or the id in them, are missing.
	 */
	var recipientId: Int = -1

	private fun lodProfile(targetProfileId: Int) {
		recipientGender.postValue(LoadingResult(LoadingState.LOADING))
		profileController.getAnketaProfile(targetProfileId, object : ProfileCallback<Profile> {
			override fun onResponse(data: Profile?) {
				// A null profile posts nothing, so the state stays at LOADING.
				data?.also {
					recipientGender.postValue(
						LoadingResult(LoadingState.SUCCESS, it.gender)
					)
				}
			}

			// Not found, not available and other errors all post SUCCESS with Gender.UNKNOWN, so
			// the view gets a gender instead of an error state.
			override fun onError(error: ProcessErrorInfo?) {
				recipientGender.postValue(
					LoadingResult(LoadingState.SUCCESS, Gender.UNKNOWN)
				)
			}
		})
	}

	override fun extractParams(arguments: Bundle?) {
		// with(RecipientIdArgument) brings the Bundle extension into scope. lodProfile then runs
		// even when the id has fallen back to -1.
		recipientId = arguments?.let { with(RecipientIdArgument) { it.recipientId } } ?: -1
		recipientId.also(::lodProfile)
	}

	companion object {
		private val TAG = VipPresentViewModel::class.java.simpleName
	}

	// Recipient profile id stored in the screen arguments
	object RecipientIdArgument {
		var Bundle.recipientId: Int? by BundleExtra.Int(null, null)
	}
}
