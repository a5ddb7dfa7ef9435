package ru.lorrevio.client.v2.domain.verificatoin

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

interface SocialVerificationFlow {

    /**
     * Разновидность колбека для оповещения вызывающего кода о процессе верификации.
     *
     */
    interface Callback : Callbacks.VerificationBySocialCallback{
        /**
         * Reports that the user declined. The VK flow calls this on access denied rather than
         * reporting an error.
         */
        fun onVerificationCancelled()
    }

    fun startVerification(startPoint: Any)

    /**
     * @return true, если верификация уже запущена, иначе, false.
     */
    val isFlowStarted: Boolean
}
