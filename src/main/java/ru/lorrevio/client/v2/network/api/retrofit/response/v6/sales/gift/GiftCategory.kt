/*
 * Gson-mapped node of the gift showcase tree: each category holds its own gifts plus a nullable
 * list of child categories with the same shape.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.gift

import com.google.gson.annotations.SerializedName as JsonFieldName
import unnamed.ShowcaseNode

class GiftCategory(

        @JsonFieldName("categoryId")
        override val id: Int,

        @JsonFieldName("name")
        override val name: String,

        @JsonFieldName("gifts")
        override val gifts: List<Gift>,

        @JsonFieldName("children")
        override val children: List<GiftCategory>?

): ShowcaseNode
