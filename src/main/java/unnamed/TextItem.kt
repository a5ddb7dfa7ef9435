/*
 * Text entry with an id and a hidden flag, built on DispatcherBase.
 */
package unnamed

interface TextItem : DispatcherBase {
    val id: String
    val text: String
    val isHidden: Boolean
}
