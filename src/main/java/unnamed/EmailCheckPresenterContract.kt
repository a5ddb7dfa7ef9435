package unnamed

import com.vk.auth.verification.base.CheckPresenterContract

/** The presenter of the sign-up's email code check. */
interface EmailCheckPresenterContract : CheckPresenterContract<EmailCheckView>
