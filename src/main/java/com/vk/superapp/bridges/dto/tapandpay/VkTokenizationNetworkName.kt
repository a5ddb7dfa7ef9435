package com.vk.superapp.bridges.dto.tapandpay

/** The card network of a card that VK Pay adds to the device's wallet; a mini app names it in lower case. */
enum class VkTokenizationNetworkName {
    MASTERCARD,
    VISA,
}
