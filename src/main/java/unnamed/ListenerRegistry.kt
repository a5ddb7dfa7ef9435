/*
 * Holds change listeners in a list and calls them newest first.
 */
package unnamed

class ListenerRegistry {
    val listeners = ArrayList<ChangeListener>()

    fun addListener(listener: ChangeListener) {
        listeners.add(listener)
    }

    fun notifyListeners() {
        // Counting down lets a listener remove itself during notification without skipping the
        // rest.
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onChanged()
        }
    }

    fun removeListener(listener: ChangeListener) {
        listeners.remove(listener)
    }
}
