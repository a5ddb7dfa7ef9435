/*
 * Delegates a Long property to an extra of the Intent passed as thisRef. provideDelegate must run
 * before getValue or setValue, because it sets the lateinit key that both of them use.
 */
package unnamed

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class IntentLongExtraDelegate(
  private val extraName: String?,
  private val extraOwnerClass: String?,
  private val extraDefState: Long
) : BundleProperty<Long> {

  private lateinit var name: String

  override fun provideDelegate(
    thisRef: Any?,
    property: KProperty<*>
  ): IntentLongExtraDelegate {
    // Without extraName, the key is the owner class name, then "::", then the property name, e.g.
    // a.B::count. With no owner it is just count.
    name = extraName ?: buildString {
      val className = extraOwnerClass ?: (property as? CallableReference)?.owner?.let {
        if (it is KClass<*>) return@let it.java.canonicalName
        return@let null
      }
      if (className != null) {
        append(className).append("::")
      }
      append(property.name)
    }

    return this
  }

  override fun getValue(
    thisRef: Any?,
    property: KProperty<*>
  ): Long {
    val intent: Intent = thisRef as Intent
    // An absent key returns extraDefState, so getLongExtra's 0 is never the fallback.
    return if (!intent.hasExtra(name)) {
      extraDefState
    } else {
      intent.getLongExtra(name, 0)
    }
  }

  override fun setValue(
    thisRef: Any?,
    property: KProperty<*>,
    value: Long
  ) {
    value?.let {
      val intent: Intent = thisRef as Intent
      intent.putExtra(name, (it as Number).toLong())
    }
  }
}
