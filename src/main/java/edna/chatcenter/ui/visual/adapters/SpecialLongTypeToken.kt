package edna.chatcenter.ui.visual.adapters

import com.google.gson.reflect.TypeToken

// Subclass that captures the Long type argument
class SpecialLongTypeToken : TypeToken<Long>()
