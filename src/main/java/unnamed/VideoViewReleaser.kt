/*
 * Binder variant whose bindVideoView only calls release on the given DivVideoView.
 */
package unnamed

import com.yandex.div.core.view2.divs.widgets.DivVideoView

internal open class VideoViewReleaser : DivViewBinder2() {
    public override fun bindVideoView(view: DivVideoView) {
        view.release()
    }
}
