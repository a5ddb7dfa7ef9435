package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntExtraDelegate5(
    private val explicitName: String?,
    private val ownerName: String?,
    private val fromExtra: (Int?) -> Any?,
    private val toExtra: (Any) -> Int?
) : PropertyDelegate<Any?, Any?> {

    /**
     * An absent key yields defaultValue; hasExtra keeps a stored 0 from being replaced by it.
     *
     * Any Number is narrowed with toInt: -1.7 stores -1, and a Long 4294967297 stores 1.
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
     * A local or anonymous owner has no canonicalName, so the key falls back to the bare property
     * name.
     */
    // Extra key: the explicit name, else "Owner::property", else the bare property name.
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntExtraDelegate5 {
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
