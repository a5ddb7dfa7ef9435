/*
 * Maps each consultant role to the string resource that names it in the UI.
 */
package edna.chatcenter.ui.visual.utils

import edna.chatcenter.core.models.ConsultRole
import edna.chatcenter.ui.R

internal object ConsultRoleMapper {
    /**
     * The when has no else branch, so a new ConsultRole value will not compile until it is mapped
     * here.
     */
    fun defineRoleStringResource(role: ConsultRole) =
        when (role) {
            ConsultRole.BOT -> R.string.ecc_operator_bot
            ConsultRole.OPERATOR -> R.string.ecc_operator_operator
            ConsultRole.EXTERNAL_BOT -> R.string.ecc_operator_external_bot
            ConsultRole.SUPERVISOR -> R.string.ecc_operator_supervisor
            ConsultRole.SYSTEM -> R.string.ecc_operator_system
            ConsultRole.NONE -> R.string.ecc_operator_none
            ConsultRole.INTEGRATION -> R.string.ecc_operator_integration
        }
}
