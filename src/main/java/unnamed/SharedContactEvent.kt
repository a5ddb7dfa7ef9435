package unnamed

/**
 * What the shared contact editor sends its view model (SharedContactsViewModel.handleEvent).
 */
sealed class SharedContactEvent {

    /** Save the edited contact. */
    object SubmitClick : SharedContactEvent()

    /** Leave the editor. */
    object CloseClick : SharedContactEvent()

    /** Load the contact again after an error. */
    object RetryClick : SharedContactEvent()

    /** The typed value of a text field; the view model validates it by the contact's type. */
    data class ValueChanged(val value: String) : SharedContactEvent()

    /** The value of the phone field, already validated by the field. */
    data class ValueValidated(val result: PhoneValue) : SharedContactEvent()
}
