/*
 * Saves a PhotoGesture in a nullable Bundle as Serializable under a key built once by
 * provideDelegate; reads that get null return the constructor default.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v2.domain.verificatoin.PhotoGesture

class PhotoGestureBundleDelegate(key: String?, prefix: String?, private val defaultValue: PhotoGesture) : BundleDelegateProvider<PhotoGesture> {

    private lateinit var name: String
    private val key: String? = key
    private val prefix: String? = prefix

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): PhotoGestureBundleDelegate {
        // Without an explicit key the property name is used, prefixed by the given prefix or the owner's class name
        var name = key
        val prefix: String? = if (name == null) {
            this.prefix ?: ((prop as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        } else {
            null
        }
        if (name == null) {
            name = prop.name
        }
        // Key null, prefix "photo", property gesture gives "photo::gesture"; an explicit key such
        // as "g" is used as is.
        this.name = prefix?.let { "${it}::${name}" } ?: name
        return this
    }

    override fun getValue(thisRef: Bundle?, prop: KProperty<*>): PhotoGesture {
        // Returns defaultValue when the Bundle is null or the lookup result is null.
        return thisRef?.getSerializableCompat(name, PhotoGesture::class.java) ?: defaultValue
    }

    override fun setValue(thisRef: Bundle?, property: KProperty<*>, value: PhotoGesture) {
        if (value != null) {
            // A null Bundle throws NullPointerException here.
            thisRef!!.putSerializable(name, value)
        }
    }

}
