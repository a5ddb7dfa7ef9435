package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат для работы с [Bundle]. Только для примитивных типов данных.
 *
 * Не поддерживает хранение значений по умолчанию. Само свойство делегата должно иметь тип данных **Byte?**
 *
 * @property explicitName Явно заданное имя ключа для хранения в [Bundle]
 * @property className Имя класса для генерации ключа для хранения в [Bundle]
 */
class PrimitiveByteBundleDelegate2(private val explicitName: String?,
                                   private val className: String?): PropertyDelegate<Any?, Any?> {
    /**
     * Filled by provideDelegate when the property is delegated; any access before that throws.
     */
    private lateinit var name: String

    /**
     * Возвращает значение, если оно существует для запрашиваемого ключа. Если не существует, возвращает `null`.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The property must be declared on Bundle, otherwise this cast throws ClassCastException.
        val bundle = thisRef as Bundle
        // getByte returns 0 both for a stored 0 and a missing key, so containsKey keeps "absent"
        // as null.
        return if (bundle.containsKey(name)) {
            bundle.getByte(name, 0)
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
            (value as Byte?)?.let {
                bundle.putByte(name, it)
            } ?: bundle.remove(name)
        }
    }

    /**
     * Генерирует ключ для сохранения свойства. Если задано явное имя [explicitName], то использует его.
     * Формат имени: полное имя [className]::[property].name
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveByteBundleDelegate2 {
        // Example: className "a.B" and property "b" give "a.B::b". An explicit name replaces the
        // whole key. Without a class name the key is just "b".
        name =
            explicitName ?:
                (className ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
                    "$it::${property.name}"
                } ?:
                property.name
        return this
    }
}
