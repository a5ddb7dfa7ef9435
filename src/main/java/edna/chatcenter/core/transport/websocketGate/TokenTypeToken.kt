package edna.chatcenter.core.transport.websocketGate

import com.google.gson.reflect.TypeToken

// Captures String as a generic type argument for typed lookups.
class TokenTypeToken : TypeToken<String>()
