/*
 * Loads the user's existing love story as soon as the view model is built and exposes its text,
 * anonymity flag and loading state as LiveData for the screen. postLoveStory reads those LiveData
 * values and picks a path by storyId, which only a successful load sets. With no storyId it
 * creates a story in one controller call. Otherwise it updates the text and the anonymity flag in
 * two separate calls and merges their results. Success on either path fires onHappyStorySent once,
 * and a failure sets loadingState to ERROR.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import unnamed.LiveDataUtils
import unnamed.Logger
import ru.lorrevio.client.v2.network.api.error.ApiError
import unnamed.LoveStoryCallback
import unnamed.SendStoryCallback
import unnamed.IWriteLoveStoryViewModel
import ru.lorrevio.client.v2.network.api.data.ILoveStory
import ru.lorrevio.client.v3.domain.controller.HappyStoriesController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

class WriteLoveStoryViewModel(private val controller: HappyStoriesController) : BaseViewModel(),
    IWriteLoveStoryViewModel {

    override val loadingState = MutableLiveData<LoadingState>()
    override val storyText = MutableLiveData<String>()
    override val storyAnonymous = MutableLiveData<Boolean>()
    override val onHappyStorySent = EventLiveData()

    // Mutable fields
    private var storyId: Int? = null

    init {
        // The load starts in init, so observers see LOADING before any screen action can post.
        requestMyLoveStory()
    }

    // Computable properties
    private val alreadyHasStory
        get() = storyId != null

    // Actions
    private fun requestMyLoveStory() {
        loadingState.value = LoadingState.LOADING
        controller.getMyLoveStory(object : LoveStoryCallback {
            override fun onLoaded(story: ILoveStory) {
                loadingState.value = LoadingState.SUCCESS
                storyId = story.id
                storyText.value = story.text
                storyAnonymous.value = story.anonymouslyPublished
            }

            // No story exists yet, so storyId stays null and the next post creates one.
            override fun onEmpty() {
                loadingState.value = LoadingState.SUCCESS
            }

            override fun onError(error: ApiError) {
                loadingState.value = LoadingState.ERROR
            }
        })
    }

    private fun postFirstLoveStory(text: String, isAnonymous: Boolean) {
        loadingState.value = LoadingState.LOADING
        controller.sendLoveStory(text, isAnonymous, object : SendStoryCallback {
            override fun onError(error: ApiError) {
                Logger.log(this, "Sending happy story error")
                loadingState.value = LoadingState.ERROR
            }

            override fun onSuccess() {
                Logger.log(this, "Sending happy story complete!")
                onHappyStorySent.dispatch()
            }
        })
    }

    private fun changeLoveStory(text: String, isAnonymous: Boolean) {
        if (storyId == null) return

        // Each flag starts at LOADING, and its own callback moves it to SUCCESS or ERROR. The
        // local helper below captures both flags.
        var checkTextReady = LoadingState.LOADING
        var checkAnonymousReady = LoadingState.LOADING
        loadingState.value = LoadingState.LOADING

        // Acts only once both calls have reported, in either order. For example, text SUCCESS with
        // anonymity still LOADING returns early. If anonymity then reports ERROR, loadingState
        // becomes ERROR and nothing is dispatched. Only SUCCESS from both calls fires
        // onHappyStorySent.
        fun checkStoryChangeReady() {
            if (checkTextReady == LoadingState.LOADING || checkAnonymousReady == LoadingState.LOADING) return
            if (checkTextReady == LoadingState.ERROR || checkAnonymousReady == LoadingState.ERROR) loadingState.value =
                LoadingState.ERROR
            else onHappyStorySent.dispatch()
        }

        controller.updateLoveStoryText(
            storyId!!, text,
            object : SendStoryCallback {
                override fun onError(error: ApiError) {
                    checkTextReady = LoadingState.ERROR
                    checkStoryChangeReady()
                }

                override fun onSuccess() {
                    checkTextReady = LoadingState.SUCCESS
                    checkStoryChangeReady()
                }
            }
        )

        controller.updateLoveStoryAnonymous(
            storyId!!, isAnonymous, object : SendStoryCallback {
                override fun onError(error: ApiError) {
                    checkAnonymousReady = LoadingState.ERROR
                    checkStoryChangeReady()
                }

                override fun onSuccess() {
                    checkAnonymousReady = LoadingState.SUCCESS
                    checkStoryChangeReady()
                }
            }
        )
    }

    override fun onLoveStoryTextChanged(text: String) {
        LiveDataUtils.updateValue(storyText, text)
    }

    override fun postLoveStory() {
        // Without any text nothing is sent. A missing anonymity value is sent as false.
        val text = storyText.value ?: return
        val isAnonymous = storyAnonymous.value ?: false
        if (alreadyHasStory) changeLoveStory(text, isAnonymous)
        else postFirstLoveStory(text, isAnonymous)
    }

    override fun onLoveStoryAnonymousChanged(isAnonymous: Boolean) {
        LiveDataUtils.updateValue(storyAnonymous, isAnonymous)
    }
}
