package ru.lorrevio.client.core_module.products.showcase

/**
 * A product of a service showcase ([IServiceShowcase]). The showcase answers for each of its
 * products (cost, price, payment type, tariff), so the product itself declares nothing.
 */
interface IProduct
