package ru.lorrevio.client.model.api.graphql.account

/**
 * The "this is me" entry of the premium services. It carries no data, so there is one instance,
 * and the account screen's diff matches it by equality.
 */
data object ThisIsMeService : PremiumService()
