/*
 * Backs a nullable property of an Intent with a Parcelable array extra. provideDelegate fixes the
 * extra key once, when the property is bound, and getValue and setValue then read and write under
 * that key.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableArrayDelegate(private val key: String?,
                              private val className: String?): PropertyDelegate<Any?, Any?> {

    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Intent).getParcelableArrayExtra(extraKey)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            (thisRef as Intent).putExtra(extraKey, value as Array<Parcelable>)
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): ParcelableArrayDelegate {
        val localClassName = className ?: (property as? CallableReference)?.owner.let {
            (it as? KClass<*>)?.java?.canonicalName
        }
        // An explicit key wins. Otherwise the owner name and the property name are joined, so
        // owner a.b.Foo and property items give a.b.Foo::items. With no owner name, the bare
        // property name is used.
        extraKey = key ?: localClassName?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
