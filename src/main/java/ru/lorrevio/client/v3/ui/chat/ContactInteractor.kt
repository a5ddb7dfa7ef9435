package ru.lorrevio.client.v3.ui.chat

import ru.lorrevio.client.core.contacts.ContactCreds

import ru.lorrevio.client.core_module.contacts.ContactRepository
import unnamed.ListFactory
import unnamed.MutableLoadingLiveData
import unnamed.Result4
import unnamed.logVerbose

class ContactInteractor(
    private val repository: ContactRepository
) {

    private val deleteResult = MutableLoadingLiveData<Boolean>()

    suspend fun delete(contactCred: ContactCreds) {
        logVerbose(this, "delete: $contactCred")

        val list = ListFactory.listOf(contactCred)
        // Posts true only for Result4.Success; any other result posts false, so observers of
        // getDeleteResult get one outcome per call.
        deleteResult.setValue(repository.deleteContacts(list) is Result4.Success<*>)
    }

    suspend fun blockUser(profileId: Long) {
        repository.changeBlockStatus(profileId, isBlackList = true)
    }

    suspend fun unblockUser(profileId: Long) {
        repository.changeBlockStatus(profileId, isBlackList = false)
    }

    fun getDeleteResult(): MutableLoadingLiveData<Boolean> = deleteResult
}
