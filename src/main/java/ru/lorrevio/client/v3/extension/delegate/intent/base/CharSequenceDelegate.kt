/*
 * Maps a nullable CharSequence property onto an Intent extra. thisRef must be an Intent, or the
 * casts in both accessors throw ClassCastException.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class CharSequenceDelegate(
    private val explicitKey: String?,
    private val ownerName: String?
) : PropertyDelegate<Any, Any?> {

    /** Фактически использованный ключ */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): CharSequence? {
        return (thisRef as Intent).getCharSequenceExtra(extraKey)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value != null) {
            thisRef as Intent
            // A value that is not a CharSequence fails this cast.
            thisRef.putExtra(extraKey, value as CharSequence)
        }
    }

    /**
     * Picks the key in order: explicitKey as given, then "<ownerName or owner class>::<name>",
     * then the bare name; e.g. owner class a.b.Screen and property title give "a.b.Screen::title".
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharSequenceDelegate {
        extraKey = explicitKey
            ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}
