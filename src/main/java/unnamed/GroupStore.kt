/*
 * Contract for string values kept under group names: set, append, read and clear.
 */
package unnamed

interface GroupStore {
    fun setGroup(groupName: String, groupValue: String)
    fun appendGroup(groupName: String, groupValue: String)
    fun getGroup(groupName: String): String
    fun clear()
}
