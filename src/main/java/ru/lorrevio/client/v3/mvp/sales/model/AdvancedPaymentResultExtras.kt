/*
 * Declares Intent extension properties for a payment result (a success flag, an issue and an
 * amount), each stored as an intent extra with a default used when the extra is absent. The issue
 * delegate builds its extra key once, when the property is delegated, and later reads and writes a
 * parcelable under that key.
 */
package ru.lorrevio.client.v3.mvp.sales.model

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import unnamed.BooleanExtraDelegate
import unnamed.BundleProperty
import unnamed.IntentLongExtraDelegate
import unnamed.getParcelableExtraCompat

object AdvancedPaymentResultExtras {

    var Intent.successful: Boolean by BooleanExtraDelegate(null, null, false)

    var Intent.issue: IAdvancedPaymentResultViewModel.Issue by IssueExtraDelegate(
        null,
        null,
        IAdvancedPaymentResultViewModel.Issue.NO_ISSUE
    )

    /**
     * An intent without this extra reads as 1, not 0.
     */
    var Intent.amount: Long by IntentLongExtraDelegate(null, null, 1L)

    /**
     * Stores the issue as a parcelable intent extra. Without an explicit key the extra is named
     * after the property, prefixed with the owner's canonical class name when it is known.
     */
    class IssueExtraDelegate(
        private val key: String?,
        private val prefix: String?,
        private val defaultValue: IAdvancedPaymentResultViewModel.Issue
    ) : BundleProperty<IAdvancedPaymentResultViewModel.Issue> {

        // Assigned only in provideDelegate, so reading or writing through the delegate before that
        // throws.
        lateinit var name: String

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IssueExtraDelegate {
            var resolvedKey = key
            var resolvedPrefix = prefix
            if (resolvedKey == null) {
                if (resolvedPrefix == null) {
                    // A prefix is derived only when the property reference exposes an owner that
                    // is a KClass; otherwise the key is the bare property name.
                    val owner = if (property is CallableReference) property.owner else null
                    if (owner != null && owner is KClass<*>) {
                        resolvedPrefix = owner.java.canonicalName
                    }
                }
                resolvedKey = property.name
                if (resolvedPrefix != null) {
                    // For example, prefix "a.B" and property "issue" give the key "a.B::issue".
                    resolvedKey = "$resolvedPrefix::$resolvedKey"
                }
            }
            name = resolvedKey
            return this
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): IAdvancedPaymentResultViewModel.Issue {
            // The receiver must be an Intent, or the cast throws; a missing extra yields the
            // default.
            return (thisRef as Intent).getParcelableExtraCompat(name, IAdvancedPaymentResultViewModel.Issue::class.java)
                ?: defaultValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: IAdvancedPaymentResultViewModel.Issue) {
            if (value != null) {
                (thisRef as Intent).putExtra(name, value)
            }
        }
    }
}
