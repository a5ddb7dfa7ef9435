/*
 * Adds the current use cases to every billing log message and sends it, tagged "[Billing]", to the
 * IcuLogger method for that level. Because setUseCases replaces the set, calls made after it carry
 * the new list.
 */
package ru.lorrevio.client.billing

import unnamed.IcuLogger

class BillingLogger(useCase: PlayPaymentCase?) {

    private val useCases = mutableSetOf<PlayPaymentCase>().apply {
        useCase?.let { add(it) }
    }

    fun logInfo(message: String) {
        IcuLogger.taggedInfo(this, getTag(), getUseCaseTag() + message)
    }

    fun logDebug(message: String) {
        IcuLogger.taggedDebug(this, getTag(), getUseCaseTag() + message)
    }

    fun logException(t: Throwable) {
        IcuLogger.taggedException(
            this,
            getTag(),
            getUseCaseTag(),
            t,
        )
    }

    fun getTag() = "[Billing]"
    /**
     * Names are joined in the set's insertion order. For use cases A and B this gives "useCase =
     * [A, B] ", and an empty set still gives "useCase = [] ".
     */
    private fun getUseCaseTag() = useCases.joinToString(prefix = "useCase = [", postfix = "] ") { it.name }

    fun logWarning(message: String) {
        IcuLogger.taggedWarning(this, getTag(), getUseCaseTag() + message)
    }

    fun setUseCases(useCases: Set<PlayPaymentCase>) {
        this.useCases.clear()
        this.useCases.addAll(useCases)
    }

    fun logVerbose(message: String) {
        IcuLogger.taggedVerbose(this, getTag(), getUseCaseTag() + message)
    }
}
