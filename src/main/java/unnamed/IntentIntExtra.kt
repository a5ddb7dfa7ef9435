package unnamed

import android.content.Intent
import kotlin.reflect.KProperty

/**
 * An Int extra of an Intent as a property, keyed as [IntentIntExtraDelegate] keys it; an absent
 * extra reads as [default] (null unless given).
 */
@Suppress("UNCHECKED_CAST")
class IntentIntExtra<T : Int?>(
    explicitName: String?,
    ownerClassName: String?,
    private val default: T = null as T,
) {
    private val extra = IntentIntExtraDelegate(explicitName, ownerClassName)

    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntentIntExtra<T> {
        extra.provideDelegate(thisRef, property)
        return this
    }

    operator fun getValue(thisRef: Intent, property: KProperty<*>): T =
        (extra.getValue(thisRef, property) ?: default) as T

    operator fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
        extra.setValue(thisRef, property, value)
    }
}
