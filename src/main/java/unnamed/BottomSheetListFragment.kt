/*
 * Stores a BottomSheetList in an Android Bundle through an extension-property delegate that builds
 * its bundle key from the property itself. The companion's putList writes into a possibly null
 * arguments bundle, and readArguments reads it back into the read-only list property. Both go
 * through the same ListArgument extension, so they share one key.
 */
package unnamed

import android.os.Bundle
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.jvm.internal.CallableReference
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetList

class BottomSheetListFragment : BaseLogger() {

    object ListArgument {
        var Bundle.list: BottomSheetList? by object : BundlePropertyDelegate<BottomSheetList?> {
            private lateinit var name: String

            override fun provideDelegate(
                thisRef: Any?,
                property: KProperty<*>
            ): BundlePropertyDelegate<BottomSheetList?> {
                // Both locals start null, so both branches always run. The key becomes the
                // property name, prefixed with the owner class's canonical name and "::" when the
                // reference exposes a KClass owner. For example, owner "a.B" and property "list"
                // give "a.B::list".
                var key: String? = null
                var prefix: String? = null
                if (key == null) {
                    if (prefix == null) {
                        val owner = if (property is CallableReference) property.owner else null
                        if (owner != null && owner is KClass<*>) {
                            prefix = owner.java.canonicalName
                        }
                    }
                    key = property.name
                    if (prefix != null) {
                        key = "$prefix::$key"
                    }
                }
                // name is lateinit, so getValue or setValue would throw if they ran before
                // provideDelegate had set it.
                name = key
                return this
            }

            override fun getValue(thisRef: Bundle, property: KProperty<*>): BottomSheetList? =
                BundleCompatUtils.getParcelable(thisRef, name, BottomSheetList::class.java)

            override fun setValue(thisRef: Bundle, property: KProperty<*>, value: BottomSheetList?) {
                // A null value leaves the bundle untouched and does not remove an entry that is
                // already there.
                if (value != null) {
                    thisRef.putParcelable(name, value)
                }
            }
        }
    }

    companion object {
        fun putList(arguments: Bundle?, list: BottomSheetList) {
            arguments?.let {
                with(ListArgument) { it.list = list  }
            }
        }
    }

    var list: BottomSheetList? = null
        private set

    fun readArguments(arguments: Bundle?) {
        // A null bundle leaves list at whatever value it held before.
        arguments ?: return
        with(ListArgument) { list = arguments.list }
    }
}
