package unnamed

/** The presenter of the phone validation flow, as `VkPhoneValidationManager` starts it. */
interface PhoneValidationContract {
    fun verifyAuthPhone(isAuth: Boolean, appId: Long?, notifyUserAboutProgress: Boolean)
}
