package ru.lorrevio.client.v2.network.api.data

/**
 * The data that TeamoTokenResponse carries.
 */
interface ITeamoToken : IApiData {
    val anketaId: Int

    val token: String
}
