package ru.lorrevio.client.v2.network.api.data

/**
 * The data that AboutCodeResponse carries.
 */
interface IAboutCode : IApiData {
    val promoCode: String

    val bonusType: String

    val vipDays: Int?

    val coinsAmount: Int?

    val canBeApplied: Boolean
}
