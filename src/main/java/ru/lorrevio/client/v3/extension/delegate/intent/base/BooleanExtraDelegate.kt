package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.jvm.internal.CallableReference
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BooleanExtraDelegate(
        private val key: String?,
        private val ownerName: String?,
        private val filterGet: (Boolean?) -> Any?, // Mode GET
        private val filterPut: (Any) -> Boolean? // Mode SET
) : PropertyDelegate<Any?, Any?> {

    /**
     * thisRef must be an Intent; any other receiver fails the cast with ClassCastException. An
     * absent key yields defaultValue; the false fallback only shows when the key holds a
     * non-boolean. A null value writes nothing, leaving any existing extra in place.
     */
    constructor(explicitName: String?, ownerName: String?, defaultValue: Boolean) :
            this(explicitName, ownerName, { it ?: defaultValue }, { it as Boolean })

    /**
     * Assigned only in provideDelegate, so getting or setting the property before delegation
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return with(thisRef as Intent) {
            // hasExtra separates a missing extra (null passed to filterGet) from a stored false.
            // The false default appears only when the key holds a non-boolean value.
            if (hasExtra(name)) getBooleanExtra(name, false) else null
        }.run {
            filterGet.invoke(this)
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value leaves the intent untouched; a null filtered value removes the extra
        value?.let {
            val extra = filterPut.invoke(it)
            with(thisRef as Intent) {
                if (extra != null) this.putExtra(name, extra) else this.removeExtra(name)
            }
        }
    }

    override operator fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
    ): BooleanExtraDelegate {
        // Extra key: the given key, else "Owner::property", else the property name. Example:
        // owner a.b.Screen with property shown gives the key "a.b.Screen::shown".
        name = key
                ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.let { "$it::${property.name}" }
                        ?: property.name

        // Returning this makes this instance the delegate. Since name is overwritten here, each
        // instance must back a single property.
        return this
    }
}
