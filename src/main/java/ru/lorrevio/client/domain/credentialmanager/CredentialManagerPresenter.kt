package ru.lorrevio.client.domain.credentialmanager

/**
 * Represents Credential Manager.
 * Handles Credential Manager actions:
 *  -Save credentials.
 *  -Request credentials.
 *  -Cancel credential request.
 */
interface CredentialManagerPresenter {

    /**
     * The result arrives through CredentialSaveCallback; a cancelled save also ends in onSaved.
     */
    fun saveCredentials(login: String, password: String?)

    /**
     * Cancels active credential request job
     */
    fun cancelRequest()

    /**
     * The result arrives through RequestCredentialsCallback; calls made while a request is in
     * progress are ignored.
     */
    fun requestCredentials()

    /**
     * Interface for handling credential request
     */
    interface RequestCredentialsCallback {

        // Called only for a password credential.
        fun onCredentialReceived(login: String, password: String)

        /**
         * Credential request was cancelled or no credential is available.
         */
        fun onCancelled()

        /**
         * Credential request ended with error.
         */
        fun onError()
    }

    /**
     * Interface for handling credential save
     */
    interface CredentialSaveCallback {

        /**
         * Save flow finished: credentials saved or saving cancelled by the user.
         */
        fun onSaved()

        /**
         *  Error occurred in credential manager.
         */
        fun onError()
    }
}
