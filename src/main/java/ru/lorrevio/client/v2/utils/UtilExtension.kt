/*
 * Declares the class UtilExtension, which has no body and no members.
 */
package ru.lorrevio.client.v2.utils

class UtilExtension
