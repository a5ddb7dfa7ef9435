package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * <b>BooleanExtraDelegate22</b> - делегат доступа к параметрам [Intent]<br>
 *
 * @param explicitName Явно задаваемое имя параметра.
 * @param classPrefix  Префикс указывающий имя класса, которое будет добавлено к имени параметра.
 *                     Если оба аргумента равны null, то используется канонический путь владельца свойства.
 * @param defaultValue Значение по умолчанию.
 */
class BooleanExtraDelegate22(
    private val explicitName: String?,
    private val classPrefix: String?,
    private val defaultValue: Boolean
) : PropertyDelegate<Intent, Boolean?> {

    private lateinit var name: String

    /**
     * Never null: a missing extra yields defaultValue; one stored under another type yields false.
     */
    override fun getValue(thisRef: Intent, property: KProperty<*>): Boolean? =
        if (thisRef.hasExtra(name)) thisRef.getBooleanExtra(name, false) else null
          ?: defaultValue
    
    /**
     * A null value leaves any existing extra untouched.
     */
    override fun setValue(thisRef: Intent, property: KProperty<*>, value: Boolean?) {
        value?.let { thisRef.putExtra(name, it) }
    }
    
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>):
        BooleanExtraDelegate22 {
        // explicitName wins; else classPrefix or the owner's canonical name gives "Foo::flag" for
        // property flag; else the bare property name.
        val key = explicitName ?: ((classPrefix ?: (property as? CallableReference)?.owner.let {
            if (it is KClass<*>) it.java.canonicalName else null
        })?.let { "${it}::${property.name}" }) ?: property.name
        name = key
        return this
    }
}
