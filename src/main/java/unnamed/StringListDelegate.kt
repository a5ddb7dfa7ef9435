package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Bundle delegate of a nullable list of strings (BundleArgs' selected values), on
 * VariantListBundleDelegate's pattern: the key is [key], or "<prefix or owner class>::<property
 * name>", or the bare property name. A null value writes nothing.
 */
class StringListDelegate(private val key: String?, private val prefix: String?) : BundleProperty<ArrayList<String>?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): StringListDelegate {
        name = key ?: run {
            val owner = prefix ?: ((prop as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            owner?.let { "$it::${prop.name}" } ?: prop.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, prop: KProperty<*>): ArrayList<String>? {
        return (thisRef as Bundle).getStringArrayList(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ArrayList<String>?) {
        if (value != null) {
            (thisRef as Bundle).putStringArrayList(name, value)
        }
    }
}
