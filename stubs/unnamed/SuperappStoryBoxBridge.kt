// Stand-in for the host app's story editor bridge of the mini-app browser (the host program's story
// publishing, absent from this app): the host opens no story editor, so a story box is never shown.
package unnamed

import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject

class SuperappStoryBoxBridge {
    /** Opens the story editor for [data]; null when the host has none (this app). */
    fun showStoryBox(json: JSONObject, data: StoryBoxData, onError: (Throwable) -> Unit): Disposable? = null
}

/** The host's story editor bridge. */
val superappStoryBoxBridge = SuperappStoryBoxBridge()
