package com.vk.auth.multiaccount

/**
 * Why an account of the list must be validated again. Stored as a serializable value; the tree
 * names no constant yet.
 */
enum class ValidationRequiredType
