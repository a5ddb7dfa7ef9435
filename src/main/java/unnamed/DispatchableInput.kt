/*
 * Feeds an input source's gestures to a NavigationEventDispatcher as a start, then progress, then
 * a completion or cancellation, all at priority -1. The public dispatcher property must be set
 * first; while it is null, every lifecycle call only reports an error. attach, handlersChanged and
 * historyChanged only forward to open hooks, and attach does not set the dispatcher property.
 */
package unnamed

abstract class DispatchableInput {
  var dispatcher: NavigationEventDispatcher? = null
  /**
   * True from a dispatched start until end or cancel. It stops begin from starting twice and keeps
   * update silent before a start.
   */
  private var active = false

  open fun onAttach(dispatcher: NavigationEventDispatcher) {}

  open fun onHandlersChanged(hasEnabledHandlers: Boolean) {}
  open fun onHistoryChanged(history: NavigationEventHistory) {}

  fun attach(dispatcher: NavigationEventDispatcher) {
    this.onAttach(dispatcher)
  }

  fun handlersChanged(hasEnabledHandlers: Boolean) {
    this.onHandlersChanged(hasEnabledHandlers)
  }

  fun historyChanged(history: NavigationEventHistory) {
    this.onHistoryChanged(history)
  }

  fun begin(event: NavigationEvent) {
    val dispatcher = this.dispatcher
    if (dispatcher != null) {
      if (!active) {
        dispatcher.dispatchOnStarted(this, PRIORITY_INPUT, event)

        this.active = true
      }
    } else {
      ErrorReporter.report("This input is not added to any dispatcher.")
    }
  }

  fun update(event: NavigationEvent) {
    val dispatcher = this.dispatcher
    if (dispatcher != null) {
      if (active) {
        dispatcher.dispatchOnProgressed(this, PRIORITY_INPUT, event)
      }
    } else {
      ErrorReporter.report("This input is not added to any dispatcher.")
    }
  }

  fun end() {
    val dispatcher = this.dispatcher
    if (dispatcher != null) {
      // Ending or cancelling without a begin first sends a start with a null event, so a
      // completion or cancellation from this class always follows a start.
      if (!active) {
        dispatcher.dispatchOnStarted(this, PRIORITY_INPUT, null)
      }

      dispatcher.dispatchOnCompleted(this, PRIORITY_INPUT)

      this.active = false
    } else {
      ErrorReporter.report("This input is not added to any dispatcher.")
    }
  }

  fun cancel() {
    val dispatcher = this.dispatcher
    if (dispatcher != null) {
      if (!active) {
        dispatcher.dispatchOnStarted(this, PRIORITY_INPUT, null)
      }

      dispatcher.dispatchOnCancelled(this, PRIORITY_INPUT)

      this.active = false
    } else {
      ErrorReporter.report("This input is not added to any dispatcher.")
    }
  }

  companion object {
    private const val PRIORITY_INPUT = -1
  }
}
