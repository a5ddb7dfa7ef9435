/*
 * Wipes locally stored user data by starting one coroutine in the app-wide scope, which calls a
 * clear or finish operation on each injected repository in a fixed sequence. Inside that coroutine
 * the calls run one at a time, so each suspending step returns before the next begins. clearRoomDb
 * itself returns as soon as the coroutine is launched and does not wait for any of it.
 */
package ru.lorrevio.client.v3.domain.interactors

import kotlinx.coroutines.launch
import ru.lorrevio.client.core.contacts.request.ContactRequestRepository
import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.core_module.encounters.EncountersRepository
import unnamed.AccountEventsRepository
import unnamed.AppScopes
import unnamed.ChatMessagesRepository
import ru.lorrevio.client.core_module.contacts.ContactRepository
import unnamed.NoticeRepository
import unnamed.OnboardingGoalController
import unnamed.PromoCodeController
import unnamed.SearchRepository
import unnamed.SharedContactsSource
import unnamed.VipStatusProvider

class ClearDbInteractor(
    private val contactRepository: ContactRepository,
    private val chatRepository: ChatMessagesRepository,
    private val accountEventRepository: AccountEventsRepository,
    private val registrationRepository: OnboardingGoalController,
    private val accountRepository: AccountRepository,
    private val searchResultRepository: SearchRepository,
    private val encountersRepository: EncountersRepository,
    private val promoCodeRepository: PromoCodeController,
    private val sharedContactRepository: SharedContactsSource,
    private val noticeRepository: NoticeRepository,
    private val contactRequestRepository: ContactRequestRepository,
    private val vipPermissionsRepository: VipStatusProvider,
    private val scopes: AppScopes
) {

    // Clears the repositories one after another in a single coroutine.
    fun clearRoomDb() {
        // If any call in this block throws, the calls after it do not run and those repositories
        // keep their data.
        scopes.scope.launch {
            contactRepository.clearAll()
            chatRepository.clear()
            accountEventRepository.clear()
            // This step awaits the onboarding controller instead of clearing it, so the account
            // clear below starts only after this call returns.
            registrationRepository.awaitCompletion()
            accountRepository.clear()
            searchResultRepository.clear()
            encountersRepository.clear()
            promoCodeRepository.clear()
            sharedContactRepository.clear()
            contactRequestRepository.clear()
            vipPermissionsRepository.clear()
            // The notice repository only has its timeouts cleared, and that happens last.
            noticeRepository.clearTimeouts()
        }
    }
}
