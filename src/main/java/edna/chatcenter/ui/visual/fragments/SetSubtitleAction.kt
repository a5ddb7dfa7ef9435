/*
 * Builds the chat subtitle from a consultant's info, shows it through the fragment and saves it as
 * the last subtitle text.
 */
package edna.chatcenter.ui.visual.fragments

import android.content.Context

import edna.chatcenter.core.models.ConsultInfo
import edna.chatcenter.core.models.ConsultRole
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.extensions.safeGetString
import edna.chatcenter.ui.visual.uiStyle.getFlows
import edna.chatcenter.ui.visual.utils.ConsultRoleMapper

internal class SetSubtitleAction(
    val context: Context,
    val info: ConsultInfo,
    val fragment: ChatFragment
): (EccFragmentChatBinding) -> Unit {
    override fun invoke(binding: EccFragmentChatBinding) {
        val navigationBar = context.getFlows().chatFlow.navigationBar
        val organizationUnit = info.organizationUnit
        val role = info.role
        // The organization unit wins when the navigation bar style allows it and the unit is
        // non-empty. Otherwise a non-empty role is mapped to a localized string. With neither, the
        // subtitle is empty.
        val subtitle = when {
            navigationBar.subtitleShowOrgUnit &&
                    !organizationUnit.isNullOrEmpty() -> organizationUnit

            !role.isNullOrEmpty() ->
                fragment.safeGetString(ConsultRoleMapper.defineRoleStringResource(ConsultRole.consultRoleFromString(role)))

            else -> ""
        }
        // The second argument is false while message search mode is on. The text is saved as the
        // last subtitle in either case.
        fragment.setTextToChatSubtitle(subtitle, !fragment.isInMessageSearchMode)
        fragment.lastSubtitleText = subtitle
    }
}
