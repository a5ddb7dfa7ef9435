/*
 * Lets a BaseView report whether it handles and consumes an event.
 */
package unnamed

interface EventFilter : BaseView {
    open fun handlesEvent(event: Event): Boolean

    fun consumesEvent(event: Event): Boolean
}
