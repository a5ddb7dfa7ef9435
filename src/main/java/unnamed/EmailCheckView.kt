package unnamed

import com.vk.auth.verification.base.CheckView

/** The screen of the sign-up's email code check. */
interface EmailCheckView : CheckView
