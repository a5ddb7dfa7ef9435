/*
 * Tracks one restartable region of a composition: its restart block, the values it read, the last
 * seen values of state objects, and a bit set of status flags. beginComposition stamps a pass
 * token, and recordInstance tags each read with that token. getRecomposer and invalidateObservers
 * later find and drop entries left from older tokens. Changes reach the owning ScopeInvalidator
 * through invalidate and recordValueChange, and release cuts that link.
 */
package unnamed

import androidx.compose.runtime.InvalidationResult

class RestartableScope(
    private var owner: ScopeInvalidator?,
) : RecomposeScope, Invalidator {

    // Invoked with the composer when this scope is restarted.
    private var restartBlock: ((Composer, Int) -> Unit)? = null

    private var token: Int = 0
    /**
     * Bits used by the set and is pairs: 1 used, 2 reading, 4 source changed, 8 requires
     * recompose, 0x10 composing, 0x20 invalidating, 0x40 forced, 0x80 updated in place, 0x100
     * defaults invalid, 0x200 deferred, 0x400 skipping.
     */
    private var flags: Int = 0

    private var anchor: Anchor? = null

    private var observations: ScopeMap<Any>? = null
    private var dependencies: DependencyMap<StateObject, Any>? = null

    /**
     * Unregisters from the owner before dropping references. Afterwards invalidate does nothing,
     * recordValueChange returns IGNORED and runRestart reports an error.
     */
    fun release() {
        owner?.removeScope(this)
        owner = null
        observations = null
        dependencies = null
        restartBlock = null
    }

    fun notifyObservations() {
        val currentOwner = owner ?: return
        val set = observations ?: return
        // While this bit is set, recordInstance refuses new entries during the walk; the finally
        // block clears it even if recordValue throws.
        setInvalidating(true)
        try {
            set.forEach { value, _ -> currentOwner.recordValue(value) }
        } finally {
            setInvalidating(false)
        }
    }

    fun recomposeIfNeeded() {
        if (!isUpdatedInPlace())
            setComposing(true)
    }

    fun setAnchor(value: Anchor) {
        anchor = value
    }

    fun setReading(value: Boolean) {
        flags = if (value) flags or 2 else flags and 2.inv()
    }

    fun setSourceChanged(value: Boolean) {
        flags = if (value) flags or 4 else flags and 4.inv()
    }

    fun setForced(value: Boolean) {
        flags = if (value) flags or 0x40 else flags and 0x40.inv()
    }

    fun setDefaultsInvalid(value: Boolean) {
        flags = if (value) flags or 0x100 else flags and 0x100.inv()
    }

    fun setRequiresRecompose(value: Boolean) {
        flags = if (value) flags or 8 else flags and 8.inv()
    }

    fun setInvalidating(value: Boolean) {
        flags = if (value) flags or 0x20 else flags and 0x20.inv()
    }

    fun setSkipping(value: Boolean) {
        flags = if (value) flags or 0x400 else flags and 0x400.inv()
    }

    fun setDeferred(value: Boolean) {
        flags = if (value) flags or 0x200 else flags and 0x200.inv()
    }

    fun setUpdatedInPlace(value: Boolean) {
        flags = if (value) flags or 0x80 else flags and 0x80.inv()
    }

    fun setComposing(value: Boolean) {
        flags = if (value) flags or 0x10 else flags and 0x10.inv()
    }

    fun setUsed(value: Boolean) {
        flags = if (value) flags or 1 else flags and 1.inv()
    }

    /**
     * Later reads are tagged with this token, so entries tagged with an earlier token count as
     * stale.
     */
    fun beginComposition(value: Int) {
        token = value
        setComposing(false)
    }

    override fun setContent(value: (Composer, Int) -> Unit) {
        restartBlock = value
    }

    fun setOwner(owner: ScopeInvalidator) {
        this.owner = owner
    }

    fun isDependencyChanged(
        scope: StateObject,
        deps: DependencyMap<StateObject, Any>
    ): Boolean {
        // With no policy, neverEqualPolicy treats any two values as unequal, so such a state
        // always counts as changed.
        val policy = scope.policy() ?: neverEqualPolicy<Any>()
        return !policy.equivalent(scope.firstStateRecord.value, deps[scope])
    }

    /**
     * Calls the stored block with 1 as the second argument; if no block is set, it reports an
     * error instead.
     */
    fun runRestart(composer: Composer) {
        val block = restartBlock
        if (block != null) {
            block(composer, 1)
        } else {
            reportRuntimeError("Invalid restart scope")
        }
    }

    private fun invalidateObservers(
        token: Int,
        observations: ScopeMap<Any>,
        composition: Composition,
    ) {
        // Does nothing if a new token was stamped after getRecomposer built this call, or if the
        // observation set was replaced or released.
        if (this.token == token && observations == this.observations && composition is ComposerImpl) {
            observations.removeIf { value, data ->
                val stale = data != token
                // Example: with token 5, an entry tagged 4 is removed and its scope recorded as
                // invalidated, and for a state object its stored dependency is dropped. An entry
                // tagged 5 stays.
                if (stale) {
                    composition.recordInvalidatedScope(value, this)
                    if (value is StateObject) {
                        composition.recordInvalidatedState(value)
                        val deps = dependencies
                        if (deps != null) {
                            deps.remove(value)
                        }
                    }
                }
                stale
            }
        }
    }

    /**
     * Returns a deferred cleanup at the first entry tagged with a different token. It returns null
     * when there are no observations, the used bit is set, or every entry matches.
     */
    fun getRecomposer(token: Int): ((Composition) -> Unit)? {
        val set = observations
        if (set != null && !isUsed()) {
            set.forEach { _, data ->
                if (data != token) {
                    return { composition ->
                        invalidateObservers(token, set, composition)
                    }
                }
            }
        }
        return null
    }

    fun getAnchor() = anchor

    fun hasRestartBlock() = restartBlock != null

    override fun invalidate() {
        owner?.invalidate(this, null)
    }

    fun isReading() = flags and 2 != 0

    fun isSourceChanged() = flags and 4 != 0

    fun isForced() = flags and 0x40 != 0

    fun isDefaultsInvalid() = flags and 0x100 != 0

    fun isComposing() = flags and 0x10 != 0

    fun isInvalidating() = flags and 0x20 != 0

    fun isSkipping() = flags and 0x400 != 0

    fun isDeferred() = flags and 0x200 != 0

    fun isUpdatedInPlace() = flags and 0x80 != 0

    fun isUsed() = flags and 0x1 != 0

    fun isRequiresRecompose() = flags and 0x8 != 0

    /**
     * A null anchor gives false even when an owner is attached.
     */
    fun isInvalidated() = this.owner != null && anchor?.isValid() == true

    fun recordValueChange(value: Any?): InvalidationResult = owner?.invalidate(this, value) ?: InvalidationResult.IGNORED

    fun hasDependencies() = dependencies != null

    /**
     * Returns true whenever it cannot show that nothing changed: null instances, no recorded
     * dependencies, an unknown type, or a non-state member in a set. An empty ObservationSet gives
     * false.
     */
    fun hasChangedInstances(instances: Any?): Boolean {
        if (instances == null) return true
        val deps = dependencies ?: return true
        when (instances) {
            is StateObject ->
                return isDependencyChanged(
                    scope = instances,
                    deps = deps,
                )
            is ObservationSet -> {
                if (instances.isNotEmpty()) {
                    instances.forEach { scope ->
                        val isChanged = if (scope is StateObject) {
                            isDependencyChanged(scope, deps)
                        } else true
                        if (isChanged) return true
                    }
                }
            }
            else -> return true
        }
        return false
    }

    fun recordDependency(instance: StateObject, value: Any) {
        (dependencies ?: DependencyMap<StateObject, Any>().also { dependencies = it }).set(instance, value)
    }

    fun recordInstance(instance: Any): Boolean {
        // Reads made while notifyObservations runs are neither stored nor reported as new.
        if (isInvalidating()) return false
        val set = observations ?: ScopeMap<Any>().also { observations = it }
        val index = set.add(instance, token, -1)
        return index == token
    }

    companion object ScopeAnchors {

        /**
         * Gives the new owner to the value in slot 0 at each anchor location when that value is a
         * RestartableScope; other slot values stay untouched.
         */
        fun adoptScopes(
            slots: SlotWriter,
            anchors: List<VariableLocation>,
            owner: ScopeInvalidator,
        ) {
            if (anchors.isNotEmpty()) {
                for (index in 0 until anchors.size) {
                    val slot = slots.slotAt(anchors[index], 0) as? RestartableScope
                    slot?.setOwner(owner)
                }
            }
        }

        fun containsScope(
            slots: SlotTable,
            anchors: List<VariableLocation>
        ): Boolean {
            if (anchors.isNotEmpty()) {
                for (index in 0 until anchors.size) {
                    val value = anchors[index]
                    // An anchor counts only if the table still holds it and slot 0 at its location
                    // is a RestartableScope; the first match returns true.
                    if (slots.containsAnchor(value) && slots.slotAt(slots.locationOf(value), 0) is RestartableScope) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
