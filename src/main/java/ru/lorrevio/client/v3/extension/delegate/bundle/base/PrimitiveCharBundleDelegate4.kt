package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат для работы с [Bundle]. Только для примитивных типов данных.
 *
 * Поддерживает хранение **только** не nullable значений по умолчанию. Само свойство делегата должно иметь тип данных **Char**
 *
 * @property explicitName Явно заданное имя ключа для хранения в [Bundle]
 * @property className Имя класса для генерации ключа для хранения в [Bundle]
 * @property defaultValue Значение по умолчанию. Не может быть `null`
 */
class PrimitiveCharBundleDelegate4(private val explicitName: String?,
                                   private val className: String?,
                                   private val defaultValue: Char
): PropertyDelegate<Any?, Any?> {

    /**
     * Set by provideDelegate; get or set before it throws.
     */
    private lateinit var name: String

    /**
     * Возвращает значение, если оно существует для запрашиваемого ключа. Если не существует, возвращает значение по умолчанию.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // Only properties declared on Bundle work; other receivers fail this cast.
        val bundle = thisRef as Bundle
        val savedValue = if (bundle.containsKey(name)) {
            bundle.getChar(name, '0')
        } else {
            null
        }
        // Absent key gives defaultValue. A present key of another type yields the digit '0', not
        // the default.
        return savedValue ?: defaultValue
    }

    /**
     * Сохраняет [value] в [thisRef] по ключу [name]. Если значение `null`, ничего не делает.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Only a Char is accepted here. A number passed in throws ClassCastException rather than
        // being converted.
        if (value != null) {
            (thisRef as Bundle).putChar(name, (value as Char))
        }
    }

    /**
     * Генерирует ключ для сохранения свойства. Если задано явное имя [explicitName], то использует его.
     * Формат имени: полное имя [className]::[property].name
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveCharBundleDelegate4 {
        // Example: className "a.B" and property "c" give "a.B::c". With no class name, only "c" is
        // used.
        name =
            explicitName ?:
                (className ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
                    "$it::${property.name}"
                } ?:
                property.name
        return this
    }
}
