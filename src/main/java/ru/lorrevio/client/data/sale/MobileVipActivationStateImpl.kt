/*
 * Holds a provider, a subscription code and a mutable flag recording whether auth has been
 * suggested, with value equality and hashing over all three fields.
 */
package ru.lorrevio.client.data.sale

internal class MobileVipActivationStateImpl(
	override val provider: IMobileVipActivationState.Provider,
	override val subscriptionCode: String,
	var authSuggested: Boolean
) : IMobileVipActivationState {
	/**
	 * Only sets the flag; it never clears it, and repeated calls leave it true.
	 */
	override fun suggestAuth() {
		authSuggested = true
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is MobileVipActivationStateImpl) return false

		if (provider != other.provider) return false
		if (subscriptionCode != other.subscriptionCode) return false
		if (authSuggested != other.authSuggested) return false

		return true
	}

	/**
	 * The flag is part of equality, so calling suggestAuth changes the hash and equality result of
	 * an existing instance.
	 */
	override fun hashCode(): Int {
		var result = provider.hashCode()
		result = 31 * result + subscriptionCode.hashCode()
		result = 31 * result + authSuggested.hashCode()
		return result
	}

	override fun toString(): String {
		return "MobileVipActivationState(provider=$provider, subscriptionCode=$subscriptionCode, authSuggested=$authSuggested)"
	}
}
