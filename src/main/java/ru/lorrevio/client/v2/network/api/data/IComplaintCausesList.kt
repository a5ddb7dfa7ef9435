package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.model.api.v6.ComplaintCause

/**
 * The data that ComplaintCausesResponse carries.
 */
interface IComplaintCausesList : IApiData {
    val type: String?

    val causes: List<ComplaintCause>?
}
