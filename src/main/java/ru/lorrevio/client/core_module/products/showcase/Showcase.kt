package ru.lorrevio.client.core_module.products.showcase

/**
 * A service showcase under the name the sale presenters import: the tree's [OrderShowcase] (order
 * and service ids, products, tariffs and each product's cost, price and payment type).
 */
typealias Showcase<Product> = OrderShowcase<Product>
