package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Вспомогательный делегат для чтения и записи данных класса [Bundle]. Параметры [reader] и
 * [writer] позволяют задать логику преобразования из класса, сохраненного в Bundle ([Int]),
 * в класс, используемый в проекте (extension функции для предобразования типов), и обратно.
 *
 * Также встроено поведение, которое гарантирует, что при чтении несуществующего значения результатом будет `null`.
 * Это позволяет делать различие между nullable состояниями "значение не задано" и "значение явно не задано".
 *
 * @param key ключ, под которым значение будет сохранено в Bundle. Если [key] не задан,
 * поиск ключа будет воспринимать переданный [property]
 * @param className имя класса, который будет использован для поиска [key]. Если [className] не задан,
 * поиск ключа будет воспринимать переданный [property]. Обычно имеет смысл задавать [className] в случаях,
 * когда для одной Activity или Fragment должны быть созданы классы наследники, которые
 * будут использовать этот же класс
 * @param reader логика преобразования данных.
 * @param writer логика преобразования данных.
 */
class IntBundleDelegate(
    private val key: String?,
    private val className: String?,
    private val reader: (Int?) -> Any?,
    private val writer: (Any?) -> Int?
) : PropertyDelegate {

    /**
     * Assigned only in provideDelegate, so reading or writing before that throws. Each call
     * overwrites it, so one instance keeps the key of the last property it was bound to.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        // getInt returns 0 for a missing key, so containsKey is checked first; reader gets null
        // instead, which keeps "absent" apart from a stored 0.
        return reader.invoke(if (bundle.containsKey(name)) bundle.getInt(name) else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value is ignored and the stored entry stays as it was; only a null writer result
        // removes the key.
        if (value != null) {
            val insertValue: Int? = writer.invoke(value)
            val bundle = thisRef as Bundle
            if (insertValue != null) {
                bundle.putInt(name, insertValue)
            } else {
                bundle.remove(name)
            }
        }
    }

    /**
     * Key order: explicit key as is, else "className::property", else
     * "ownerCanonicalName::property", e.g. "com.example.Args::count". If the owner is not a class
     * or has no canonical name, the bare property name is used.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntBundleDelegate {
        // Без явного имени класса берётся каноническое имя класса-владельца свойства
        name = key
            ?: (className ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { resolvedClassName ->
                    "$resolvedClassName::${property.name}"
                } ?: property.name
        return this
    }
}
