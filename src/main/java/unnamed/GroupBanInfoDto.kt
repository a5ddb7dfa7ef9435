/*
 * Carries a group ban's comment, end date and reason, each mapped from its JSON key and null when
 * absent.
 */
package unnamed

import com.vk.sdk.api.groups.dto.GroupsBanInfoReasonDto

public data class GroupsGroupBanInfoDto(
    @JsonFieldName("comment")
    public val comment: String? = null,
    @JsonFieldName("end_date")
    public val endDate: Int? = null,
    @JsonFieldName("reason")
    public val reason: GroupsBanInfoReasonDto? = null
)
