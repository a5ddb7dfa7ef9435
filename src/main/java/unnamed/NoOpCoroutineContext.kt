/*
 * A coroutine context element that serves as its own key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object NoOpCoroutineContext : CoroutineContext.Element, CoroutineContext.Key<NoOpCoroutineContext> {
  override val key get() = this
}
