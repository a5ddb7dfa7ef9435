package edna.chatcenter.core.transport.websocketGate

import unnamed.TypeHolder

// Captures String as a generic type argument for typed lookups.
class ClientOfflineStringTypeToken2 : TypeHolder<String>()
