/*
 * Extends Visibility so that a view which is a TransitionView gets attachTarget while its appear
 * or disappear animator is created, and detachTarget when the transition ends. Each override adds
 * a listener that fires once, then returns the base Visibility animator unchanged.
 */
package unnamed

import android.animation.Animator
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionValues
import androidx.transition.Visibility

internal open class SceneTransition : Visibility() {

    override fun onAppear(sceneRoot: ViewGroup, startValues: TransitionValues?, startVisibility: Int, endValues: TransitionValues?, endVisibility: Int): Animator? {
        // An appearing view comes from endValues, while onDisappear takes its view from
        // startValues.
        val target = endValues?.view as? TransitionView
        target?.attachTarget(endValues!!.view)
        addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                target?.detachTarget(endValues!!.view)
                // The listener removes itself, so repeated runs of this transition do not pile up
                // listeners.
                removeListener(this)
            }
        })
        return super.onAppear(sceneRoot, startValues, startVisibility, endValues, endVisibility)
    }

    override fun onDisappear(sceneRoot: ViewGroup, startValues: TransitionValues?, startVisibility: Int, endValues: TransitionValues?, endVisibility: Int): Animator? {
        val target = startValues?.view as? TransitionView
        target?.attachTarget(startValues!!.view)
        addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                target?.detachTarget(startValues!!.view)
                removeListener(this)
            }
        })
        return super.onDisappear(sceneRoot, startValues, startVisibility, endValues, endVisibility)
    }
}
