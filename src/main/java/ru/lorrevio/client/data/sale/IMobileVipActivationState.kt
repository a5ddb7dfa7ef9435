package ru.lorrevio.client.data.sale

/**
 * A VIP subscription bought through a mobile operator: the operator, the subscription code from
 * its deep link ("vip-megafon/CODE", "vip-beeline/CODE"), and whether sign-in was already
 * suggested.
 */
interface IMobileVipActivationState {

    val provider: Provider

    val subscriptionCode: String

    fun suggestAuth()

    /**
     * The operator; id is the part of the deep link's first path segment that names it.
     */
    enum class Provider(val id: String) {
        MEGAFON("megafon"),
        BEELINE("beeline"),
        NONE("none")
    }
}
