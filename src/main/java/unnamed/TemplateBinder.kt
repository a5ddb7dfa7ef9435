/*
 * Binds a JSON template and its data within a context to produce the template's value type V.
 */
package unnamed

interface TemplateBinder<D, T : JsonTemplate<V>, V> {
    fun bind(context: DataSource3, template: T, data: D): V
}
