package unnamed

/** One row of the login confirmation screen: what is shown (device, place, time) and its value. */
data class LoginConfirmationInfoItem(val title: String, val subtitle: String)
