package edna.chatcenter.core.transport.websocketGate

import unnamed.TypeHolder

// Captures String as a generic type argument for typed lookups.
class ClientOfflineStringTypeToken1 : TypeHolder<String>()
