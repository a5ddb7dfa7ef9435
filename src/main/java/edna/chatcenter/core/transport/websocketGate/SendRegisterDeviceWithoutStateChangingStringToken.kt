package edna.chatcenter.core.transport.websocketGate

import com.google.gson.reflect.TypeToken

// Captures the String type argument for a typed lookup
private class SendRegisterDeviceWithoutStateChangingStringToken: TypeToken<String>()
