package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Вспомогательный делегат для чтения и записи данных класса [Bundle]. Параметры [reader] и
 * [writer] позволяют задать логику преобразования из класса, сохраненного в Bundle ([Long]),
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
class LongBundleDelegate(
    private val key: String?,
    private val className: String?,
    private val reader: (Long?) -> Any?,
    private val writer: (Any?) -> Long?
) : PropertyDelegate<Any?, Any?> {

    /**
     * The stored Long as is: containsKey separates an absent entry (null) from a stored 0L. An Int
     * such as 5 fails the cast to Long; callers must pass a Long. The key is fixed once in
     * provideDelegate, so two properties share an entry only if their derived or explicit keys
     * match.
     */
    constructor(key: String?, ownerName: String?) : this(key, ownerName, { it }, { it as Long })

    /**
     * Assigned only in provideDelegate; access before that throws. Rebinding the same instance to
     * another property replaces the key.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        // getLong returns 0L for a missing key, so containsKey is checked first; reader gets null,
        // keeping "absent" distinct from a stored 0L.
        return reader.invoke(if (bundle.containsKey(name)) bundle.getLong(name) else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null leaves the stored entry untouched; the key is removed only when writer
        // maps a non-null value to null.
        if (value != null) {
            val insertValue: Long? = writer.invoke(value)
            val bundle = thisRef as Bundle
            if (insertValue != null) {
                bundle.putLong(name, insertValue)
            } else {
                bundle.remove(name)
            }
        }
    }

    /**
     * Explicit key wins as is; otherwise className or the owner's canonical name is joined as
     * "Name::property", e.g. "com.example.Args::id". With neither available, only the property
     * name is used.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongBundleDelegate {
        // Без явного имени класса берётся каноническое имя класса-владельца свойства
        name = key
            ?: (className ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { resolvedClassName ->
                    "$resolvedClassName::${property.name}"
                } ?: property.name
        return this
    }
}
