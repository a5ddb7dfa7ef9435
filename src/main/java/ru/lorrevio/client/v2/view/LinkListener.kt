package ru.lorrevio.client.v2.view

/**
 * Интерфейс для обработки кликов по ссылкам.
 */
interface LinkListener {

    /**
     * Обработка нажатия на ссылку.
     *
     * @param index номер кликнутой ссылки
     */
    fun onLinkClick(index: Int)
}
