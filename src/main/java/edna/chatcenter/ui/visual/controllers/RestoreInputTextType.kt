package edna.chatcenter.ui.visual.controllers

import unnamed.cmh

class RestoreInputTextType : cmh<String>()
