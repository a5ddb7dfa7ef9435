package unnamed

import android.os.Bundle
import com.vk.auth.oauth.vk.VkExternalAuthStartArgument

/** Packs an external sign-in's start into the arguments that [com.vk.auth.oauth.vk.VkExternalOauthManager.authorize] reads. */
object StartArgumentConverter {

    fun convert(argument: VkExternalAuthStartArgument): Bundle = Bundle().apply { putParcelable("vk_start_arg", argument) }
}
