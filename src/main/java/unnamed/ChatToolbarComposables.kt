/*
 * Renders a back-arrow icon and a layout node that holds seven ChatToolbar instances, each built
 * from fixed sample state. Both bodies follow the same Compose protocol. First they check the
 * changed flags to decide whether to skip. Then they emit optional trace events keyed by the same
 * numbers used to create their lambdas. Finally they either emit UI or skip the group.
 * ToolbarContent opens a node, configures it through Updater, emits the toolbars as its children,
 * and closes it with endNode. The click callbacks are cached in composer slots, so recomposition
 * reuses them.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.chat.ChatAction

object ChatToolbarComposables {

    /**
     * Wraps BackIconContent under key -135460318, the same key its trace event uses; the wrapper
     * is reached through getBackIconComposable.
     */
    private val backIconComposable: Function2<Composer, Int, Unit> =
        ComposableLambdas.create(-135460318, false, ::BackIconContent)

    /**
     * Wraps ToolbarContent under key -290453819, matching the key of its trace event.
     */
    private val toolbarComposable: Function2<Composer, Int, Unit> =
        ComposableLambdas.create(-290453819, false, ::ToolbarContent)

    fun BackIconContent(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2, as decided by shouldExecute
        // together with bit 0. Otherwise the else branch skips to the group end and the earlier
        // output stays.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-135460318, changed, -1, "ru.lorrevio.client.v3.ui.chat.component.ComposableSingletons\$ChatToolbarKt.lambda\$-135460318.<anonymous> (ChatToolbar.kt:89)")
            }
            // Draws the back-arrow vector at the toolbar icon size, tinted with the theme's icon
            // color, with the string back_icon as its text argument.
            IconDrawing.icon(
                ImageResources.vectorResource(VectorImage.Companion, R.drawable.ic_back_arrow_black, composer, 6),
                "back_icon",
                SizeKt.r(androidx.compose.ui.b.R1, ToolbarDimens.INSTANCE.iconSize()),
                AppTheme.INSTANCE.colors(composer, 6).icon().tint(),
                composer,
                48,
                0
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits one layout node whose children are seven ChatToolbar calls. The unchecked casts turn
     * remembered slot values, which come back untyped, into click lambdas.
     */
    @Suppress("UNCHECKED_CAST")
    fun ToolbarContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-290453819, changed, -1, "ru.lorrevio.client.v3.ui.chat.component.ComposableSingletons\$ChatToolbarKt.lambda\$-290453819.<anonymous> (ChatToolbar.kt:264)")
            }
            // Container modifier built from the theme's surface color. Below, it is resolved
            // against the composer before being stored on the node.
            val containerModifier: androidx.compose.ui.b = BackgroundKt.d(
                androidx.compose.ui.b.R1,
                AppTheme.INSTANCE.colors(composer, 6).background().surface()
            )
            // Measure policy that the node uses to measure and place the seven toolbars emitted as
            // its children.
            val measurePolicy: MeasurePolicy = androidx.compose.foundation.layout.d.a(
                androidx.compose.foundation.layout.a.a.l(),
                Alignment2.INSTANCE.start(),
                composer,
                0
            )
            // Folds the 64-bit composite key hash into an Int with Long.hashCode, which XORs the
            // upper and lower halves. For example, a hash of 0x0000000100000002 gives 1 xor 2 = 3.
            val hashCode: Int = java.lang.Long.hashCode(Composables.currentKeyHash(composer, 0))
            val elementHolder: ElementHolder = composer.currentLocalMap()
            val modifier2: androidx.compose.ui.b = ComposedModifierKt.e(composer, containerModifier)
            val factory: Function0<ComposeUiNode> = ComposeUiNode.S1.b()
            // A missing applier is reported before any node is started or created.
            if (composer.applier() == null) {
                Composables.reportInvalidApplier()
            }
            // Node lifecycle: startReusableNode, then createNode on first insertion or useNode to
            // reuse the existing node. The matching endNode comes after the last toolbar, and
            // every child emitted in between belongs to this node.
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Pushes the measure policy, the composition locals, the key hash and the resolved
            // modifier onto the node before any child is emitted.
            val updaterScope = Updater.of(composer)
            Updater.set(updaterScope, measurePolicy, ComposeUiNode.S1.d())
            Updater.set(updaterScope, elementHolder, ComposeUiNode.S1.f())
            Updater.set(updaterScope, hashCode, ComposeUiNode.S1.c())
            Updater.apply(updaterScope, ComposeUiNode.S1.a())
            Updater.set(updaterScope, modifier2, ComposeUiNode.S1.e())

            // Sample strings shared by the first two toolbars; the later toolbars switch to a
            // farther subtitle and distance.
            val toolbarDefaultTitle = "Иринка"
            val toolbarDefaultSubtitle = "Москва"
            val subtitleDistance = "2 км"

            // Passed as the fourth ChatToolbarState argument to every toolbar.
            val commonHeight: Int = 36

            // On the first composition the slot holds the empty sentinel, so the lambda is created
            // and stored. Later recompositions read back the same instance, so ChatToolbar
            // receives an unchanged callback. Slots are read by position, so these remember blocks
            // must keep their order.
            var onItem1Click = composer.rememberedValue()
            if (onItem1Click === Composer.Companion.empty()) {
                onItem1Click = { action: ChatAction -> onChatItem1Click(action) }
                composer.updateRememberedValue(onItem1Click)
            }
            // First variant: the second argument is false, the seventh through ninth are true, and
            // the eleventh and twelfth are false.
            ChatToolbar(
                ChatToolbarState(
                    null, false, toolbarDefaultTitle, commonHeight, toolbarDefaultSubtitle, subtitleDistance,
                    true, true, true, null, false, false
                ),
                androidx.compose.ui.b.R1,
                onItem1Click as (ChatAction) -> Unit,
                composer,
                438,
                0
            )
            var onItem2Click = composer.rememberedValue()
            if (onItem2Click === Composer.Companion.empty()) {
                onItem2Click = { action: ChatAction -> onChatItem2Click(action) }
                composer.updateRememberedValue(onItem2Click)
            }
            // Differs from the first variant only in a true second argument and in leaving out the
            // twelfth argument.
            ChatToolbar(
                ChatToolbarState(
                    null, true, toolbarDefaultTitle, commonHeight, toolbarDefaultSubtitle, subtitleDistance,
                    true, true, true, null, false
                ),
                androidx.compose.ui.b.R1,
                onItem2Click as (ChatAction) -> Unit,
                composer,
                438,
                0
            )
            // Farther subtitle and distance used by the remaining five toolbars.
            val subtitleFar = "Нижний Новгород"
            val subtitleDistanceFar = "2500 км"
            var onItem3Click = composer.rememberedValue()
            if (onItem3Click === Composer.Companion.empty()) {
                onItem3Click = { action: ChatAction -> onChatItem3Click(action) }
                composer.updateRememberedValue(onItem3Click)
            }
            // Here the seventh argument is false, unlike in the first two variants.
            ChatToolbar(
                ChatToolbarState(
                    null, false, toolbarDefaultTitle, commonHeight, subtitleFar, subtitleDistanceFar,
                    false, true, true, null, false
                ),
                androidx.compose.ui.b.R1,
                onItem3Click as (ChatAction) -> Unit,
                composer,
                438,
                0
            )
            var onItem4Click = composer.rememberedValue()
            if (onItem4Click === Composer.Companion.empty()) {
                onItem4Click = { action: ChatAction -> onChatItem4Click(action) }
                composer.updateRememberedValue(onItem4Click)
            }
            // Compared with the third variant, the eighth argument also becomes false and the
            // tenth carries a status string instead of null.
            ChatToolbar(
                ChatToolbarState(
                    null, false, toolbarDefaultTitle, commonHeight, subtitleFar, subtitleDistanceFar,
                    false, false, true, "Была 22 часа назад", false
                ),
                androidx.compose.ui.b.R1,
                onItem4Click as (ChatAction) -> Unit,
                composer,
                438,
                0
            )
            var onItem5Click = composer.rememberedValue()
            if (onItem5Click === Composer.Companion.empty()) {
                onItem5Click = { action: ChatAction -> onChatItem5Click(action) }
                composer.updateRememberedValue(onItem5Click)
            }
            // Compared with the third variant, the seventh and eleventh arguments become true.
            ChatToolbar(
                ChatToolbarState(
                    null, false, toolbarDefaultTitle, commonHeight, subtitleFar, subtitleDistanceFar,
                    true, true, true, null, true
                ),
                androidx.compose.ui.b.R1,
                onItem5Click as (ChatAction) -> Unit,
                composer,
                438,
                0
            )
            var onItem6Click = composer.rememberedValue()
            if (onItem6Click === Composer.Companion.empty()) {
                onItem6Click = { action: ChatAction -> onChatItem6Click(action) }
                composer.updateRememberedValue(onItem6Click)
            }
            // Same as the fifth variant but with showOptionsMenu set to false; the seventh toolbar
            // passes exactly this state again.
            ChatToolbar(
                ChatToolbarState(
                    null, false, toolbarDefaultTitle, commonHeight, subtitleFar, subtitleDistanceFar,
                    true, true, true, null, true, showOptionsMenu = false
                ),
                androidx.compose.ui.b.R1,
                onItem6Click as (ChatAction) -> Unit,
                composer,
                438,
                0
            )
            var onItem7Click = composer.rememberedValue()
            if (onItem7Click === Composer.Companion.empty()) {
                onItem7Click = { action: ChatAction -> onChatItem7Click(action) }
                composer.updateRememberedValue(onItem7Click)
            }
            ChatToolbar(
                ChatToolbarState(
                    null, false, toolbarDefaultTitle, commonHeight, subtitleFar, subtitleDistanceFar,
                    true, true, true, null, true, showOptionsMenu = false
                ),
                androidx.compose.ui.b.R1,
                onItem7Click as (ChatAction) -> Unit,
                composer,
                438,
                0
            )

            // Closes the node opened by startReusableNode. It must come after the last child, or
            // later emissions would land inside this node.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Gives callers the back-icon lambda created once when the object initializes.
     */
    fun getBackIconComposable(): Function2<Composer, Int, Unit> = backIconComposable

    fun onChatItem1Click(it: ChatAction) {
    }

    fun onChatItem2Click(it: ChatAction) {
    }

    fun onChatItem3Click(it: ChatAction) {
    }

    fun onChatItem4Click(it: ChatAction) {
    }

    fun onChatItem5Click(it: ChatAction) {
    }

    fun onChatItem6Click(it: ChatAction) {
    }

    fun onChatItem7Click(it: ChatAction) {
    }
}
