package ru.lorrevio.client.v2.network.api.feature

import unnamed.AppPreferences

/*
 * Класс для управления и получения фич, необходимых для взаимодействия с api.
 */
class ApiFeatureProvider(
    private val appSettingsGateway: AppPreferences
) {

    // Удобный способ хранения фичей. Не пересчитывая каждый раз при каждой отправке запроса.
    private var featureHeaderString = generateFeatureHeaderString()

    // Метод, генерирующий строку из фичей и их значений.
    private fun generateFeatureHeaderString(): String {
        // Builds the header JSON. Each enabled id is four hex digits, so FEATURE and GRPD produce
        // "00010002…" in features.
        return "{\"features\": \"${getFeaturesString()}\", \"details\": \"${getDetailsString()}\"}"
    }

    fun getFeatureHeader(): String {
        return featureHeaderString
    }

    private fun getFeaturesString(): String {
        // Если в настройках задано значение, оно заменяет список включенных фичей.
        val countryCode = appSettingsGateway.countryCode
        // A non-empty country code from preferences replaces the whole feature list in the header.
        val result = if (countryCode.isEmpty()) {
            Feature.entries.filter { it.isEnabled }.joinToString("") { formatId(it) }
        } else {
            countryCode
        }
        return result
    }

    /**
     * Необходимо вызывать при любом изменении списка включенных фичей.
     */
    private fun notifyFeatureListChanged() {
        // The header is cached. Toggling a Feature directly, or changing the country code, leaves
        // it stale until this runs.
        featureHeaderString = generateFeatureHeaderString()
    }

    /**
     * Отключает конкретную фичу.
     */
    fun disable(feature: Feature) {
        feature.disable()
        notifyFeatureListChanged()
    }

    /**
     * Включает конкретную фичу.
     */
    fun enable(feature: Feature) {
        feature.enable()
        notifyFeatureListChanged()
    }

    /**
     * Only enabled features with a non-zero detail appear, as eight hex digits.
     * MESSENGER_VENDORS(24, 7) gives 00180007.
     */
    fun getDetailsString(): String {
        return Feature.entries
            .filter { it.isEnabled }
            .filter { it.detail != 0.toShort() }
            .joinToString("") { formatIdAndDetail(it) }
    }

    /**
     * Always lists the enabled ids and ignores the country code override.
     */
    fun getLocalFeaturesString(): String {
        return Feature.entries.filter { it.isEnabled }.joinToString("") { formatId(it) }
    }

    /**
     * Хелпер для отдельной фичи.
     */
    companion object {

        // новая фича + детали = 4 символа начало + 4 символа доп инфа
        fun formatIdAndDetail(feature: Feature) = "%04X%04X".format(feature.id, feature.detail)

        // Просто фича = 4 символа идентификатора
        private fun formatId(feature: Feature) = "%04X".format(feature.id)
    }

    fun isFeaturesLoaded(): Boolean {
        // Any stored sync time above zero counts as loaded.
        return appSettingsGateway.lastSyncTime > 0L
    }
}
