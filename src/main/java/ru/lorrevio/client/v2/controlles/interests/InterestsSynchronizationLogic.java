/*
 * Adapts the generic SynchronizationLogic to interests by keeping its token in the session
 * settings gateway, through interests-specific methods, and by exposing the account gateway it was
 * given.
 */
package ru.lorrevio.client.v2.controlles.interests;

import ru.lorrevio.client.v2.controlles.logic.sync.SynchronizationLogic;
import ru.lorrevio.client.v2.controlles.logic.sync.SynchronizationToken;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

public class InterestsSynchronizationLogic extends SynchronizationLogic {

    private final IAccountGateway accountGateway;
    private final ISessionSettingsGateway sessionSettingsGateway;

    public InterestsSynchronizationLogic(IAccountGateway accountGateway, ISessionSettingsGateway sessionSettingsGateway) {
        this.accountGateway = accountGateway;
        this.sessionSettingsGateway = sessionSettingsGateway;
    }

    @Override
    public IAccountGateway getAccountGateway() {
        return this.accountGateway;
    }

    @Override
    public String getLastToken() {
        // Returns the token in its stored string form, not as a SynchronizationToken.
        return sessionSettingsGateway.getInterestsLastSynchronizationToken();
    }

    @Override
    public void resetSynchronizationToken() {
        sessionSettingsGateway.clearInterestsLastSynchronizationToken();
    }

    @Override
    public void setSynchronizationToken(SynchronizationToken syncToken) {
        // The gateway stores tokens as strings, so each token is serialized with
        // SynchronizationToken.serializeToken before it is saved.
        sessionSettingsGateway.setInterestsLastSynchronizationToken(SynchronizationToken.serializeToken(syncToken));
    }
}
