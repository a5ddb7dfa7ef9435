/*
 * Declares a generic interface that adds no members to LayoutProvider.
 */
package unnamed

interface Provider3<T> : LayoutProvider<T>
