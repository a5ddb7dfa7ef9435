package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат для работы с [Bundle]. Только для примитивных типов данных.
 *
 * Поддерживает хранение **только** не nullable значений по умолчанию. Само свойство делегата должно иметь тип данных **Boolean**
 *
 * @property explicitName Явно заданное имя ключа для хранения в [Bundle]
 * @property className Имя класса для генерации ключа для хранения в [Bundle]
 * @property defaultValue Значение по умолчанию. Не может быть `null`
 */
class PrimitiveBooleanBundleDelegate4(private val explicitName: String?,
                                      private val className: String?,
                                      private val defaultValue: Boolean
): PropertyDelegate<Any?, Any?> {

    /**
     * Set by provideDelegate, which must run before any get or set.
     */
    private lateinit var name: String

    /**
     * Возвращает значение, если оно существует для запрашиваемого ключа. Если не существует, возвращает значение по умолчанию.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // Works only for properties declared on Bundle; any other receiver fails this cast.
        val bundle = thisRef as Bundle
        // containsKey separates a missing key from a stored false. A key holding null or another
        // type still reads as false.
        val savedValue = if (bundle.containsKey(name)) {
            bundle.getBoolean(name, false)
        } else {
            null
        }
        // A stored value always wins over the default, even when the two are equal.
        return savedValue ?: defaultValue
    }

    /**
     * Сохраняет [value] в [thisRef] по ключу [name]. Если значение `null`, ничего не делает.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Bundle).putBoolean(name, value as Boolean)
        }
    }

    /**
     * Генерирует ключ для сохранения свойства. Если задано явное имя [explicitName], то использует его.
     * Формат имени: полное имя [className]::[property].name
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveBooleanBundleDelegate4 {
        // Example: className "a.B" and property "on" give "a.B::on". If the owner is not a KClass
        // and no className is given, the key is just "on".
        name =
            explicitName ?:
                (className ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
                    "$it::${property.name}"
                } ?:
                property.name
        return this
    }
}
