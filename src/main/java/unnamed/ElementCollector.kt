/*
 * Gathers Sealed elements in insertion order, duplicates included, and passes the accumulated list
 * to ElementList when build is called.
 */
package unnamed

class ElementCollector internal constructor() {
  @JvmField
  val elements: MutableList<Sealed> = mutableListOf()

  fun add(element: Sealed): Boolean {
    elements.add(element)
    return true
  }

  fun build(): ElementList {
    return ElementList(elements)
  }
}
