/*
 * Wraps another AccountManagerRepository and forwards each account lookup only while isEnabled
 * returns true. When it returns false, it logs through WebLogger.wtf and returns a neutral
 * default: null, an empty list or false. context and logError are forwarded without the check.
 * isEnabled is called again on every gated call, so a change takes effect at once.
 */
package com.vk.accountmanager.data

import android.accounts.Account
import android.content.Context
import com.vk.dto.common.id.UserId
import com.vk.superapp.core.utils.WebLogger
import unnamed.AccountData
import unnamed.AccountManagerRepository
import unnamed.emptyAccountList

class AccountManagerRepositoryProxy(
    private val delegate: AccountManagerRepository,
    private val isEnabled: () -> Boolean
) : AccountManagerRepository {
    override fun getAccountByUserId(userId: UserId): AccountData? {
        return callIfEnabled(null) {
            delegate.getAccountByUserId(userId)
        }
    }

    override fun getAccount(data: AccountData): Account? {
        return callIfEnabled(null) {
            delegate.getAccount(data)
        }
    }

    override fun findAccount(data: AccountData): Account? {
        return callIfEnabled(null) {
            delegate.findAccount(data)
        }
    }

    override val context: Context
        get() = delegate.context

    override val allAccounts: List<AccountData>
        get() = callIfEnabled(emptyAccountList()) {
            delegate.allAccounts
        }

    override fun isAccountPresent(userId: UserId): Boolean {
        return callIfEnabled(false) {
            delegate.isAccountPresent(userId)
        }
    }

    /**
     * Logging is not gated, so errors are still reported while the repository is disabled.
     */
    override fun logError(action: String, exc: Exception) {
        delegate.logError(action, exc)
    }

    /**
     * When the check fails, the delegate is never called and default is returned as given.
     */
    private fun <T> callIfEnabled(default: T, call: () -> T): T {
        return if (isEnabled.invoke()) {
            call.invoke()
        } else {
            WebLogger.wtf("AccountManager is not enabled")
            default
        }
    }
}
