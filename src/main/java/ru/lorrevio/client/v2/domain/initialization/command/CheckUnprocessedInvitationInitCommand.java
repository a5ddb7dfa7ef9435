/*
 * Calls InvitationUtils.sendInvitationId and reports completion immediately, without waiting for
 * or checking any outcome of that call.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import ru.lorrevio.client.v2.utils.InvitationUtils;

public class CheckUnprocessedInvitationInitCommand extends BaseInitializationCommand {

    @Override
    public void doExecute() {
        InvitationUtils.sendInvitationId();
        notifyOnFinish();
    }

}
