/*
 * Runs content inside one or several composition-local providers, all within a restart group so
 * recomposition can rerun the same call. Each function opens the group, emits trace events only
 * while tracing is on, places the content call between the start and end provider calls, then
 * closes the group and registers itself to run again. The inline factories wrap a default
 * producer, and optionally a mutation policy, into a provided composition local.
 */
package unnamed

fun provideCompositionLocalImpl(
    values: ProvidedValue<*>,
    container: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-149765515)
    if (isTraceInProgress()) {
        traceEventStart(-149765515, changed, -1, "androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:425)")
    }
    restartComposer.startProvider(values)
    // Shifts the caller's flags right by three and keeps bits 1 to 3; for changed = 80, 80 shr 3 =
    // 10 and 10 and 0xe = 10, so bit 0 is always cleared for the content.
    container(restartComposer, changed shr 3 and 0xe)
    restartComposer.endProvider()
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // On recomposition the function is run again with the changed flags forced.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        provideCompositionLocalImpl(values, container, nextComposer, updateChangedFlags(changed or 1))
    }
}

fun provideCompositionLocalsImpl(
    vararg values: ProvidedValue<*>,
    container: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(415205898)
    if (isTraceInProgress()) {
        traceEventStart(415205898, changed, -1, "androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:405)")
    }
    restartComposer.startProviders(values)
    container(restartComposer, changed shr 3 and 0xe)
    restartComposer.endProviders()
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        provideCompositionLocalsImpl(
            *values,
            container = container,
            composer = nextComposer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
/**
 * Defaults to structural equality, so setting a value equal to the current one is not treated as a
 * change.
 */
inline fun <T> createStateWithPolicy(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    noinline defaultFactory: () -> T
): ProvidableCompositionLocal<T> = policy.let { PolicyState(it, defaultFactory)  }
inline fun <T> createDerivedState(noinline defaultComputation: DerivedStateScope.() -> T): ProvidableCompositionLocal<T> =
    defaultComputation.let { DefaultValueProvider(it) }
inline fun <T> createFactoryState(
    noinline defaultFactory: () -> T
): ProvidableCompositionLocal<T> = defaultFactory.let { FactoryState(it)  }
