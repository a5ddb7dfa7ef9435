package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.ui.visual.fragments.ChatFragment
import java.lang.ref.WeakReference

/** The chat screens that live now: the last one created, while it lives. */
internal val ChatFragment.Companion.instances: List<WeakReference<ChatFragment?>>
    get() = listOf(ChatFragment.weakInstance)
