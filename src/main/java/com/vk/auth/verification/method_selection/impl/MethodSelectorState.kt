package com.vk.auth.verification.method_selection.impl

import unnamed.AuthError
import unnamed.SelectorItem

/** What the verification method selector shows: nothing yet, the methods, or why they failed to load. */
sealed class MethodSelectorState {

    object InitialState : MethodSelectorState()

    class ContentState(val items: List<SelectorItem>) : MethodSelectorState()

    /** A failed load of the methods, by kind of failure. */
    abstract class ErrorState(val error: AuthError) : MethodSelectorState() {

        class NoInternetState(error: AuthError) : ErrorState(error)

        class ApiErrorState(error: AuthError) : ErrorState(error)

        class ServerErrorState(error: AuthError) : ErrorState(error)

        class ExecutionErrorState(error: AuthError) : ErrorState(error)

        class UnknownErrorState(error: AuthError) : ErrorState(error)
    }

    companion object {

        fun fromItems(items: List<SelectorItem>): MethodSelectorState = ContentState(items)
    }
}
