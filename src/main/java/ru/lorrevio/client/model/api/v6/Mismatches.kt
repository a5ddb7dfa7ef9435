package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.model.api.IMismatches

import unnamed.JsonName

data class Mismatches(
        @JsonName("interests")
        private val interests: List<Interest>?,
        @JsonName("parameters")
        val parameters: List<String>?
) : IMismatches {

    /**
     * Exposes the interests as IInterest; a null list stays null rather than becoming empty.
     */
    override fun getInterestsList(): List<IInterest>? = interests
}
