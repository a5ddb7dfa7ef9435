package unnamed

import com.vk.superapp.bridges.dto.tapandpay.VkTokenizationNetworkName

/** The card that VK Pay asks to add to the device's wallet: its holder, last digits and network. */
data class CardDetails(val cardHolderName: String, val lastDigits: String, val network: VkTokenizationNetworkName)
