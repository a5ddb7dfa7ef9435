package unnamed

/**
 * Информация о рекламном идентификаторе устройства
 */
class AdvertisingInfo {

    /**
     * Рекламный идентификатор (если доступен).
     */
    var advertisingId: String? = null

    /**
     * Пометка об отказе от отслеживания рекламы.
     */
    var limitAdTracking: Boolean = false
}
