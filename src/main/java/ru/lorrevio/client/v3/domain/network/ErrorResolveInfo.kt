/*
 * Carries an error type and whether it was resolved, for observers.
 */
package ru.lorrevio.client.v3.domain.network

data class ErrorResolveInfo(val errorType: Int, val isResolved: Boolean)
