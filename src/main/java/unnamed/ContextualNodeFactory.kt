/*
 * Serializes data by creating a node with no parent through create.
 */
package unnamed

interface ContextualNodeFactory<D, T : JsonTemplate<*>> : JsonSerializer2<D, T> {
    fun create(context: DataSource3, parent: T?, data: D): T

    override fun serialize(context: DataSource3, data: D): T {
        return create(context, null, data)
    }
}
