package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntExtraDelegate2(
    private val explicitName: String?,
    private val ownerName: String?,
    private val fromExtra: (Int?) -> Any?,
    private val toExtra: (Any) -> Int?
) : PropertyDelegate<Any?, Any?> {

    /**
     * An absent key yields defaultValue; a key holding a non-int reads as 0, not defaultValue.
     *
     * Any Number is narrowed with toInt: 7.8 stores 7, and a Long 4294967298 stores 2.
     */
    constructor(explicitName: String?, ownerName: String?, defaultValue: Int) :
            this(explicitName, ownerName, { it ?: defaultValue }, { (it as Number).toInt() })

    /**
     * Set in provideDelegate. Any get or set before that throws.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val intent = thisRef as Intent
        // hasExtra tells an absent key from a stored 0, so fromExtra gets null instead of the
        // default.
        val value = if (intent.hasExtra(name)) {
            intent.getIntExtra(name, 0)
        } else {
            null
        }
        return fromExtra(value)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null changes nothing and the old extra stays. The extra is removed only when
        // toExtra maps a non-null value to null.
        if (value != null) {
            val extra = toExtra(value)
            val intent = thisRef as Intent
            if (extra != null) {
                intent.putExtra(name, extra)
            } else {
                intent.removeExtra(name)
            }
        }
    }

    /**
     * explicitName is used verbatim; otherwise owner a.b.Screen with property page gives
     * "a.b.Screen::page".
     */
    // Extra key: the explicit name, else "Owner::property", else the bare property name.
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntExtraDelegate2 {
        // Example: ownerName "Screen" and property "id" give the key "Screen::id".
        name = explicitName ?: (ownerName
            ?: (property as? CallableReference)?.owner.let {
                when (it) {
                    is KClass<*> -> it.java.canonicalName
                    else -> null
                }
            })?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}
