/*
 * Exposes a long-array extra of the Intent a property is declared on as that property, converting
 * through the read and write lambdas. provideDelegate computes and stores the extra key first;
 * getValue and setValue then rely on that stored key.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class LongArrayGenericDelegate(
    private val key: String?,
    private val containerName: String?,
    private val read: LongArray?.() -> Any,
    private val write: Any?.() -> LongArray?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        return (thisRef as Intent)
                .getLongArrayExtra(name)
                .read()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Skips the write entirely for null, keeping any earlier extra. A non-null value goes
        // through write and the result is put under the key.
        value?.let {
            (thisRef as Intent).putExtra(name, write(value))
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongArrayGenericDelegate {
        // An explicit key is taken as is. Otherwise a prefix from containerName or the owner
        // class's canonical name yields "prefix::name", and the plain property name is used when
        // neither prefix exists.
        name = key ?: (containerName ?: ((property as? CallableReference)?.owner as?
        KClass<*>)?.java?.canonicalName)?.let {
            it + "::" + property.name
        } ?: property.name
        return this
    }
}
