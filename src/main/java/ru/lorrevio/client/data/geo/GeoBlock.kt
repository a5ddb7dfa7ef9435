package ru.lorrevio.client.data.geo

/**
 * Ordered from no hiding to hiding plus a location request.
 */
enum class GeoBlock {
    NONE,           // Не показывать класс Геоблока
    HIDE_GEO,       // Скрывать только расстояние до анкеты
    HIDE_AND_REQUEST // Скрывать и предлагать включить геолокацию
}
