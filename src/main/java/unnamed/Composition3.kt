/*
 * Declares, without implementing them, the members a composer subclass must supply: state flags
 * and observed states, a lifecycle of deactivation and disposal, and composing or recomposing
 * content against a map of requested invalidations. It also covers applying, reapplying or
 * clearing changes, and recording reads and invalidations. Storage and call order are left to each
 * subclass.
 */
package unnamed

/**
 * Base for a composer that composes content and tracks invalidations of its scopes.
 */
abstract class Composition3 : Composer {

    abstract val recomposeScope: RestartableScope

    abstract val compositionContext: CompositionTask

    abstract val applier: Applier<*>

    abstract val hasPendingChanges: Boolean

    abstract val hasInvalidations: Boolean

    abstract val isDisposed: Boolean

    abstract val observedStates: List<ObservedState>

    abstract fun deactivate()

    abstract fun dispose()

    abstract fun prepareCompose(block: () -> Unit)

    abstract fun applyPendingChanges()

    abstract fun clearComposition()

    abstract fun composeContent(invalidationsRequested: InvalidationMap<Any, Any>, content: ItemStateBinder<in Composer, in Int, UnitValue>, shouldPause: FeatureToggle)

    /**
     * The Boolean result and the effect of shouldPause are defined only by the implementing
     * subclass.
     */
    abstract fun recomposeWith(
        invalidationsRequested: InvalidationMap<Any, Any>,
        shouldPause: FeatureToggle
    ): Boolean

    abstract fun recordReadOf(value: Any): StackFrames

    abstract fun reapplyChanges()

    abstract fun isInvalidatedIn(scope: RestartableScope, instance: Any): Boolean

    abstract fun recordInvalidations(invalidationsRequested: InvalidationMap<Any, Any>)
}
