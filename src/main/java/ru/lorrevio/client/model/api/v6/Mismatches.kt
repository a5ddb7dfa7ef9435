package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.IMismatches

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Mismatches(
        @SerializedName("interests")
        private val interests: List<MatchedInterest>?,
        @SerializedName("parameters")
        val parameters: List<String>?
) : IMismatches, Serializable {

    /**
     * Exposes the interests as IMatchedInterest; a null list stays null rather than becoming empty.
     */
    override val interestsList: List<IMatchedInterest>?
        get() = interests
}
