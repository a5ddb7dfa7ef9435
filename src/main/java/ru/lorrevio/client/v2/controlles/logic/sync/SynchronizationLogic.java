/*
 * Decides whether a synchronization should run, using a stored token made of user id, display
 * language and time. Subclasses provide storage for the last token and the account gateway.
 * isNeedSynchronization builds a fresh token and compares it with the stored one, and it saves the
 * new token whenever it answers true.
 */
package ru.lorrevio.client.v2.controlles.logic.sync;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.util.MambaUtils;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public abstract class SynchronizationLogic {

	public abstract String getLastToken();

	public abstract void setSynchronizationToken(SynchronizationToken token);

	public abstract void resetSynchronizationToken();

	public abstract IAccountGateway getAccountGateway();

	/**
	 * Create a synchronization token
	 */
	public final SynchronizationToken createSynchronizationToken() {
		return SynchronizationToken.generate(getAccountGateway().getUserId());
	}

	/**
	 * Check needed synchronization, and create a new token
	 */
	public boolean isNeedSynchronization() {
		// When offline it answers false and leaves the stored token alone, so the next check made
		// while connected still compares against the old token.
		if(!MambaUtils.isNetworkConnected(MambaApplication.getContext())) {
			return false;
		}
		SynchronizationToken newToken = createSynchronizationToken();
		String currentToken = getLastToken();
		if(currentToken == null) {
			setSynchronizationToken(newToken);
			return true;
		}
		SynchronizationToken currentTokenObject = SynchronizationToken
				.deserializeToken(currentToken);
		// When the answer is false the stored token is not replaced, so the freshness window is
		// counted from the last synchronization that was allowed, not from the latest check.
		if(currentTokenObject.isFreshAndEquals(newToken)) {
			return false;
		} else {
			setSynchronizationToken(newToken);
			return true;
		}
	}
}
