/*
 * A node in a chain that exposes a value, groups, tags and a position range; next() may return
 * null.
 */
package unnamed

import kotlin.ranges.IntRange

interface TreeNode3 {

    // Текущее значение
    val value: String
    val groups: NodeGroups
    fun tags() : List<String>
    fun position() : IntRange
    /**
     * Следующий узел
     * */
    fun next() : TreeNode3?

}
