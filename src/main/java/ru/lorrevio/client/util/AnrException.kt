/*
 * Wraps an ANRError as the cause of an unchecked RuntimeException.
 */
package ru.lorrevio.client.util

import com.github.anrwatchdog.ANRError

class AnrException(anrError: ANRError) : RuntimeException(anrError)
