package com.vk.auth.entername

/**
 * Which name fields the profile screen asks for. Stored by constant name; the tree names no
 * constant yet.
 */
enum class RequiredNameType
