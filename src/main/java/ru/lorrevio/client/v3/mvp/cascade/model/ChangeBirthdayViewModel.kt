/*
 * Drives birthday editing. Loading first fetches the user's own profile, then asks whether a
 * birthday change is allowed; the stored birth date and the allowance result are published only if
 * both calls succeed. askToConfirm either leaves the screen at once when a change is blocked, or
 * loads a confirmation notice for the view to show. confirmValue then sends the new date and, on
 * success, returns the given age through moveBack. The same screenLoadingStatus is shared by the
 * load, the notice fetch and the save.
 */
package ru.lorrevio.client.v3.mvp.cascade.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Calendar
import java.util.Date

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.graphql.account.AgeField
import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.domain.controller.ProfileEditController
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import unnamed.BirthdaySendListener
import unnamed.ChangeBirthdayAllowed
import unnamed.DataCallback
import unnamed.LiveDataUtils
import unnamed.Logger
import unnamed.NoticeCallback
import unnamed.PhotolineShowcaseCallback
import unnamed.ProcessErrorInfo

internal class ChangeBirthdayViewModel(
    private val profileController: ProfileController,
    private val profileEditController: ProfileEditController,
    private val noticeController: NoticeController,
) : ViewModel() {

    val screenLoadingStatus = MutableLiveData<LoadingState>()
    val showServerError = NoDataEventLiveData()
    /**
     * Carries null when the screen closes because a change is blocked, and an AgeField after a
     * successful save.
     */
    val moveBack = EventLiveData<AgeField?>()
    val currentBirthDate = EventLiveData<String>()
    val onNoticeEvent = EventLiveData<INotice>()
    val nextChangeAllowed = EventLiveData<Date?>() //null — менять можно сейчас, иначе дата, с которой изменение станет доступно

    init {
        initLoading()
    }

    /**
     * A server error sets ERROR and fires showServerError. A network error only sets ERROR, so the
     * view gets no error event in that case.
     */
    private fun getSendValueCallback(age: Int): BirthdaySendListener =
        object : BirthdaySendListener {
            override fun onSuccess() {
                screenLoadingStatus.value = LoadingState.SUCCESS
                moveBack.dispatch(AgeField(value = age))
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                screenLoadingStatus.value = LoadingState.ERROR
                showServerError.dispatch()
            }

            override fun onNetworkError() {
                screenLoadingStatus.value = LoadingState.ERROR
            }
        }

    private fun initLoading() {
        screenLoadingStatus.value = LoadingState.LOADING

        profileController.getOwnProfile(object : PhotolineShowcaseCallback<Profile> {
            override fun onResponse(profile: Profile) {
                // This call is nested in the profile response so that profile is in scope for the
                // birth date; a failure in either call leaves the screen in ERROR.
                profileController.checkBirthdayChangeAllowed(object : DataCallback<ChangeBirthdayAllowed> {
                    override fun onSuccess(changeBirthdayAllowed: ChangeBirthdayAllowed) {
                        LiveDataUtils.updateValue(currentBirthDate, profile.birthDate)
                        screenLoadingStatus.value = LoadingState.SUCCESS
                        // allowedSince is in seconds and Date takes milliseconds, so 1,700,000,000
                        // becomes 1,700,000,000,000. Converting to Long before multiplying keeps
                        // the product from overflowing Int.
                        val dateAllowedTimestamp = Date(changeBirthdayAllowed.allowedSince.toLong() * 1000)
                        val curTimestamp = Date(System.currentTimeMillis())
                        val curCalendar: Calendar = Calendar.getInstance().apply { time = curTimestamp }
                        val nextCalendar: Calendar = Calendar.getInstance().apply { time = dateAllowedTimestamp }
                        // If allowed is true, null is sent whatever allowedSince holds; the date
                        // is published only when the change is blocked.
                        if (changeBirthdayAllowed.allowed) {
                            nextChangeAllowed.dispatch(null)
                        } else {
                            nextChangeAllowed.dispatch(dateAllowedTimestamp)
                        }
                    }

                    override fun onError(errorInfo: ProcessErrorInfo?) {
                        screenLoadingStatus.value = LoadingState.ERROR
                    }
                })
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                screenLoadingStatus.value = LoadingState.ERROR
            }
        })
    }

    private fun showConfirmNotice() {
        screenLoadingStatus.value = LoadingState.LOADING
        noticeController.loadNoticeData(NoticeId.DATING_PROFILE_CONFIRM_BIRTHDATE_CHANGE.id, false, object : NoticeCallback<INotice>{
            // The screen goes back to SUCCESS before the notice is handed to the view.
            override fun onResponse(notice: INotice) {
                screenLoadingStatus.value = LoadingState.SUCCESS
                onNoticeEvent.dispatch(notice)
            }

            // A failed notice load only sets ERROR and logs it; showServerError is not fired.
            override fun onError(errorInfo: ProcessErrorInfo?) {
                screenLoadingStatus.value = LoadingState.ERROR
                Logger.info(this, "Error notice shown")
            }
        })
    }

    fun askToConfirm() {
        // This reads the last published allowance result: a non-null date means the change is
        // blocked, so the screen closes with moveBack(null) instead of showing the notice.
        if(nextChangeAllowed.value != null) {
            moveBack.dispatch(null)
        } else {
            showConfirmNotice()
        }
    }

    /**
     * age is not checked against value; it is only returned in AgeField after the server accepts
     * value. A refusal for the change limit is reported as a server error.
     */
    fun confirmValue(value: String, age: Int) {
        // The listener captures age before the request, and every outcome below goes through it,
        // so the screen state is set in one place.
        val listener = getSendValueCallback(age)
        profileEditController.changeBirthDate(value, object : Callbacks.ChangeBirthdayCallback {
            override fun onSuccess() = listener.onSuccess()
            override fun onError(errorInfo: ProcessErrorInfo?) = listener.onError(errorInfo)
            override fun onBirthDateChangeLimitExceeded() = listener.onError(null)
        })
    }

    /**
     * Returns the last birth date published by a successful load.
     */
    fun getCurrentDate() = currentBirthDate.value

    fun retryInit() {
        initLoading()
    }
}
