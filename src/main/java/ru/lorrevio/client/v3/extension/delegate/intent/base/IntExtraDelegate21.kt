package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * <b>IntExtraDelegate21</b> - делегат доступа к параметрам [Intent]<br>
 *
 * @param explicitName Явно задаваемое имя параметра.
 * @param ownerName    Префикс указывающий имя класса, которое будет добавлено к имени параметра.
 *                     Если оба аргумента равны null, то используется канонический путь владельца свойства.
 */
class IntExtraDelegate21(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (Int?) -> Any?,
    private val write: (Any?) -> Int?
) : PropertyDelegate<Any, Any?> {

    /**
     * @param defaultValue Значение по умолчанию.
     *
     * Never null: a missing extra yields defaultValue; one stored under another type yields 0. A
     * null value leaves any existing extra untouched.
     */
    constructor(explicitName: String?, classPrefix: String?, defaultValue: Int) :
            this(explicitName, classPrefix, { it ?: defaultValue }, { it as Int })

    private lateinit var name: String

    /**
     * An absent key gives read null, not 0, so read alone decides the fallback value.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? = read(
        (thisRef as Intent).takeIf { thisRef.hasExtra(name) }?.getIntExtra(name, 0)
    )

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        value ?: return
        // The extra is removed when write returns null. A null input never reaches write, so
        // assigning null cannot clear a stored value.
        write(value)?.let { (thisRef as Intent).putExtra(name, it) }
            ?: run { (thisRef as Intent).removeExtra(name) }
    }

    // Extra key: the explicit name, else "<owner>::<property>", else the property name. For
    // example, ownerName or the owner's canonical name "Foo" gives "Foo::count" for property count.
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntExtraDelegate21 {
        name = explicitName ?: "${(ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName)?.let { "$it::" } ?: ""}${property.name}"
        return this
    }
}
