package ru.lorrevio.client.core_module.verification

/**
 * A way to verify the profile as the verification list shows it: its method type (the server's
 * method id) and its state in the list (0 normal, 1 edit, 2 foul, 3 waiting, 4 cancelled).
 */
open class VerificationMethod(val type: Int, val state: Int)
