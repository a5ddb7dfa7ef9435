package unnamed

import com.yandex.div.core.player.a
import com.yandex.div.core.view2.divs.widgets.DivVideoView
import com.yandex.div2.DivVideo
import java.util.WeakHashMap

/**
 * Stores links between registered video views and their video divs.
 *
 * Views are held as weak keys and are removed automatically once no strong references to them remain.
 *
 * A registered view is considered linked to a div if its div is equal to the given one or has the same id.
 */
class VideoPlayerRegistry {

    private val viewToVideo = WeakHashMap<DivVideoView, DivVideo>()

    fun register(view: DivVideoView, div: DivVideo) {
        viewToVideo[view] = div
    }

    fun findAttachedPlayer(div: DivVideo): a? {
        // With several matching views, the first one with an attached player wins; WeakHashMap
        // iteration order is unspecified, so which view that is is not defined.
        return viewToVideo.entries
            .filter { (_, registeredDiv) -> registeredDiv == div || registeredDiv.id == div.id }
            .mapNotNull { (view, _) -> view.playerView?.attachedPlayer }
            .firstOrNull()
    }
}
