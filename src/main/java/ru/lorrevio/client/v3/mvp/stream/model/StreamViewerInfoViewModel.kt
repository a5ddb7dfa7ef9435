package ru.lorrevio.client.v3.mvp.stream.model

import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.domain.controller.StreamComplaintController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as ComplaintCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * ViewModel class for managing viewer information and actions.
 *
 * @param profileController The controller for managing profile actions.
 * @param streamComplaintController The controller for handling stream complaints.
 */
class StreamViewerInfoViewModel(
    private val profileController: ProfileController,
    private val streamComplaintController: StreamComplaintController
) : BaseViewModel() {

    val ignoreSuccess = NoDataEventLiveData()

    val ignoreError = NoDataEventLiveData()
    val complaintSuccess = NoDataEventLiveData()
    val complaintError = NoDataEventLiveData()

    /**
     * Sends a complaint about a stream comment.
     *
     * @param streamId The ID of the stream.
     * @param commentId The ID of the comment being complained about.
     * @param reason The reason for the complaint.
     */
    fun complaint(streamId: Long, commentId: Long, reason: String?) {
        // The outcome is reported only as a data-free event; the success message and error info
        // are dropped.
        streamComplaintController.sendComplaint(
            streamId,
            commentId,
            reason,
            object : ComplaintCallback {
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    complaintError.dispatch()
                }

                override fun onSuccess(successMessage: String?) {
                    complaintSuccess.dispatch()
                }
            })
    }

    /**
     * Ignores a profile.
     *
     * @param profileId The ID of the profile to ignore.
     */
    fun ignore(profileId: Int) {
        // Ignoring reuses the complaint callback type but reports to its own ignore events, kept
        // apart from the complaint events.
        profileController.ignoreProfile(profileId, object : ComplaintCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                ignoreError.dispatch()
            }

            override fun onSuccess(successMessage: String?) {
                ignoreSuccess.dispatch()
            }
        })
    }
}
