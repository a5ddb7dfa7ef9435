package unnamed

/** A request to add [card] to the device's wallet, with its one-time code [opc]. */
class CardTokenizationRequest(val card: CardDetails, val opc: ByteArray)
