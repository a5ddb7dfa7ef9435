/*
 * Stores an IAdvancedPaymentResultViewModel.Issue in a Bundle as a Parcelable through Kotlin
 * property delegation. provideDelegate fixes the bundle key once for the delegated property, and
 * getValue and setValue then use that key on the Bundle passed as thisRef.
 */
package ru.lorrevio.client.v3.ui.sales

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel
import unnamed.BundleProperty
import unnamed.getParcelableCompat

class ParcelableBundleDelegate(
    private val key: String?,
    private val owner: String?,
    private val default: IAdvancedPaymentResultViewModel.Issue
) : BundleProperty<IAdvancedPaymentResultViewModel.Issue> {

    /**
     * Set in provideDelegate; using getValue or setValue before it has run would throw.
     */
    private lateinit var name: String

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): BundleProperty<IAdvancedPaymentResultViewModel.Issue> {
        // An explicit key wins. Otherwise the owner string, or else the declaring class's
        // canonical name, is joined as "Class::property", and with no class name the bare property
        // name is used; for example, owner "Pay" and property issue give "Pay::issue".
        name = (if (key == null) {
            val className = if (owner != null) {
                owner
            } else {
                ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            }
            val propertyName = property.name
            if (className != null) {
                "$className::$propertyName"
            } else {
                propertyName
            }
        } else key)
        return this
    }

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): IAdvancedPaymentResultViewModel.Issue {
        // thisRef must be a Bundle, as with the extension properties in ResultArgs; a missing
        // entry yields default.
        return (thisRef as Bundle).getParcelableCompat(
            name,
            IAdvancedPaymentResultViewModel.Issue::class.java
        ) ?: default
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: IAdvancedPaymentResultViewModel.Issue
    ) {
        (thisRef as Bundle).putParcelable(name, value)
    }
}
