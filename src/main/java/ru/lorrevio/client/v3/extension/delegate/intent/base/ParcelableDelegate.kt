package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Reads and writes one Parcelable extra under a resolved key. A read returns null when the key is
 * absent; this delegate has no default.
 *
 * Делегат для получения (установки) Parcelable объекта из Intent'а
 *
 * @property key явно заданный ключ
 * @property className канонический путь хранителя свойства, которому принадлежит
 */
class ParcelableDelegate<T : Parcelable>(
    private val key: String?, private val className: String?
) : PropertyDelegate<Intent, T?> {

    /** Фактически использованный ключ */
    private lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): T? {
        return thisRef.getParcelableExtra(name)
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        // Writing null does nothing, so an earlier extra under this key stays in the Intent.
        if (value != null) {
            thisRef.putExtra(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T?> {
        // An explicit key wins. Otherwise the owner and property give "a.B::photo". With no owner
        // class the bare property name is used. An explicit key gets no owner prefix, so it alone
        // must keep this extra apart from the others in the Intent.
        name = key ?: run {
            val className: String? = className
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName

            if (className != null)
                "$className::${property.name}"
            else
                property.name
        }
        return this
    }
}
