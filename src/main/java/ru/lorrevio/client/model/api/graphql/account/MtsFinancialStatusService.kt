/*
 * Premium service variant that carries a single financial status value.
 */
package ru.lorrevio.client.model.api.graphql.account

data class MtsFinancialStatusService(val status: MtsFinancialStatus) :
        PremiumService()
