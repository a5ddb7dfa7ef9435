package ru.lorrevio.client.core_module.search

/**
 * Holds a one-shot flag. Reading it through getAndClear also resets it.
 */
interface SearchRepository {

    /**
     * Возвращает признак того, что настройки фильтров были изменены, и сбрасывает его.
     */
    fun getAndClearSearchFilterChangeFlag(): Boolean

    /**
     * Устанавливает признак того, что настройки фильтров были изменены.
     */
    fun setSearchFilterChangeFlag()
}
