package ru.lorrevio.client.v3.ui.network

/**
 * Why the network error screen is shown: the connection is lost, or the server's certificate
 * failed the SSL check.
 */
enum class NetworkErrorType {
    NETWORK,
    SSL
}
