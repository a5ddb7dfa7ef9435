/*
 * Describes list-like collections whose serial name is kotlin.collections.ArrayList.
 */
package unnamed

internal class ArrayListDescriptor(elementDesc: SerialDescriptor) :
    ListLikeDescriptor(elementDesc) {
    override val serialName: String
        get() = "kotlin.collections.ArrayList"
}
