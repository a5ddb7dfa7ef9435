/*
 * Backs a nullable Int property with an extra stored on the Intent passed as thisRef.
 * provideDelegate must run first, because it fixes resolvedName, which getValue and setValue then
 * use as the extra key. Reading yields null when the key is absent. Assigning null leaves the
 * Intent unchanged.
 */
package unnamed

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class IntentIntExtraDelegate(
    val explicitName: String?,
    val ownerClassName: String?
) : BundleProperty<Int?> {

    lateinit var resolvedName: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntentIntExtraDelegate {
        // The key is explicitName when given; otherwise it is the property name, prefixed with the
        // owner class and "::", e.g. property count on class a.B gives "a.B::count".
        resolvedName = if (explicitName != null) {
            explicitName
        } else {
            var className = ownerClassName
            if (className == null) {
                // The owner's canonical name is used only when no ownerClassName was passed and
                // the reference's owner is a KClass; otherwise the bare property name remains.
                if (property is CallableReference) {
                    val owner = property.owner
                    if (owner != null && owner is KClass<*>) {
                        className = owner.java.canonicalName
                    }
                }
            }
            var propName = property.name
            if (className != null) {
                propName = "$className::$propName"
            }
            propName
        }
        return this
    }

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Int? {
        // Any receiver other than an Intent makes this cast throw ClassCastException.
        val intent = thisRef as Intent
        // hasExtra separates a missing key, which gives null, from a stored value.
        return if (intent.hasExtra(resolvedName)) {
            intent.getIntExtra(resolvedName, 0)
        } else {
            null
        }
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int?) {
        if (value != null) {
            (thisRef as Intent).putExtra(resolvedName, value)
        }
    }
}
