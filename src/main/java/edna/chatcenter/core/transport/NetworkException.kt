package edna.chatcenter.core.transport

/** A transport failure caused by the network: no connection or an HTTP error code. */
class NetworkException(message: String?) : TransportException(message)
