package edna.chatcenter.ui.visual.adapters

import unnamed.cmh

// Subclass that captures the Long type argument
class SpecialLongTypeToken : cmh<Long>()
