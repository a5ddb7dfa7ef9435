/*
 * Stores an upload scenario in a Bundle through Kotlin property delegation. provideDelegate fixes
 * the key once, when the delegated property is declared, and getValue and setValue then read and
 * write the parcel under that key. The receiver must be the Bundle itself.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario

/**
 * The upload scenario kept in a Bundle under the property's key (as UploadArguments' scenario);
 * it reads back [default] when the bundle has none.
 */
class UploadContentScenarioBundleDelegate(
    private val key: String? = null,
    private val prefix: String? = null,
    private val default: UploadContentScenario
) : BundleProperty<UploadContentScenario> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): UploadContentScenarioBundleDelegate {
        // An explicit key wins. Otherwise the prefix, or else the owning class's canonical name,
        // is joined to the property name with "::". For example, prefix "args" and property
        // scenario give "args::scenario". With no prefix and no class owner, the key is just
        // "scenario".
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        }).let {
            property.name.let { propertyName -> if (it != null) "$it::$propertyName" else propertyName }
        }
        return this
    }

    /**
     * When nothing readable is stored under the key, the reader gets default instead of null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): UploadContentScenario =
        (thisRef as Bundle).getParcelableCompat(name, UploadContentScenario::class.java) ?: default

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: UploadContentScenario) {
        (thisRef as Bundle).putParcelable(name, value)
    }
}
