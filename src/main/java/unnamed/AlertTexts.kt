package unnamed

/**
 * An interface that defines the texts used in an alert dialog.
 */
interface AlertTexts {

    /**
     * A unique identifier for each user
     */
    val userId: String

    /**
     * The title text of the alert dialog.
     */
    val alertTitleText: String

    /**
     * The body text of the alert dialog.
     */
    val alertBodyText: String

    /**
     * The text of the close button in the alert dialog.
     */
    val alertCloseButtonText: String

    /**
     * The text of the continue button in the alert dialog.
     */
    val alertContinueButtonText: String
}
