package unnamed

import android.util.Property

/**
 * Property for int values, so subclasses deal with the natural int type
 * instead of Integer instances. [set] goes through [setValue], which
 * hands the value to [applyValue].
 */
abstract class IntValueProperty<T>(propertyName: String) :
    Property<T, Int>(Int::class.java, propertyName) {

    /**
     * Overriding this instead of applyValue lets a subclass run code around each write.
     */
    open fun setValue(item: T, value: Int) {
        applyValue(item, value)
    }

    /**
     * Mutates the value
     */
    abstract fun applyValue(item: T, value: Int)

    /**
     * The value arrives typed as Int, so subclasses deal with Int rather than Integer.
     */
    override fun set(`object`: T, value: Int) {
        setValue(`object`, value)
    }
}
