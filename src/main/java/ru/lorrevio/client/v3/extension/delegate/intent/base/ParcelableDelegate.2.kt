package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат для получения (установки) Parcelable объекта из Intent'а
 *
 * @property explicitKey явно заданный ключ
 * @property ownerName канонический путь хранителя свойства, которому принадлежит
 */
internal class ParcelableDelegate<T : Parcelable>(
    private val explicitKey: String?,
    private val ownerName: String?
) : PropertyDelegate {

    /** Фактически использованный ключ */
    private lateinit var extraKey: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        // Null when the extra is absent; this delegate has no default.
        return (thisRef as Intent).getParcelableExtra(extraKey)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null assignment is ignored, so the previous value is still returned afterwards.
        if (value != null) {
            thisRef as Intent
            thisRef.putExtra(extraKey, value as T)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDelegate<T> {
        // An explicit key gets no owner prefix, so it alone must keep this extra apart from the
        // others in the Intent.
        extraKey = explicitKey
            ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}
