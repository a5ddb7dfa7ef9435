package com.vk.auth.main

import com.vk.auth.restore.RestoreReason

/** Opens the sign-in kit's screens; the screen host that shows the sign-in flow sets it on AuthLib. */
interface AuthRouter {

    fun openRestore(reason: RestoreReason)
}
