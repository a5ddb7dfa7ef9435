package unnamed

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A Bundle extension property stored under a key fixed once in provideDelegate.
 */
interface ArgDelegate<T> {

    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ArgDelegate<T>

    operator fun getValue(thisRef: Bundle, property: KProperty<*>): T

    operator fun setValue(thisRef: Bundle, property: KProperty<*>, value: T)

    companion object {

        /**
         * A Serializable argument under "<owner class>::<property name>" (the property name alone
         * when the owner is no class). A missing entry reads as null; writing null writes nothing.
         */
        inline fun <reified T : Serializable> argDelegate(): ArgDelegate<T?> = SerializableArg(T::class.java)
    }

    class SerializableArg<T : Serializable>(private val clazz: Class<T>) : ArgDelegate<T?> {

        private lateinit var name: String

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ArgDelegate<T?> {
            val owner = (property as? CallableReference)?.owner
            val ownerName = if (owner is KClass<*>) owner.java.canonicalName else null
            name = if (ownerName != null) "$ownerName::${property.name}" else property.name
            return this
        }

        override fun getValue(thisRef: Bundle, property: KProperty<*>): T? =
            getSerializableCompat(thisRef, name, clazz)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T?) {
            if (value != null) {
                thisRef.putSerializable(name, value)
            }
        }
    }
}
