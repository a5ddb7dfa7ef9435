package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * <b>IntExtraDelegate18</b> - делегат доступа к параметрам [Intent]<br>
 *
 * @param explicitName Явно задаваемое имя параметра.
 * @param classPrefix  Префикс указывающий имя класса, которое будет добавлено к имени параметра.
 *                     Если оба аргумента равны null, то используется канонический путь владельца свойства.
 * @param defaultValue Значение по умолчанию.
 */
class IntExtraDelegate18(
    private val explicitName: String?,
    private val classPrefix: String?,
    private val defaultValue: Int
) : PropertyDelegate<Intent, Int?> {

    private lateinit var name: String

    /**
     * Never null: a missing extra yields defaultValue; one stored under another type yields 0.
     */
    override fun getValue(thisRef: Intent, property: KProperty<*>): Int? =
        if (thisRef.hasExtra(name)) thisRef.getIntExtra(name, 0) else null
          ?: defaultValue
    
    /**
     * A null value leaves any existing extra untouched.
     */
    override fun setValue(thisRef: Intent, property: KProperty<*>, value: Int?) {
        value?.let { thisRef.putExtra(name, it) }
    }
    
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>):
        IntExtraDelegate18 {
        // explicitName wins; else classPrefix or the owner's canonical name gives "Foo::count" for
        // property count; else the bare property name.
        val key = explicitName ?: ((classPrefix ?: (property as? CallableReference)?.owner.let {
            if (it is KClass<*>) it.java.canonicalName else null
        })?.let { "${it}::${property.name}" }) ?: property.name
        name = key
        return this
    }
}
