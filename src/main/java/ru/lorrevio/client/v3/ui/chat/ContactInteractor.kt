/*
 * Turns chat-screen contact actions into ContactRepository calls. Deleting publishes its outcome
 * through deleteResult, while blocking and unblocking only flip the profile's ignored flag and
 * report nothing back.
 */
package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.core.contacts.ContactCreds

import ru.lorrevio.client.repository_module.contacts.ContactRepository
import unnamed.ListFactory
import unnamed.MutableLoadingLiveData
import unnamed.RequestResult
import unnamed.logVerbose

class ContactInteractor(
    private val repository: ContactRepository
) {

    private val deleteResult = MutableLoadingLiveData<Boolean>()

    suspend fun delete(contactCred: ContactCreds) {
        logVerbose(this, "delete: $contactCred")

        // removeContacts takes a list, so the single contact is wrapped in a one-element list.
        val list = ListFactory.listOf(contactCred)
        // Posts true only for RequestResult.Success; any other result posts false, so observers of
        // getDeleteResult get one outcome per call.
        deleteResult.setValue(repository.removeContacts(list) is RequestResult.Success<*>)
    }

    suspend fun blockUser(profileId: Long) {
        repository.setProfilesIsInIgnored(profileId, isInIgnored = true)
    }

    suspend fun unblockUser(profileId: Long) {
        repository.setProfilesIsInIgnored(profileId, isInIgnored = false)
    }

    /**
     * Returns the mutable holder itself, so observers could also write to it.
     */
    fun getDeleteResult(): MutableLoadingLiveData<Boolean> = deleteResult
}
