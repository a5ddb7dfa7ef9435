/*
 * Financial status values, each holding a status string; Gson maps the three annotated ones from
 * those same strings.
 */
package ru.lorrevio.client.model.api.graphql.account

import com.google.gson.annotations.SerializedName

enum class MtsFinancialStatus(val status: String) {
    @SerializedName("spender")
    SPENDER("spender"),
    @SerializedName("most-economical-person")
    MOST_ECONOMICAL_PERSON("most-economical-person"),
    @SerializedName("born-financier")
    BORN_FINANCIER("born-financier"),
    /**
     * These two carry no SerializedName, so Gson matches them only by constant name.
     */
    UNKNOWN("unknown"),
    UNAVAILABLE("unavailable")
}
