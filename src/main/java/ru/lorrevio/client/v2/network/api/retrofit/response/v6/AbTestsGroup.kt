/*
 * Pairs a group name with its test name, both read as required strings and exposed through
 * IAbTestsGroup.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IAbTestsGroup

import com.google.gson.annotations.SerializedName

data class AbTestsGroup(
        @SerializedName("name")
        override val name: String,

        @SerializedName("testName")
        override val testName: String
) : RetrofitResponseApi6(), IAbTestsGroup
