/*
 * Builds transitions for div items from their declared change, appearance and disappearance
 * transitions. Each list builder walks an item sequence and keeps only items that have both an id
 * and the relevant transition. It converts that transition and targets it at the view id that
 * viewIdProvider gives for the item's id. createTransitionSet merges the lists built for an old
 * and a new item sequence into one set. The variants that hold a list of transitions are converted
 * recursively into nested TransitionSets.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import com.yandex.div.core.view2.animations.Fade
import com.yandex.div.core.view2.animations.Scale
import com.yandex.div.core.view2.animations.Slide
import com.yandex.div.core.view2.divs.I0
import com.yandex.div2.DivAppearanceTransition
import com.yandex.div2.DivChangeTransition
import com.yandex.div2.DivSlideTransition

internal open class TransitionFactory(
    private val context: Context,
    private val viewIdProvider: ViewIdProvider
) {

    fun createChangeTransitions(
        items: ItemSequence<DivItemBuilderResult>,
        resolver: ExpressionResolver
    ): List<Transition> = items.mapNotNull { item ->
        val id = item.div.value().id
        val changeTransition = item.div.value().transitionChange
        if (id != null && changeTransition != null) {
            createChangeTransition(changeTransition, resolver).apply {
                // The target restricts the transition to the single view for this item.
                addTarget(viewIdProvider.viewId(id))
            }
        } else {
            null
        }
    }.toList()

    fun createAppearanceTransitions(
        items: ItemSequence<DivItemBuilderResult>,
        resolver: ExpressionResolver
    ): List<Transition> = items.mapNotNull { item ->
        val id = item.div.value().id
        val appearanceTransition = item.div.value().transitionIn
        if (id != null && appearanceTransition != null) {
            // mode 1: appearing
            createAppearanceTransition(appearanceTransition, 1, resolver).apply {
                addTarget(viewIdProvider.viewId(id))
            }
        } else {
            null
        }
    }.toList()

    fun createDisappearanceTransitions(
        items: ItemSequence<DivItemBuilderResult>,
        resolver: ExpressionResolver
    ): List<Transition> = items.mapNotNull { item ->
        val id = item.div.value().id
        val disappearanceTransition = item.div.value().transitionOut
        if (id != null && disappearanceTransition != null) {
            // mode 2: disappearing
            createAppearanceTransition(disappearanceTransition, 2, resolver).apply {
                addTarget(viewIdProvider.viewId(id))
            }
        } else {
            null
        }
    }.toList()

    /**
     * With only from given, the set gets disappearance transitions alone; with only to given,
     * appearance transitions alone; with both, all three kinds.
     */
    open fun createTransitionSet(
        from: ItemSequence<DivItemBuilderResult>?,
        to: ItemSequence<DivItemBuilderResult>?,
        fromResolver: ExpressionResolver,
        toResolver: ExpressionResolver
    ): TransitionSet {
        return TransitionSet().also { transitionSet ->
            // 0: all transitions run together
            transitionSet.ordering = 0
            
            if (from != null) {
                // Disappearing views belong to the old sequence, so they are converted with
                // fromResolver.
                transitionSet.addTransitions(createDisappearanceTransitions(from, fromResolver))
            }

            if (from != null && to != null) {
                // Change transitions are added only when both sequences exist, and they are taken
                // from the from items with fromResolver.
                transitionSet.addTransitions(createChangeTransitions(from, fromResolver))
            }

            if (to != null) {
                transitionSet.addTransitions(createAppearanceTransitions(to, toResolver))
            }
        }
    }

    open fun createTransition(
        transition: DivAppearanceTransition?,
        transitionMode: Int,
        resolver: ExpressionResolver
    ) = transition?.let {
        // Returns null when no transition is given, instead of requiring callers to check first.
        createAppearanceTransition(transition, transitionMode, resolver)
    }

    fun createAppearanceTransition(
        transition: DivAppearanceTransition,
        transitionMode: Int,
        resolver: ExpressionResolver
    ): Transition {
        return when (transition) {
            is DivAppearanceTransition.d -> TransitionSet().apply {
                // Each element of the list is converted with the same mode, so a nested group
                // inherits appearing or disappearing from the caller.
                for (t in transition.d().a) {
                    val child = createAppearanceTransition(t, transitionMode, resolver)
                    // The set's duration grows to the latest child end. For example, children with
                    // (delay 100, duration 200) and (delay 0, duration 250) end at 300 and 250, so
                    // the duration becomes 300.
                    duration = Math.max(duration, child.startDelay + child.duration)
                    addTransition(child)
                }
            }
            is DivAppearanceTransition.b -> Fade(
                transition.d().alpha.b(resolver).toFloat()
            ).apply {
                // transitionMode is passed through unchanged; the list builders supply 1 or 2.
                mode = transitionMode
                duration = transition.d().b().b(resolver)
                startDelay = transition.d().e().b(resolver)
                interpolator = transition.d().d().b(resolver).toAndroidInterpolator()
            }
            is DivAppearanceTransition.c -> Scale(
                transition.d().e.b(resolver).toFloat(),
                transition.d().c.b(resolver).toFloat(),
                transition.d().d.b(resolver).toFloat()
            ).apply {
                mode = transitionMode
                duration = transition.d().b().b(resolver)
                startDelay = transition.d().e().b(resolver)
                interpolator = transition.d().d().b(resolver).toAndroidInterpolator()
            }
            is DivAppearanceTransition.e -> Slide(
                // -1 when no distance is set
                transition.d().a?.I0(displayMetrics, resolver) ?: -1,
                transition.d().c.b(resolver).toGravity()
            ).apply {
                mode = transitionMode
                duration = transition.d().b().b(resolver)
                startDelay = transition.d().e().b(resolver)
                interpolator = transition.d().d().b(resolver).toAndroidInterpolator()
            }
        }
    }

    /**
     * Handles the same nested-list case as createAppearanceTransition, but here no duration is
     * computed for the set.
     */
    fun createChangeTransition(transition: DivChangeTransition, resolver: ExpressionResolver): Transition {
        return when (transition) {
            is DivChangeTransition.c -> TransitionSet().apply {
                for (t in transition.d().a) {
                    addTransition(createChangeTransition(t, resolver))
                }
            }
            is DivChangeTransition.a -> ChangeBounds().apply {
                // Each leaf change becomes a ChangeBounds with its own duration, delay and
                // interpolator, read through the resolver.
                duration = transition.d().b().b(resolver)
                startDelay = transition.d().e().b(resolver)
                interpolator = transition.d().d().b(resolver).toAndroidInterpolator()
            }
        }
    }

    /**
     * Read from the context on every access, so the slide distance conversion uses the current
     * metrics.
     */
    val displayMetrics: DisplayMetrics get() = context.resources.displayMetrics

    /**
     * Maps each of the four edges to the matching Gravity constant, which becomes the direction
     * passed to Slide.
     */
    fun DivSlideTransition.Edge.toGravity(): Int = when (this) {
        DivSlideTransition.Edge.LEFT -> Gravity.LEFT
        DivSlideTransition.Edge.TOP -> Gravity.TOP
        DivSlideTransition.Edge.RIGHT -> Gravity.RIGHT
        DivSlideTransition.Edge.BOTTOM -> Gravity.BOTTOM
    }
}
