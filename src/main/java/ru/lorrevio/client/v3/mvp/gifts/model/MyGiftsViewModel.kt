/*
 * Loads the user's gift list in pages of 20 through GiftsQlController, posts LOADING, SUCCESS or
 * ERROR states to viewState, and keeps a cursor between pages. refresh clears the local list and
 * starts over, while loadMore continues from the cursor. A request counter discards answers to
 * requests that have been superseded. Hiding a gift comment and loading the profile-blocked notice
 * are separate calls with their own LiveData. The first refresh runs from the constructor.
 */
package ru.lorrevio.client.v3.mvp.gifts.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.v3.ui.gifts.adapter.model.GiftList
import ru.lorrevio.client.model.api.graphql.gifts.IGiftList
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.GiftController
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as ComplaintCallback
import ru.lorrevio.client.v3.domain.controller.GiftsQlController
import unnamed.Logger
import unnamed.Logger2
import unnamed.NoticeCallback
import unnamed.ProcessErrorInfo

class MyGiftsViewModel(
	private val giftsQlController: GiftsQlController,
	private val giftsController: GiftController,
	private val noticeController: NoticeController
) : BaseViewModel(), IMyGiftsViewModel {

	private fun getLogTag() = MyGiftsViewModel::class.java.simpleName

	override val viewState = MutableLiveData<Status<IGiftList>>()
	override val hideCommentState = MutableLiveData<Status<Int>>()
	/**
	 * True from the start of a request until that request's own, non-stale answer arrives.
	 */
	private var isLoading = false

	/**
	 * Identifies the latest request; responses to older requests are ignored.
	 */
	private var requestId = 0

	override val giftsData = GiftList()

	private val noticeData = MutableLiveData<INotice>()

	/**
	 * Reset to null on a start-over, and passed as the cursor of each getGiftsList request.
	 */
	private var lastCursor: String? = null

	init {
		refresh()
	}

	private fun loadGifts(startOver: Boolean) {

		Logger.debug(getLogTag(), "Load gifts.")

		// A call made while a request is running is dropped, not queued, unless it starts over,
		// in which case it replaces the running request.
		if (isLoading && !startOver) return
		isLoading = true
		// Example: page request 1 is running when refresh runs. requestId becomes 2, so the late
		// answer to request 1 fails the request check and is dropped, and isLoading stays true
		// until request 2 answers.
		val request = ++requestId

		if (startOver) {
			lastCursor = null
		}

		giftsQlController.getGiftsList(
			20,
			object : Callbacks.ObjectCallback<IGiftList> {

				override fun onObjectReceived(data: IGiftList?) {
					if (request != requestId) return
					isLoading = false

					// An empty gift list still counts as success when the result carries a
					// present. Only a null result, or one with neither, is an error.
					val presentsAvailable = data?.gifts?.isNotEmpty() == true
					val vipPresentAvailable = data?.present != null

					Logger.debug(getLogTag(), "Gifts, VIP presents available: $presentsAvailable, $vipPresentAvailable")

					if (data == null || !presentsAvailable && !vipPresentAvailable) {
						Logger2.error(getLogTag(), "Gift list received, but there is no any presents!")
						viewState.postValue(
							Status(
								LoadingState.ERROR
							)
						)
						return
					}

					Logger.debug(
						getLogTag(), "Gift list received, list size: " + data.gifts.size
								+ ". Total: " + data.total + ", hasNextPage: " + data.hasNextPage
					)

					// The cursor is stored only on success, so after an error the next loadMore
					// sends the same cursor again.
					lastCursor = data.lastCursor
					viewState.postValue(
						Status(
							LoadingState.SUCCESS,
							data
						)
					)
				}

				override fun onError(processErrorInfo: ProcessErrorInfo?) {
					if (request != requestId) return
					isLoading = false
					viewState.postValue(
						Status(
							LoadingState.ERROR
						)
					)
				}
			},
			lastCursor
		)
	}

	fun getNoticeData(): LiveData<INotice> = noticeData

	fun getProfileDeleteNotice() {
		noticeController.loadNoticeData(
			NoticeId.PROFILE_BLOCKED_OR_DELETED_NOTICE_ID.id, true,
			object : NoticeCallback<INotice> {
				override fun onResponse(data: INotice?) {
					Logger.debug(this, "Notice loading success!")
					if (data != null)
						// A null notice is ignored and errors are only logged, so observers hear
						// only about loaded notices.
						noticeData.postValue(data)
				}


				override fun onError(processErrorInfo: ProcessErrorInfo?) {
					Logger.error(this, "Error while opening notice")
				}
			}
		)
	}

	override fun hideGiftComment(id: Int) {

		Logger.debug(getLogTag(), "Hide gift comment.")

		// LOADING carries no id, while SUCCESS and ERROR carry the comment id so the view can tell
		// which comment a result belongs to.
		hideCommentState.postValue(
			Status(
				LoadingState.LOADING
			)
		)

		giftsController.hideGiftComment(id, object : ComplaintCallback {
			override fun onError(processErrorInfo: ProcessErrorInfo?) {
				Logger2.error(getLogTag(), "Failed to hide gift comment.")
				hideCommentState.postValue(
					Status(
						LoadingState.ERROR,
						id
					)
				)
			}

			override fun onSuccess(successMessage: String) {
				Logger.debug(getLogTag(), "Gift comment is hidden successfully.")
				hideCommentState.postValue(
					Status(
						LoadingState.SUCCESS,
						id
					)
				)
			}
		})
	}

	override fun loadMore() {
		if (giftsData.canLoadMore.not()) {
			return
		}

		loadGifts(false)
	}

	override fun refresh() {
		viewState.postValue(
			Status(
				LoadingState.LOADING
			)
		)
		// The local list is emptied before loadGifts(true) resets the cursor, so both start over
		// together.
		giftsData.gifts.clear()
		loadGifts(true)
	}
}
