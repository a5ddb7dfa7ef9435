/*
 * Property delegate that stores a nullable Long in the Bundle the property is declared on. The key
 * is fixed once in provideDelegate: explicitName when given, otherwise the property name, prefixed
 * with "owner::" when an owner name is given or can be read from the declaring class.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class BundleLongDelegate constructor(
    private val explicitName: String? = null,
    private val ownerName: String? = null
) : BundleProperty<Long?> {

    private lateinit var name: String

    /**
     * Example: property count declared in class a.B, with no names passed, gets the key
     * "a.B::count".
     */
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleLongDelegate {
        var name = explicitName
        var owner = ownerName
        if (name == null) {
            if (owner == null) {
                owner = ((property as? CallableReference)?.owner as? KClass<*>)
                    ?.java
                    ?.canonicalName
            }
            name = property.name
            if (owner != null) {
                name = "$owner::$name"
            }
        }
        this.name = name
        return this
    }

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Long? {
        val name = this.name
        // A missing key reads as null, so a stored 0 and an absent entry stay distinct.
        return with(thisRef as Bundle) { if (containsKey(name)) this.getLong(name, 0) else null }
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Long?) {
        // Assigning null writes nothing and leaves any stored value in place.
        if (value != null) (thisRef as Bundle).putLong(name, value)
    }
}
