// Stand-in for the sign-in kit's ask-password screen (VK ID / the VK SDK's auth library: it checks the
// account's password on VK's servers to extend a token, a sign-in service that no registry serves and that
// is not rebuilt): it shows nothing and answers the result hub at once with a failure, as there is no VK
// server; only a test may set an answer.
package com.vk.auth.ui.password.askpassword

import android.content.Context
import java.io.IOException
import unnamed.ExtendTokenResultHub

class VkAskPasswordActivity {

    companion object {

        /** A test's answer to a token extension (an `Extend*Success` or any other result); null in the app. */
        @JvmStatic
        var testAnswer: ((VkAskPasswordData) -> Any)? = null

        fun start(context: Context, data: VkAskPasswordData) {
            val hub = ExtendTokenResultHub.instance()
            val answer = testAnswer
            if (answer != null) hub.post(answer(data)) else hub.fail(IOException("No VK sign-in server"))
        }
    }
}
