/*
 * Backs the about-me editing screen. On creation it loads the dating profile and publishes the
 * current text, reporting LOADING, SUCCESS or ERROR through screenLoadingStatus. confirmValue
 * shows button progress and sends the new text. A successful save dispatches moveBack with the
 * saved value; a failed save turns progress off and fires showServerError. retryInit repeats the
 * load.
 */
package ru.lorrevio.client.v3.mvp.cascade.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.graphql.account.AboutMeField
import ru.lorrevio.client.v3.domain.controller.ProfileEditController
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import unnamed.LiveDataUtils
import unnamed.PhotolineShowcaseCallback
import unnamed.ProcessErrorInfo
import unnamed.DatingProfile
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ChangeFieldCallback as SendCallback

internal class ChangeAboutMeViewModel (
    private val profileEditController: ProfileEditController,
) : ViewModel() {
    /**
     * Set to false on every load and on a failed save, and to true while a save runs; a successful
     * save leaves it true and dispatches moveBack instead.
     */
    val btnShowProgress = MutableLiveData<Boolean>()

    val screenLoadingStatus = MutableLiveData<LoadingState>()

    /* Save value data error to server */
    val showServerError = NoDataEventLiveData()

    /** Move to previous screen track data **/
    val moveBack = EventLiveData<AboutMeField>()

    val currentValue = EventLiveData<String>()

    /**
     * A new callback is built for each save, so it holds the exact text that was sent and returns
     * it with isRejected = false.
     */
    private fun getSendValueCallback(value: String): SendCallback = object : SendCallback {
        override fun onSuccess() {
            moveBack.dispatch(AboutMeField(value = value, isRejected = false))
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            LiveDataUtils.updateValue(btnShowProgress, false)
            showServerError.dispatch()
        }
    }

    init {
        initLoading()
    }

    private fun initLoading() {
        btnShowProgress.value = false
        screenLoadingStatus.value = LoadingState.LOADING
        profileEditController.loadDatingProfile(object : PhotolineShowcaseCallback<DatingProfile> {
            override fun onResponse(fields: DatingProfile) {
                // A profile with no aboutMe yields an empty string, so the view always receives
                // text.
                currentValue.dispatch(fields.aboutMe ?: "")
                screenLoadingStatus.value = LoadingState.SUCCESS
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                screenLoadingStatus.value = LoadingState.ERROR
            }
        })
    }

    fun confirmValue(value: String) {
        btnShowProgress.value = true
        profileEditController.changeValue(value, getSendValueCallback(value))
    }

    fun retryInit() {
        initLoading()
    }
}
