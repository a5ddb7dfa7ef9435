package com.vk.superapp.core.api.models

/**
 * A field that the server asks for to finish a sign-up. It names no constant: the tree only carries
 * the server's list on.
 */
enum class SignUpField
