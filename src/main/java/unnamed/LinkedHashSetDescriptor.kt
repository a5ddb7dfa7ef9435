/*
 * Wraps an element descriptor and reports the name kotlin.collections.LinkedHashSet.
 */
package unnamed

class LinkedHashSetDescriptor(elementDesc: k5f) :
    jz9(elementDesc) {
    override fun h(): String = "kotlin.collections.LinkedHashSet"
}
