package unnamed

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A Long extra of an Intent as a property, keyed as [IntentIntExtra] keys its Int: explicitName,
 * else "Owner::property", else the bare property name. An absent extra reads as [default] (null
 * unless given); a null value writes nothing.
 */
@Suppress("UNCHECKED_CAST")
class IntentLongExtra<T : Long?>(
    private val explicitName: String?,
    private val ownerClassName: String?,
    private val default: T = null as T,
) {
    private lateinit var resolvedName: String

    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntentLongExtra<T> {
        resolvedName = explicitName ?: run {
            val className = ownerClassName
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            if (className != null) "$className::${property.name}" else property.name
        }
        return this
    }

    operator fun getValue(thisRef: Intent, property: KProperty<*>): T =
        if (thisRef.hasExtra(resolvedName)) thisRef.getLongExtra(resolvedName, 0L) as T else default

    operator fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
        if (value != null) {
            thisRef.putExtra(resolvedName, value as Long)
        }
    }
}
