/*
 * Traverses a view hierarchy depth-first and calls one bind method of DivViewBinder2 per view,
 * chosen by the view's runtime type. Container types have their children walked before their own
 * bind call, so every subtree is bound before its parent, while leaf types are bound directly. A
 * view of no listed type goes to bindPlainView, and if it is a ViewGroup its children are still
 * walked first. Recursion depth equals the depth of the hierarchy.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.yandex.div.core.view2.divs.widgets.DivCustomWrapper
import com.yandex.div.core.view2.divs.widgets.DivFrameLayout
import com.yandex.div.core.view2.divs.widgets.DivGifImageView
import com.yandex.div.core.view2.divs.widgets.DivGridLayout
import com.yandex.div.core.view2.divs.widgets.DivImageView
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.core.view2.divs.widgets.DivLinearLayout
import com.yandex.div.core.view2.divs.widgets.DivPagerIndicatorView
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView
import com.yandex.div.core.view2.divs.widgets.DivSelectView
import com.yandex.div.core.view2.divs.widgets.DivSeparatorView
import com.yandex.div.core.view2.divs.widgets.DivSliderView
import com.yandex.div.core.view2.divs.widgets.DivStateLayout
import com.yandex.div.core.view2.divs.widgets.DivSwitchView
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout
import com.yandex.div.core.view2.divs.widgets.DivVideoView
import com.yandex.div.core.view2.divs.widgets.DivWrapLayout

object DivViewTreeWalker {
    @JvmStatic
    fun walk(viewBinder: DivViewBinder2, view: View) {
        // Branches are tested top to bottom, so a view matching more than one listed type gets
        // only the first matching bind call; reordering branches can change which bind method
        // runs.
        when (view) {
            is DivWrapLayout -> walkChildrenFirst(viewBinder, view) { viewBinder.bindWrapLayout(view) }
            is DivFrameLayout -> walkChildrenFirst(viewBinder, view) { viewBinder.bindFrameLayout(view) }
            is DivGridLayout -> walkChildrenFirst(viewBinder, view) { viewBinder.bindGridLayout(view) }
            is DivLinearLayout -> walkChildrenFirst(viewBinder, view) { viewBinder.bindLinearLayout(view) }
            is DivPagerView -> walkChildrenFirst(viewBinder, view) { viewBinder.bindPagerView(view) }
            is DivRecyclerView -> walkChildrenFirst(viewBinder, view) { viewBinder.bindRecyclerView(view) }
            is DivStateLayout -> walkChildrenFirst(viewBinder, view) { viewBinder.bindStateLayout(view) }
            is DivTabsLayout -> walkChildrenFirst(viewBinder, view) { viewBinder.bindTabsLayout(view) }
            is DivCustomWrapper -> walkChildrenFirst(viewBinder, view) { viewBinder.bindCustomWrapper(view) }
            is DivSeparatorView -> viewBinder.bindSeparatorView(view)
            is DivGifImageView -> viewBinder.bindGifImageView(view)
            is DivImageView -> viewBinder.bindImageView(view)
            is DivLineHeightTextView -> viewBinder.bindLineHeightTextView(view)
            is DivPagerIndicatorView -> viewBinder.bindPagerIndicatorView(view)
            is DivSliderView -> viewBinder.bindSliderView(view)
            is DivSelectView -> viewBinder.bindSelectView(view)
            is DivVideoView -> viewBinder.bindVideoView(view)
            is DivSwitchView -> viewBinder.bindSwitchView(view)
            else -> {
                // An unlisted ViewGroup may still hold Div views, so its children are walked with
                // an empty post action, and bindPlainView then runs for the group itself after its
                // children.
                if (view is ViewGroup) walkChildrenFirst(viewBinder, view) {}
                viewBinder.bindPlainView(view)
            }
        }
    }

    /** Walks every child of [view] before running [postAction] for the view itself. */
    private inline fun walkChildrenFirst(viewBinder: DivViewBinder2, view: ViewGroup, postAction: () -> Unit) {
        // Each child goes back through walk, so nested containers recurse; a group with no
        // children just runs postAction.
        view.childrenSequence().forEach { child -> walk(viewBinder, child) }
        postAction()
    }

}
