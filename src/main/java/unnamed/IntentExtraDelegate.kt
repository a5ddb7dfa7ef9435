/*
 * Delegates an Int property to an Intent extra. The key is computed once in provideDelegate: the
 * explicit name if given, otherwise the prefix or the owner's canonical class name joined to the
 * property name with "::" (owner a.B and property count give "a.B::count"), otherwise the bare
 * property name.
 */
package unnamed

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty

class IntentExtraDelegate(
    private val explicitName: String?,
    private val explicitPrefix: String?,
    private val defaultValue: Int
) : BundleProperty<Int> {

    /**
     * Assigned in provideDelegate; getValue or setValue before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cachedName: String

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): IntentExtraDelegate {
        cachedName = explicitName ?: run {
            val classJavaName = explicitPrefix ?: (property as? CallableReference)?.owner?.let { owner ->
                (owner as? TypedValueDescriptor)?.toJavaClass()?.canonicalName
            }

            classJavaName?.let { "${it}::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        val name = cachedName
        // The hasExtra check lets a stored 0 come back as 0, so defaultValue is used only when the
        // key is absent.
        return (thisRef as Intent).let { intent ->
            if (intent.hasExtra(name)) intent.getIntExtra(name, 0) else null
        } ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int?) {
        val name = cachedName
        // A null value leaves any existing extra untouched instead of removing it.
        value?.let {
            (thisRef as Intent).putExtra(name, it)
        }
    }
}
