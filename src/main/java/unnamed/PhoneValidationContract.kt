package unnamed

import com.vk.auth.validation.VkValidatePhoneInfo

/** The presenter of the phone validation flow, as `VkPhoneValidationManager` starts it. */
interface PhoneValidationContract {
    fun verifyAuthPhone(isAuth: Boolean, appId: Long?, notifyUserAboutProgress: Boolean)

    fun verifyPhone(info: VkValidatePhoneInfo, notifyUserAboutProgress: Boolean)
}
