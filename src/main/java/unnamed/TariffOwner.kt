package unnamed

import ru.lorrevio.client.core_module.products.showcase.IProduct
import ru.lorrevio.client.core_module.products.showcase.ITariff

/**
 * Интерфейс определяет общие свойства объектов, содержащих информацию о тарифе
 */
interface TariffOwner : IProduct {
    /**
     * Идентификатор продукта
     */
    val id: String?

    /**
     * Идентификатор тарифа, к которому относится продукт
     */
    val tariffId: Int

    /**
     * Тариф, к которому относится продукт
     */
    val tariff: ITariff?
}
