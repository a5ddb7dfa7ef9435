package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат для работы с [Bundle]. Только для примитивных типов данных.
 *
 * Не поддерживает хранение значений по умолчанию. Само свойство делегата должно иметь тип данных **Double?**
 *
 * @property explicitName Явно заданное имя ключа для хранения в [Bundle]
 * @property className Имя класса для генерации ключа для хранения в [Bundle]
 */
class PrimitiveDoubleBundleDelegate2(private val explicitName: String?,
                                     private val className: String?): PropertyDelegate<Any?, Any?> {
    /**
     * Filled by provideDelegate when the property is delegated; earlier access throws.
     */
    private lateinit var name: String

    /**
     * Возвращает значение, если оно существует для запрашиваемого ключа. Если не существует, возвращает `null`.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The property must be declared on Bundle, otherwise this cast throws ClassCastException.
        val bundle = thisRef as Bundle
        return if (bundle.containsKey(name)) {
            // getDouble returns 0.0 both for a stored 0.0 and a missing key, so containsKey keeps
            // "absent" as null.
            bundle.getDouble(name, 0.0)
        } else {
            null
        }
    }

    /**
     * Сохраняет [value] в [thisRef] по ключу [name]. Если значение `null`, ничего не делает.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val bundle = thisRef as Bundle
            (value as Double?)?.let {
                bundle.putDouble(name, it)
            } ?: bundle.remove(name)
        }
    }

    /**
     * Генерирует ключ для сохранения свойства. Если задано явное имя [explicitName], то использует его.
     * Формат имени: полное имя [className]::[property].name
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveDoubleBundleDelegate2 {
        // Example: className "a.B" and property "d" give "a.B::d". An explicit name replaces the
        // whole key. Without a class name the key is just "d".
        name =
            explicitName ?:
                (className ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
                    "$it::${property.name}"
                } ?:
                property.name
        return this
    }
}
