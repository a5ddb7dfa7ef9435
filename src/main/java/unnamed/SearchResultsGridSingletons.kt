package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

/**
 * Each grid item lambda is created once and reused, instead of being built again on every
 * composition.
 */
object SearchResultsGridSingletons {
    /**
     * 861935831 is also the trace event key in renderLoadingIndicator. Keep both equal.
     */
    @JvmField
    var loadingIndicatorLambda: TriFunction<GridItemScope, Composer, Int, UnitValue> =
        ComposableLambdas.create(
            861935831,
            false,
            TriFunction<GridItemScope, Composer, Int, UnitValue>(::renderLoadingIndicator)
        ) as TriFunction<GridItemScope, Composer, Int, UnitValue>

    /**
     * 150288850 is also the trace event key in renderBottomSpacer. Keep both equal.
     */
    @JvmField
    var bottomSpacerLambda: TriFunction<GridItemScope, Composer, Int, UnitValue> =
        ComposableLambdas.create(
            150288850,
            false,
            TriFunction<GridItemScope, Composer, Int, UnitValue>(::renderBottomSpacer)
        ) as TriFunction<GridItemScope, Composer, Int, UnitValue>

    @JvmStatic
    fun renderLoadingIndicator(scope: GridItemScope, composer: Composer, changed: Int): UnitValue {
        // The body runs unless (changed and 0x11) is 16 and the composer allows skipping. Example:
        // changed = 16 gives 16, so false is passed; changed = 17 gives 17, so true is passed.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(
                    861935831,
                    changed,
                    -1,
                    "com.example.client.v3.ui.common.compose.component.ComposableSingletons\$SearchResultsGridKt.lambda\$861935831.<anonymous> (SearchResultsGrid.kt:185)"
                )
            }
            val modifierCompanion: androidx.compose.ui.b.a = androidx.compose.ui.b.R1
            val fillModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null)
            val alignments = AlignmentDefaults.presets
            val measurePolicy = BoxMeasurePolicies.create(alignments.boxContentAlignment(), false)
            val keyHash = ComposeHelpers.compositeKeyHash(composer, 0).hashCode()
            val localMap = composer.currentLocalMap()
            val materializedModifier = ComposedModifierKt.e(composer, fillModifier)
            val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.S1
            val factory = nodeCompanion.b()
            // Emitting a node needs an applier. invalidApplier handles the case where there is
            // none.
            if (composer.applier() == null) {
                ComposeHelpers.invalidApplier()
            }
            // Emits the Box layout node that hosts the progress indicator
            composer.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is
            // reused.
            if (composer.inserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.from(composer)
            NodeUpdater.set(updater, measurePolicy, nodeCompanion.d())
            NodeUpdater.set(updater, localMap, nodeCompanion.f())
            NodeUpdater.set(updater, keyHash, nodeCompanion.c())
            NodeUpdater.update(updater, nodeCompanion.a())
            NodeUpdater.set(updater, materializedModifier, nodeCompanion.e())
            // A 48dp circular indicator, placed with itemAlignment inside the Box and coloured
            // with the theme's progress colour.
            ProgressIndicators.circular(
                PaddingModifiers.padding(
                    BoxScopeInstance.a.a(SizeKt.r(modifierCompanion, Dimens.dp(48.0f)), alignments.itemAlignment()),
                    0.0f,
                    Dimens.dp(16.0f),
                    1,
                    null
                ),
                AppTheme.instance.colors(composer, 6).progress().color(),
                composer,
                0,
                0
            )
            // Closes the node opened by startReusableNode. The two calls must stay paired.
            composer.endNode()
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd()
            }
        } else {
            // When skipped, the previously emitted content is kept unchanged.
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    @JvmStatic
    fun renderBottomSpacer(scope: GridItemScope, composer: Composer, changed: Int): UnitValue {
        // Same skip check as renderLoadingIndicator, using the same 0x11 mask.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(
                    150288850,
                    changed,
                    -1,
                    "com.example.client.v3.ui.common.compose.component.ComposableSingletons\$SearchResultsGridKt.lambda\$150288850.<anonymous> (SearchResultsGrid.kt:206)"
                )
            }
            // Emits a fixed 64dp spacer.
            SpacerComponent.spacer(SizeKt.i(androidx.compose.ui.b.R1, Dimens.dp(64.0f)), composer, 6)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.instance
    }

    /**
     * Returns the same instance on every call.
     */
    fun bottomSpacerContent(): TriFunction<GridItemScope, Composer, Int, UnitValue> {
        return bottomSpacerLambda
    }

    fun loadingIndicatorContent(): TriFunction<GridItemScope, Composer, Int, UnitValue> {
        return loadingIndicatorLambda
    }
}
