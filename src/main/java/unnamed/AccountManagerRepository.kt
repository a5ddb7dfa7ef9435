package unnamed

import android.accounts.Account
import android.content.Context
import com.vk.dto.common.id.UserId

/** The kit's accounts in the system's account manager. */
interface AccountManagerRepository {
    val context: Context

    val allAccounts: List<AccountData>

    fun getAccountByUserId(userId: UserId): AccountData?

    /** The system account of [data], made if it is not there yet. */
    fun getAccount(data: AccountData): Account?

    /** The system account of [data] if there is one. */
    fun findAccount(data: AccountData): Account?

    fun isAccountPresent(userId: UserId): Boolean

    fun logError(action: String, exc: Exception)
}
