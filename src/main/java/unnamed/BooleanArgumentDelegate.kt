package unnamed

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * An optional Boolean extra of an Intent: a missing extra reads as null. The key is [explicitName],
 * or "<prefix or owner class>::<property name>", or the bare property name.
 */
class BooleanArgumentDelegate(
    private val explicitName: String?,
    private val classPrefix: String?
) : PropertyDelegate<Intent, Boolean?> {

    private lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): Boolean? =
        if (thisRef.hasExtra(name)) thisRef.getBooleanExtra(name, false) else null

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: Boolean?) {
        if (value != null) thisRef.putExtra(name, value) else thisRef.removeExtra(name)
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanArgumentDelegate {
        name = explicitName ?: ((classPrefix ?: (property as? CallableReference)?.owner.let {
            if (it is KClass<*>) it.java.canonicalName else null
        })?.let { "$it::${property.name}" }) ?: property.name
        return this
    }
}
