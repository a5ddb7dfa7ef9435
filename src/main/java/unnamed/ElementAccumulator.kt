/*
 * Collects elements without allocating a list for zero or one element: holder is null when empty,
 * the element itself after one, and an ArrayList of capacity 4 once a second arrives.
 */
package unnamed

import java.util.ArrayList

@JvmInline
internal value class ElementAccumulator<Element>(
    private val holder: Any? = null
) {
    fun appendElement(element: Element): ElementAccumulator<Element> {
        return when (holder) {
            null -> ElementAccumulator(element)
            is ArrayList<*> -> {
                @Suppress("UNCHECKED_CAST")
                val list = holder as ArrayList<Element>
                // The list is changed in place and rewrapped, so earlier accumulators holding it
                // see the addition.
                list.add(element)
                ElementAccumulator(list)
            }
            else -> {
                val newList = ArrayList<Element>(4)
                @Suppress("UNCHECKED_CAST")
                newList.add(holder as Element)
                newList.add(element)
                ElementAccumulator(newList)
            }
        }
    }
}
