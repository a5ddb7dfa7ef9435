package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraDelegate(private val explicitName: String?, private val ownerName: String?) :
        PropertyDelegate {

    private lateinit var name: String

    override fun getValue(intentInterceptor: Any?, property: KProperty<*>): Parcelable? {
        return (intentInterceptor as Intent).getParcelableExtra(name)
    }

    override fun setValue(intentInterceptor: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null never removes an earlier extra.
        value?.let { (intentInterceptor as Intent).putExtra(name, value as Parcelable) }
    }

    override fun provideDelegate(intentInterceptor: Any?, property: KProperty<*>): ParcelableExtraDelegate {
        // explicitName wins. Otherwise the key is owner::property, e.g. owner a.b.Screen and
        // property title give "a.b.Screen::title". With no owner or canonical name, the key is
        // just "title".
        name =  explicitName
                ?: (ownerName ?: (property as? CallableReference)?.owner?.let { (it as? KClass<*>)?.java?.canonicalName })
                        ?.let { "$it::${property.name}" }
                ?: property.name

        return this
    }
}
