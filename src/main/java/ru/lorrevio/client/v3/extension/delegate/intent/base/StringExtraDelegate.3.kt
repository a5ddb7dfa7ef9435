package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * The key is set once in provideDelegate, and name is lateinit, so get or set before that throws.
 */
class StringExtraDelegate(private val explicitName: String?, private val ownerName: String?) :
        PropertyDelegate {

    private lateinit var name: String

    override fun getValue(intentInterceptor: Any?, property: KProperty<*>): String? {
        return (intentInterceptor as Intent).getStringExtra(name)
    }

    override fun setValue(intentInterceptor: Any?, property: KProperty<*>, value: Any?) {
        // Null is skipped, so any earlier extra stays in place.
        value?.let { (intentInterceptor as Intent).putExtra(name, value as String) }
    }

    override fun provideDelegate(intentInterceptor: Any?, property: KProperty<*>): StringExtraDelegate {
        // Формирование имени
        name = explicitName
                ?: (ownerName ?: (property as? CallableReference)?.owner?.let { (it as? KClass<*>)?.java?.canonicalName })
                        ?.let { "$it::${property.name}" }
                ?: property.name
        // Each instance keeps one key, so don't share it between properties.
        return this
    }

}
