/*
 * Turns the answer to the birthday-change permission check into the screen's Normal state for one
 * profile. The profile's stored birth date must be present, must parse with the view model's
 * formatter and must not lie after today. If any of these checks fails, the callback sets a
 * NetworkError effect and leaves the state alone. A request error does the same. Save starts
 * disabled and not saving.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import java.time.LocalDate
import java.util.Date

import kotlinx.coroutines.flow.update

import ru.lorrevio.client.model.api.v6.Profile

import unnamed.AllowedStatus
import unnamed.EntityCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class ChangeBirthdayAllowedCallback(
  private val model: ChangeBirthdayViewModel,
  private val profile: Profile
) :
  EntityCallback<AllowedStatus> {

  override fun onSuccess(changeBirthdayAllowed: AllowedStatus) {
    val todayDate = LocalDate.now()
    if (profile.birthDate == null) {
      model.effects.value = ChangeBirthdayViewModel.ScreenEffect.NetworkError
      return
    }

    val currentBirthDate = try {
      LocalDate.parse(profile.birthDate, model.getDateFormatter())
    } catch (e: Throwable) {
      model.effects.value = ChangeBirthdayViewModel.ScreenEffect.NetworkError
      return
    }

    if (currentBirthDate == null) {
      model.effects.value = ChangeBirthdayViewModel.ScreenEffect.NetworkError
      return
    }

    // A birth date later than the device's current date is treated like unreadable data.
    if (currentBirthDate > todayDate) {
      model.effects.value = ChangeBirthdayViewModel.ScreenEffect.NetworkError
      return
    }

    // allowedSince is a unix timestamp in seconds
    val changeAllowedDate = if (changeBirthdayAllowed.allowed) null
    else Date(changeBirthdayAllowed.allowedSince.toLong() * 1000L)
    model.getViewState().update {
      ChangeBirthdayFragment.State.Normal(
        changeAllowedDate,
        currentBirthDate,
        saveBtnEnabled = false,
        saving = false
      )
    }
  }

  override fun onError(processErrorInfo: ProcessErrorInfo?) {
    model.effects.value = ChangeBirthdayViewModel.ScreenEffect.NetworkError
  }
}
