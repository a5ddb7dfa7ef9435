/*
 * A drag is either the Idle singleton or InProgress, which holds the latest NavigationEvent and an
 * integer direction.
 */
package unnamed

internal sealed class DragState {

    object Idle : DragState() {
        override fun toString(): String = "Idle()"
    }

    class InProgress(val latestEvent: NavigationEvent, val direction: Int) : DragState() {
        /**
         * Two InProgress values are equal only when they are the same class with matching
         * direction and latestEvent; hashCode mixes the same two fields, so equal states hash
         * alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as InProgress
            if (direction != other.direction) return false
            if (latestEvent != other.latestEvent) return false
            return true
        }

        override fun hashCode(): Int = direction * 31 + latestEvent.hashCode()

        override fun toString(): String = "InProgress(latestEvent=$latestEvent, direction=$direction)"
    }

    companion object
}
