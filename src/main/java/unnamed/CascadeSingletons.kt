/*
 * Holds one composable lambda, built once under a fixed key, that places a Spacer in a BoxScope
 * with a modifier derived from the current insets. On each call the composer checks the change
 * flags. It either runs the body, with trace start and end markers when tracing is active, or
 * skips the group.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsetsSizeKt
import androidx.compose.ui.Modifier

object CascadeSingletons {
    val insetsSpacer: Function3<BoxScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
            1109532031,
            false,
            object : Function3<BoxScope, Composer, Int, Unit> {
                override fun invoke(
                    scope: BoxScope,
                    composer: Composer,
                    changed: Int,
                ) {
                    // The composer decides from the change flags whether the body must run; when
                    // its inputs are unchanged it may skip.
                    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventStart(
                                1109532031,
                                changed,
                                -1,
                                "ru.lorrevio.client.v3.ui.cascade.compose.ComposableSingletons\$CascadeBaseFieldScreenKt.lambda\$1109532031.<anonymous> (CascadeBaseFieldScreen.kt:126)"
                            )
                        }
                        Spacer(
                            WindowInsetsSizeKt.c(
                                Modifier,
                                InsetsProviders.current(ConsumedInsets.Companion, composer, 6)
                            ),
                            composer,
                            0
                        )
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventEnd()
                        }
                    } else {
                        // Skipping keeps the output this group produced last time.
                        composer.skipToGroupEnd()
                    }
                }
            }
        ) as Function3<BoxScope, Composer, Int, Unit>
}
