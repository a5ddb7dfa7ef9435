package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Вспомогательный делегат для чтения и записи данных класса [Bundle]. Параметры [fromBundle] и
 * [toBundle] позволяют задать логику преобразования из класса, сохраненного в Bundle ([Int]),
 * в класс, используемый в проекте (extension функции для предобразования типов), и обратно.
 *
 * Также встроено поведение, которое гарантирует, что при чтении несуществующего значения результатом будет `null`.
 * Это позволяет делать различие между nullable состояниями "значение не задано" и "значение явно не задано".
 *
 * @param explicitName ключ, под которым значение будет сохранено в Bundle. Если [explicitName] не задан,
 * поиск ключа будет воспринимать переданный [property]
 * @param ownerName имя класса, который будет использован для поиска [explicitName]. Если [ownerName] не задан,
 * поиск ключа будет воспринимать переданный [property]. Обычно имеет смысл задавать [ownerName] в случаях,
 * когда для одной Activity или Fragment должны быть созданы классы наследники, которые
 * будут использовать этот же класс
 * @param fromBundle логика преобразования данных.
 * @param toBundle логика преобразования данных.
 */
class IntBundleDelegate(
    private val explicitName: String?,
    private val ownerName: String?,
    private val fromBundle: (Int?) -> Any?,
    private val toBundle: (Any?) -> Int?
) : PropertyDelegate<Any?, Any?> {

    /**
     * The stored Int as is, null when absent. Only an exact Int is accepted; a Long or Short
     * value throws ClassCastException, even if it fits.
     */
    constructor(key: String?, ownerName: String?) : this(key, ownerName, { it }, { it as Int })

    /**
     * Assigned only in provideDelegate, so reading or writing before that throws. Each call
     * overwrites it, so one instance keeps the key of the last property it was bound to.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        thisRef as Bundle

        // getInt returns 0 for a missing key, so containsKey is checked first: an absent key passes
        // null to fromBundle, so a missing entry is not read as a stored 0.
        val value = if (thisRef.containsKey(name)) {
            thisRef.getInt(name, 0)
        } else {
            null
        }

        return fromBundle(value)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value is ignored and the stored entry stays as it was; only a null from toBundle
        // (a non-null value mapped to null) removes the key.
        if (value != null) {
            val bundle = toBundle(value)
            thisRef as Bundle
            if (bundle != null) {
                thisRef.putInt(name, bundle)
            } else {
                thisRef.remove(name)
            }
        }
    }

    /**
     * Key order: explicit key as is, else "ownerName::property", else
     * "ownerCanonicalName::property", e.g. "com.example.Args::count". If the owner is not a class
     * or has no canonical name, the bare property name is used.
     */
    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): IntBundleDelegate {
        // Key is explicitName, else "Owner::prop" from ownerName or the owner class's canonical
        // name, e.g. "a.b.Args::count", else the bare property name.
        name = explicitName
            ?: run {
                val o = ownerName ?: (property as? CallableReference)?.owner.let { o ->
                    (o as? KClass<*>)?.java?.canonicalName
                }
                if (o != null) "$o::${property.name}" else property.name
            }
        return this
    }
}
