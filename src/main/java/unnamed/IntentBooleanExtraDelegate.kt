package unnamed

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A Boolean extra of an Intent as a property; a never-set extra reads as [default]. The key is
 * fixed once, when provideDelegate binds it: [name], or "<prefix or owner class>::<property name>",
 * or the bare property name (as [BundleStringDelegate]).
 */
class IntentBooleanExtraDelegate(private val name: String?, private val prefix: String?, private val default: Boolean) :
    BundleProperty<Boolean> {

    private lateinit var propertyName: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntentBooleanExtraDelegate {
        propertyName = name ?: run {
            val ownerName = prefix ?: run {
                val owner = (property as? CallableReference)?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            ownerName?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        (thisRef as Intent).getBooleanExtra(propertyName, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        (thisRef as Intent).putExtra(propertyName, value)
    }
}
