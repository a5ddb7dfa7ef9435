package com.vk.auth.verification.base.states

/**
 * What a code check that can switch methods waits for: the method's code, sent to [receiver] where one
 * is named, of [codeLength] characters (0 where the length is not known, so the code goes on by the
 * continue button alone).
 */
sealed class MethodSelectorCodeState(open val codeLength: Int) {

    /** The method is being asked for. */
    object Loading : MethodSelectorCodeState(0)

    class Sms(val receiver: String, override val codeLength: Int) : MethodSelectorCodeState(codeLength)

    class CallReset(val receiver: String, override val codeLength: Int) : MethodSelectorCodeState(codeLength)

    class Email(val receiver: String, override val codeLength: Int) : MethodSelectorCodeState(codeLength)

    /** The sign-in is confirmed in the app on [receiver]: no code is typed. */
    class Push(val receiver: String) : MethodSelectorCodeState(0)

    /** A code from an authenticator app. */
    class AppGenerator : MethodSelectorCodeState(0)

    /** One of the account's reserve codes. */
    class Reserve : MethodSelectorCodeState(0)
}
