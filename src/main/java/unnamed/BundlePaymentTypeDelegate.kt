package unnamed

import android.os.Bundle
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Bundle delegate of a sale flow's payment type, kept as the constant's name; a missing or unknown entry reads as null, and null is not written. The key is fixed once, when provideDelegate binds it: [name], or
 * "<prefix or owner class>::<property name>", or the bare property name (as [BundleStringDelegate]).
 */
class BundlePaymentTypeDelegate(private val name: String?, private val prefix: String?) : BundleProperty<IPaymentProviderFabric.PaymentType?> {

    private lateinit var propertyName: String

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundlePaymentTypeDelegate {
        propertyName = name ?: run {
            val ownerName = prefix ?: run {
                val owner = (property as? CallableReference)?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            ownerName?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): IPaymentProviderFabric.PaymentType? {
        val stored = (thisRef as Bundle).getString(propertyName) ?: return null
        return IPaymentProviderFabric.PaymentType.entries.firstOrNull { it.name == stored }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: IPaymentProviderFabric.PaymentType?) {
        value?.let {
            (thisRef as Bundle).putString(propertyName, it.name)
        }
    }
}
