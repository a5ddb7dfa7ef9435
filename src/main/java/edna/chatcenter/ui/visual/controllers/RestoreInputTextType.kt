/*
 * Gson TypeToken subclass that captures the String type for reflective serialization.
 */
package edna.chatcenter.ui.visual.controllers

import com.google.gson.reflect.TypeToken

class RestoreInputTextType : TypeToken<String>()
