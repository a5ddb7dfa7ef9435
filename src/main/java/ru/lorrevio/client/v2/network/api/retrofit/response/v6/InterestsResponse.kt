/*
 * Exposes the list under JSON key interests through IInterestsList as MatchedInterest items.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.MatchedInterest
import ru.lorrevio.client.v2.network.api.data.IInterestsList
import com.google.gson.annotations.SerializedName

class InterestsResponse(
    @SerializedName("interests") override val interests: List<MatchedInterest>
) : RetrofitResponseApi6(),
    IInterestsList
