package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат для работы с [Bundle]. Только для примитивных типов данных.
 *
 * Не поддерживает хранение значений по умолчанию. Само свойство делегата должно иметь тип данных **Boolean?**
 *
 * @property explicitName Явно заданное имя ключа для хранения в [Bundle]
 * @property className Имя класса для генерации ключа для хранения в [Bundle]
 */
class PrimitiveBooleanBundleDelegate2(private val explicitName: String?,
                                      private val className: String?): PropertyDelegate<Any?, Any?> {
    /**
     * Assigned only in provideDelegate; reading or writing the property before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    /**
     * Возвращает значение, если оно существует для запрашиваемого ключа. Если не существует, возвращает `null`.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The property must be declared on Bundle itself, otherwise this cast throws
        // ClassCastException.
        val bundle = thisRef as Bundle
        // getBoolean alone cannot tell a stored false from a missing key, so containsKey decides
        // when to return null.
        return if (bundle.containsKey(name)) {
            bundle.getBoolean(name, false)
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
            (value as Boolean?)?.let {
                bundle.putBoolean(name, it)
            } ?: bundle.remove(name)
        }
    }

    /**
     * Генерирует ключ для сохранения свойства. Если задано явное имя [explicitName], то использует его.
     * Формат имени: полное имя [className]::[property].name
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveBooleanBundleDelegate2 {
        // Example: className "a.B" and property "flag" give the key "a.B::flag". An explicit name
        // is used as is. With no class name found, the key is just "flag".
        name =
            explicitName ?:
                (className ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let {
                    "$it::${property.name}"
                } ?:
                property.name
        return this
    }
}
