package unnamed

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A String extra of an Intent as a property (`var Intent.url by StringOptions(null, null)`), keyed
 * as IntentExtraDelegate keys its Int extras: explicitName, else "prefix::property" (the prefix
 * given or the owner's canonical class name), else the property's name. A missing extra reads as
 * defaultValue.
 */
class StringOptions(
    private val explicitName: String?,
    private val explicitPrefix: String?,
    private val defaultValue: String? = null
) : BundleProperty<String?> {

    private lateinit var cachedName: String

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): StringOptions {
        cachedName = explicitName ?: run {
            val classJavaName = explicitPrefix ?: (property as? CallableReference)?.owner?.let { owner ->
                (owner as? KClass<*>)?.java?.canonicalName
            }

            classJavaName?.let { "${it}::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        val intent = thisRef as Intent
        return if (intent.hasExtra(cachedName)) intent.getStringExtra(cachedName) else defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        // A null value leaves any existing extra in place, as the Int form does.
        value?.let {
            (thisRef as Intent).putExtra(cachedName, it)
        }
    }
}
