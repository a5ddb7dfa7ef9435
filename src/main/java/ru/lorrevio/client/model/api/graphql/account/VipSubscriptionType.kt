/*
 * Names the three stores a VIP subscription can come from.
 */
package ru.lorrevio.client.model.api.graphql.account

enum class VipSubscriptionType { GOOGLE_PLAY, APP_GALLERY, APP_STORE }
