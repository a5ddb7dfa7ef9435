package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ControllerCallback

import ru.lorrevio.client.v2.network.api.data.ILoveStory

/**
 * The callback of the user's love story request (HappyStoriesController.getMyHappyStory): the
 * loaded story, no story to show, or an error (a null error for an empty answer).
 */
interface LoveStoryCallback : ControllerCallback {
    fun onStoryLoaded(story: ILoveStory)

    fun onStoryUnavailable()
}
