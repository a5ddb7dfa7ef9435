/*
 * Treats a Conversation as ready once its state ordinal is at or past Connected, which depends on
 * the enum's declaration order.
 */
package unnamed

import ru.ok.android.externcalls.sdk.Conversation

fun Conversation.isReady(): Boolean =
    state.ordinal >= Conversation.State.Connected.ordinal
