/*
 * Holds four composable lambdas, each created once through ComposableLambdaFactory.lambdaInstance
 * with its own integer key and cast to a plain function of composer and change bits. When invoked,
 * a lambda either runs its body or tells the composer to skip to the end of its group.
 */
package unnamed

object ScaffoldSingletons {
    // Each lambda is empty apart from emitting trace events.
    @Suppress("UNCHECKED_CAST")
    val lambda84Content: (ComposeContext, Int) -> Unit =
        ComposableLambdaFactory.lambdaInstance(-39202156, false, { composer: ComposeContext, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Reached when shouldExecute returns true. It is given whether the low two bits of
                // changed differ from 2, plus bit 0: changed 2 passes false and 0, and changed 3
                // passes true and 1.
                if (ComposeTracing.isTraceInProgress()) {
                    // The id passed here equals the lambda's key, and the end call below is
                    // guarded by a separate tracing check.
                    ComposeTracing.traceEventStart(
                        -39202156, changed, -1,
                        "androidx.compose.material3.ComposableSingletons\$ScaffoldKt.lambda\$-39202156.<anonymous> (Scaffold.kt:84)"
                    )
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
            } else {
                // Taken when shouldExecute returns false, so the group's content is skipped.
                composer.skipToGroupEnd()
            }
        }) as (ComposeContext, Int) -> Unit

    /**
     * Same structure as the lambda above, differing only in key and trace label.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda85Content: (ComposeContext, Int) -> Unit =
        ComposableLambdaFactory.lambdaInstance(1582488484, false, { composer: ComposeContext, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(
                        1582488484, changed, -1,
                        "androidx.compose.material3.ComposableSingletons\$ScaffoldKt.lambda\$1582488484.<anonymous> (Scaffold.kt:85)"
                    )
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }) as (ComposeContext, Int) -> Unit

    /**
     * Same structure again, with its own key and trace label.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda86Content: (ComposeContext, Int) -> Unit =
        ComposableLambdaFactory.lambdaInstance(414328099, false, { composer: ComposeContext, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(
                        414328099, changed, -1,
                        "androidx.compose.material3.ComposableSingletons\$ScaffoldKt.lambda\$414328099.<anonymous> (Scaffold.kt:86)"
                    )
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }) as (ComposeContext, Int) -> Unit

    /**
     * Same structure again, with its own key and trace label.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda87Content: (ComposeContext, Int) -> Unit =
        ComposableLambdaFactory.lambdaInstance(-1514016380, false, { composer: ComposeContext, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(
                        -1514016380, changed, -1,
                        "androidx.compose.material3.ComposableSingletons\$ScaffoldKt.lambda\$-1514016380.<anonymous> (Scaffold.kt:87)"
                    )
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }) as (ComposeContext, Int) -> Unit
}
