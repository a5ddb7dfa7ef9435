package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base class for a property delegate of type [V] whose changes can be vetoed and observed.
 *
 * @param initialValue the initial value of the property.
 */
abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    /**
     * One delegate holds one value and thisRef is ignored, so owners sharing a delegate instance
     * share its value.
     */
    private var value = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = this.value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // Captured before assignment so afterChange still receives the previous value.
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            // A veto leaves the value unchanged and skips afterChange.
            return
        }
        // Assigned before afterChange runs, so reading the property inside afterChange yields the
        // new value.
        this.value = value
        afterChange(property, oldValue, value)
    }

    /**
     * Called before the property is assigned a new value. Returns `true` by default; if it
     * returns `false`, the property keeps its old value.
     *
     * @param property the reference to the property metadata
     * @param oldValue the current property value
     * @param newValue the new value being set
     */
    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * Called after the property has been assigned a new value, if [beforeChange] returned `true`.
     *
     * @param property the reference to the property metadata
     * @param oldValue the older value of the property before it was changed
     * @param newValue the value being set to the property
     */
    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

    override fun toString(): String = "ObservableProperty(value=$value)"

}
