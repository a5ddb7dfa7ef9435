/*
 * Marker interface: a JsonTemplate of T with no extra members.
 */
package unnamed

interface TypedProvider<T : JsonEntity>: JsonTemplate<T>
