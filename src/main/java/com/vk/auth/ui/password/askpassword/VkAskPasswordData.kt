package com.vk.auth.ui.password.askpassword

/**
 * What the ask-password screen signs in with; [User] is the account that it shows.
 */
abstract class VkAskPasswordData {

    data class User(
        val firstName: String,
        val lastName: String,
        val photo: String?,
    )
}
