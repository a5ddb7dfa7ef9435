package com.vk.auth.validation

/**
 * The action whose phone confirmation `VkPhoneValidationManager.verifyUserPhone` starts; the tree
 * passes it to the validation presenter and reads no field of it.
 */
class VkValidatePhoneInfo
