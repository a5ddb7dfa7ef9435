/*
 * Binds a nullable TCustom property on an Intent to a BooleanArray extra, converting with
 * fromIntent on read and toIntent on write. provideDelegate must run first, because it fixes the
 * extra key that both accessors use.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt1<TNative : Any?, TCustom : Any?>(
    private val defaultName: String?,
    private val ownerName: String?,
    private val fromIntent: (TNative?) -> TCustom?,
    private val toIntent: (TCustom) -> TNative?
) : PropertyDelegate<Intent, TCustom?> {
    /**
     * This is set only by provideDelegate, so reading or writing earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): TCustom? {
        // A missing extra gives null, which is still passed through fromIntent.
        val value = (thisRef.getBooleanArrayExtra(name) as TNative?)

        return fromIntent(value)
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: TCustom?) {
        // A null value writes nothing, so an earlier extra under this key stays.
        if (value != null) {
            thisRef.putExtra(name, toIntent(value) as BooleanArray?)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericKt1<TNative, TCustom> {
        // Explicit name, else "Owner::property", else the bare property name
        name = defaultName
            ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
                if (it is KClass<*>) {
                    // canonicalName is null for local or anonymous classes, which drops to the
                    // bare name; owner a.B with property c gives "a.B::c".
                    it.java.canonicalName
                } else {
                    null
                }
            })?.let { "$it::${property.name}" }
                ?: property.name

        return this
    }
}
