package unnamed

/**
 * Абстрактный конвертер данных из типа источника [T] в тип [R].
 */
abstract class SuspendConverter<T, R> {

    /**
     * Метод, который содержит в себе логику конвертации и возвращает результат работы.
     */
    abstract suspend fun convert(value: T): R
}
