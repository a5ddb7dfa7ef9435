/*
 * A Gson type token that captures Int, for use when a generic type is needed.
 */
package edna.chatcenter.ui.visual.fragments

import com.google.gson.reflect.TypeToken

internal class UserTypingIntervalType : TypeToken<Int>()
