/*
 * Animation holder that can also show itself inside a given view container.
 */
package unnamed

import android.view.ViewGroup

interface NoticeContainerDisplayer : AnimationHolder {
    fun showInContainer(container: ViewGroup)
}
