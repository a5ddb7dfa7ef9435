/*
 * Maps period-unit code strings to enum entries through a map built once.
 */
package ru.lorrevio.client.model.api.graphql.vip

enum class VipPermissionPeriodUnit(val code: String) {
    DAY("day"),
    HOUR("hour"),
    MINUTE("minute");

    companion object {
        private val byCode = entries.associateBy { it.code }

        /**
         * Returns null for a null code, and also for an unknown code such as "week".
         */
        fun fromCode(code: String?): VipPermissionPeriodUnit? = code?.let { byCode[it] }
    }
}
