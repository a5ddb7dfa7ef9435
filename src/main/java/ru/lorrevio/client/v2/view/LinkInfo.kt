package ru.lorrevio.client.v2.view

/**
 * Информация о ссылке
 */
data class LinkInfo @JvmOverloads constructor(val text: String, val isUnderline: Boolean = false)
