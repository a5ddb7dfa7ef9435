/*
 * Has the same IInterestsList shape as InterestsResponse, but Gson reads the list from JSON key d
 * instead of interests.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.MatchedInterest
import ru.lorrevio.client.v2.network.api.data.IInterestsList
import com.google.gson.annotations.SerializedName

class InterestsSelfResponse(
    @SerializedName("d") override val interests: List<MatchedInterest>
) : RetrofitResponseApi6(),
    IInterestsList
