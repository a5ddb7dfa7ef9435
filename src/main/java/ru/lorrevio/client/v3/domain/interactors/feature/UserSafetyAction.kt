package ru.lorrevio.client.v3.domain.interactors.feature

import androidx.annotation.StringRes

/**
 * A safety action offered on another user (see [UserSafetyActionsProvider]); [Unblock] and
 * [ReportAndBlock] carry the string resource of their button.
 */
sealed class UserSafetyAction {

    data object Block : UserSafetyAction()

    data class Unblock(@StringRes val value: Int) : UserSafetyAction()

    data class ReportAndBlock(@StringRes val value: Int) : UserSafetyAction()
}
