package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Кэш результатов сериализации для обобщенных классов.
 *
 * @param T Тип класса.
 */
internal class ResultCache<T : Any> {
    /**
     * Кэш результатов сериализации.
     * Ключом является список обобщений.
     */
    val cache = ConcurrentHashMap<List<TypeWrapper>, Result<KSerializer<T>>>()
}
