package ru.lorrevio.client.v3.ui.topup

/**
 * The VIP showcase's decorator.
 */
class MultiProductDecorator : TopUpDecorator(VipDecorator())
