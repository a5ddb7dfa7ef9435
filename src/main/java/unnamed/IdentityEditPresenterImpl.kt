package unnamed

import com.vk.superapp.browser.internal.ui.identity.fragments.VkIdentityEditContractCommon

/** The identity edit screen's presenter, under the name its fragment creates it by. */
typealias IdentityEditPresenterImpl = VkIdentityEditContractCommon.PresenterImpl
