package ru.lorrevio.client.model.api.graphql.account

import unnamed.JsonName

enum class MtsFinancialStatus(val status: String) {
    @JsonName("spender")
    SPENDER("spender"),
    @JsonName("most-economical-person")
    MOST_ECONOMICAL_PERSON("most-economical-person"),
    @JsonName("born-financier")
    BORN_FINANCIER("born-financier"),
    /**
     * UNKNOWN and UNAVAILABLE have no JsonName, unlike the three statuses above.
     */
    UNKNOWN("unknown"),
    UNAVAILABLE("unavailable")
}
