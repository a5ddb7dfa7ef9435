package ru.lorrevio.client.v3.ui.sales

/** Named so by the advanced payment presenter (provideInflater): the tree's [PaymentViewCreator]. */
typealias AdvancedPaymentInflater = PaymentViewCreator
