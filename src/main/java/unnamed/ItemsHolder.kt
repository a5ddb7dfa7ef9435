/*
 * Lets a type expose a nullable, mutable list of built div items.
 */
package unnamed

interface ItemsHolder {
    var items: MutableList<DivItemBuilderResult>?
}
