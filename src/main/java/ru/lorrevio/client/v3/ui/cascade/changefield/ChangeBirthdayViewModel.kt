/*
 * Drives the change-birthday screen through two flows: viewState holds the form and effects
 * carries one-off outcomes such as errors, notices, success or closing. Creation loads the own
 * profile, then checks whether a change is allowed, and ChangeBirthdayAllowedCallback moves the
 * state from Init to Normal. onDateChanged keeps the picked date and toggles the save button.
 * onDoneClick either closes the screen or fetches a confirmation notice. applyPendingDate sends
 * the kept date through the profile-data controller. The saving flag is raised before each request
 * and is cleared only on failure.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.lorrevio.client.model.api.graphql.account.AgeField
import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.domain.controller.ProfileDataController

import unnamed.DateResult
import unnamed.SearchVisibilityCallback
import unnamed.NoticeRepository
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.Result4
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ChangeBirthdayCallback
import unnamed.logVerbose
import unnamed.toResult
import unnamed.valueOrNull

class ChangeBirthdayViewModel(
  private val profileController: ProfileController,
  private val profileEditController: ProfileDataController,
  private val noticeRepository: NoticeRepository
) :
  ViewModel() {
  sealed class ScreenEffect {
    data class SuccessChange(val ageField: AgeField) : ScreenEffect()
    data object NetworkError : ScreenEffect()
    data class Notice(val notice: INotice) : ScreenEffect()
    data object CloseScreen : ScreenEffect()
  }

  /**
   * Being a state flow, it holds the last effect, and setting an equal effect again, such as a
   * second NetworkError, emits nothing new.
   */
  val effects: MutableStateFlow<ScreenEffect?> = MutableStateFlow(null)

  private val viewState =
    MutableStateFlow<ChangeBirthdayFragment.State>(ChangeBirthdayFragment.State.Init)

  /**
   * Parses the profile's date in ChangeBirthdayAllowedCallback and formats the outgoing one, so
   * both sides use the same zero-padded form.
   */
  private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)

  /**
   * Stays null until a Valid input arrives; any invalid input clears it, and then applyPendingDate
   * does nothing.
   */
  private var selectedDate: LocalDate? = null

  init {
    loadProfile()
  }

  private fun loadProfile() {
    profileController.getOwnProfile(object : SearchVisibilityCallback<Profile> {
      override fun onResponse(entity: Profile) {
        profileController.checkBirthdayChangeAllowed(
          ChangeBirthdayAllowedCallback(this@ChangeBirthdayViewModel, entity)
        )
      }

      override fun onError(processErrorInfo: ProcessErrorInfo?) {
        effects.value = ScreenEffect.NetworkError
      }
    })
  }

  /**
   * In Init, or when a future change date is known, Done only closes the screen.
   */
  fun onDoneClick() {
    val currentState = viewState.value
    // A change is allowed right now: ask the user to confirm it first
    if (currentState is ChangeBirthdayFragment.State.Normal && currentState.changeAllowedDate == null) {
      showConfirmNotice()
    } else {
      effects.value = ScreenEffect.CloseScreen
    }
  }

  /**
   * Saving is flagged only in the Normal state, but the request is sent in any state.
   */
  fun applyBirthDate(birthDate: LocalDate) {
    (viewState.value as? ChangeBirthdayFragment.State.Normal)?.let { state ->
      viewState.update { state.copy(saving = true) }
    }

    // The age is computed now and captured by the callback, so SuccessChange reports the age of
    // the date that was sent.
    val age = getAgeInYears(birthDate)
    val formattedDate = birthDate.format(dateFormatter)
    profileEditController.sendBirthDate(formattedDate, createChangeCallback(age))
  }

  fun createChangeCallback(age: Int) = object : ChangeBirthdayCallback {
    // The date cannot be changed yet, so the screen closes as on a dismissed change.
    override fun onBirthDateChangeLimitExceeded() {
      effects.value = ScreenEffect.CloseScreen
    }

    // Clearing saving lets the user retry; success leaves saving set, because the screen is
    // expected to react to SuccessChange.
    override fun onError(processErrorInfo: ProcessErrorInfo?) {
      (viewState.value as? ChangeBirthdayFragment.State.Normal)?.let { state ->
        viewState.update { state.copy(saving = false) }
      }
      effects.value = ScreenEffect.NetworkError
    }

    override fun onSuccess() {
      effects.value = ScreenEffect.SuccessChange(AgeField(age))
    }
  }

  fun getViewState(): MutableStateFlow<ChangeBirthdayFragment.State> = viewState

  fun getDateFormatter(): DateTimeFormatter = dateFormatter

  /**
   * The button is enabled only for a valid date that differs from the stored birthday; picking the
   * stored date again disables it.
   */
  fun onDateChanged(inputValue: DateResult) {
    selectedDate = (inputValue as? DateResult.Valid)?.date
    (viewState.value as? ChangeBirthdayFragment.State.Normal)?.let { state ->
      viewState.update {
        state.copy(
          saveBtnEnabled = selectedDate != null && state.currentBirthday != selectedDate
        )
      }
    }
  }

  fun applyPendingDate() {
    selectedDate?.let(::applyBirthDate)
  }

  fun showConfirmNotice() {
    (viewState.value as? ChangeBirthdayFragment.State.Normal)?.let { state ->
      viewState.update { state.copy(saving = true) }
    }

    // Three outcomes are possible: a notice value gives a Notice effect, a Failure or an empty
    // value gives NetworkError, and a null from the repository also gives NetworkError; both error
    // paths clear saving.
    viewModelScope.launch {
      noticeRepository.getNoticeIfNotTimeout(NoticeId.DATING_PROFILE_CONFIRM_BIRTHDATE_CHANGE.id!!, null)
        ?.toResult()?.also { result ->
          result.valueOrNull()?.also {
            effects.value = ScreenEffect.Notice(it)
          }
          // After a Notice is shown, saving stays set.
          when (result) {
            is Result4.Failure -> {
              this.logVerbose("Error notice shown")
              (viewState.value as? ChangeBirthdayFragment.State.Normal)?.let { state ->
                viewState.update { state.copy(saving = false) }
              }
              effects.value = ScreenEffect.NetworkError
            }
            else -> {
              if (result.valueOrNull() == null) {
                this.logVerbose("Error notice shown")
                (viewState.value as? ChangeBirthdayFragment.State.Normal)?.let { state ->
                  viewState.update { state.copy(saving = false) }
                }
                effects.value = ScreenEffect.NetworkError
              }
            }
          }
        } ?: run {
          (viewState.value as? ChangeBirthdayFragment.State.Normal)?.let { state ->
            viewState.update { state.copy(saving = false) }
          }
          effects.value = ScreenEffect.NetworkError
        }
    }
  }

  /**
   * Counts only whole years, so a birthday that falls tomorrow still yields one year less.
   */
  fun getAgeInYears(birthDate: LocalDate) =
    ChronoUnit.YEARS.between(birthDate, LocalDate.now()).toInt()
}
