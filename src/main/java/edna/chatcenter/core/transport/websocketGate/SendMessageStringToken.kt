package edna.chatcenter.core.transport.websocketGate

import unnamed.TypeHolder

// Captures the String type argument for a typed lookup
private class SendMessageStringToken: TypeHolder<String>()
