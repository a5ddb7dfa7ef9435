/*
 * List item contract whose identity is null unless an implementation overrides it.
 */
package unnamed

interface ListItemModel : Composition4 {

    val title: String

    val key: Any

    val payload: Any?

    val data: Iterable<Any>

    // No identity by default
    val identity: Any?
        get() = null
}
