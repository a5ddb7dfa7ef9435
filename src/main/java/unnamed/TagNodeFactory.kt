/*
 * Supplies SemanticsTagNode instances for one tag: a() builds one, b() re-applies the tag, and
 * equality follows the tag.
 */
package unnamed

private class TagNodeFactory(
    val tag: String
) : iua<SemanticsTagNode>() {
    override fun a(): SemanticsTagNode = SemanticsTagNode(tag)
    override fun b(node: SemanticsTagNode) {
        node.setTag(tag)
    }
    override fun hashCode(): Int = tag.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagNodeFactory) return false
        return tag == other.tag
    }
}
