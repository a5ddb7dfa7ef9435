package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.jvm.java

import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Maps a property on an Intent to one String extra. getValue gives null when it is absent.
 */
class StringExtraDelegate(
    private val explicitName: String?,
    private val ownerName: String?
) : PropertyDelegate {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Intent).getStringExtra(name)
    }

    /**
     * Null is skipped, so an earlier value stays.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Intent).putExtra(name, value as String)
        }
    }

    /**
     * Must run before getValue or setValue touch the lateinit name.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringExtraDelegate {
        // Extra key: explicit name, else "<owner class>::<property>", else the property name
        name = explicitName ?:
                ((ownerName ?:
                        (property as? CallableReference)
                            ?.owner
                            ?.let { (it as? KClass<*>)?.java?.canonicalName })
                        ?.let { "$it::${property.name}" }
                ?: property.name)
        return this
    }
}
