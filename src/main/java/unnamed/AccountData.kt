package unnamed

import com.vk.dto.common.id.UserId

/** A VK account that the kit keeps in the system's account manager. */
data class AccountData(val userId: UserId)

fun emptyAccountList(): List<AccountData> = emptyList()
