package ru.lorrevio.client.v3.ui.topup

/**
 * The top-up (coins) showcase's decorator.
 */
class SingleProductDecorator : TopUpDecorator(CoinsDecorator())
