package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * <b>BooleanExtraDelegate2</b> - делегат доступа к параметрам [Intent]<br>
 *
 * @param explicitName Явно задаваемое имя параметра.
 * @param ownerName    Префикс указывающий имя класса, которое будет добавлено к имени параметра.
 *                     Если оба аргумента равны null, то используется канонический путь владельца свойства.
 */
class BooleanExtraDelegate2(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (Boolean?) -> Any?,
    private val write: (Any?) -> Boolean?
) : PropertyDelegate<Any, Any?> {

    /**
     * @param defaultValue Значение по умолчанию.
     *
     * Never null: a missing extra yields defaultValue; one stored under another type yields false.
     * A null value leaves any existing extra untouched.
     */
    constructor(explicitName: String?, classPrefix: String?, defaultValue: Boolean) :
            this(explicitName, classPrefix, { it ?: defaultValue }, { it as Boolean })

    /**
     * Set in provideDelegate. Any get or set before that throws.
     */
    private lateinit var name: String

    /**
     * Without hasExtra an absent key would read as false. The guard hands read null instead, which
     * keeps "unset" distinct from a stored false.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? = read(
        (thisRef as Intent).takeIf { thisRef.hasExtra(name) }?.getBooleanExtra(name, false)
    )

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Assigning null does nothing. The extra is removed only when write maps a non-null value
        // to null.
        value ?: return
        write(value)?.let { (thisRef as Intent).putExtra(name, it) }
            ?: run { (thisRef as Intent).removeExtra(name) }
    }

    // Extra key: the explicit name, else "<owner>::<property>", else the property name. Example:
    // ownerName "Screen" and property "shown" give the key "Screen::shown".
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanExtraDelegate2 {
        name = explicitName ?: "${(ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName)?.let { "$it::" } ?: ""}${property.name}"
        return this
    }
}
