/*
 * Initialises a Conversation and then connects it, always in that order.
 */
package unnamed

import ru.ok.android.externcalls.sdk.Conversation

internal fun Conversation.initAndConnect() {
  init()
  connect()
}
