/*
 * Binds MakeMoreSwipesDialogFragment.setResult to a receiver as a one-argument function object,
 * usable wherever an (Action) -> Unit callback is expected.
 */
package ru.lorrevio.client.v3.ui.event.makemoreswipes

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetResultReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        MakeMoreSwipesDialogFragment::class.java,
        "setResult",
        "setResult(Lru/lorrevio/client/v3/ui/event/makemoreswipes/MakeMoreSwipesDialogFragment\$Action;)V",
        0
    ),
    Function1<MakeMoreSwipesDialogFragment.Action, Unit> {

    /**
     * Casts the stored receiver back and forwards the action to its setResult.
     */
    override fun invoke(p1: MakeMoreSwipesDialogFragment.Action): Unit =
        (this.receiver as MakeMoreSwipesDialogFragment).setResult(p1)
}
