package ru.lorrevio.client.core_module.products.flow

/**
 * The sale flow with its showcase under the name the sale presenters import: [IShowcaseSaleFlow]
 * (the showcase's loading state as a LoadingResult, the market check that starts the loading,
 * purchase and its state), the flow their MakeTop/Photoline sale flows are.
 */
typealias SaleFlow<Product, ShowCase, Payload> = IShowcaseSaleFlow<Product, ShowCase, Payload>
