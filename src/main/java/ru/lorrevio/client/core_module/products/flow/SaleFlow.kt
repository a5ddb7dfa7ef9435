package ru.lorrevio.client.core_module.products.flow

/**
 * The sale flow with its showcase under the name the sale presenters import: the tree's
 * [unnamed.SaleFlowShowcase] (showcase state, showcase loading, purchase and its state).
 */
typealias SaleFlow<Product, ShowCase, Payload> = unnamed.SaleFlowShowcase<Product, ShowCase, Payload>
