/*
 * Asks InvitationUtils to check invitation coins and show a dialog for the start point, then
 * reports completion as soon as that call returns.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import androidx.annotation.NonNull;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.utils.InvitationUtils;

public class CheckInvitationCoinsInitCommand extends ActivityInitCommand {

    public CheckInvitationCoinsInitCommand(@NonNull NavigationStartPoint startPoint) {
        super(startPoint);
    }

    @Override
    public void doExecute() {
        InvitationUtils.checkInvitationCoinsAndShowDialog(getStartPoint());
        notifyOnFinish();
    }
}
