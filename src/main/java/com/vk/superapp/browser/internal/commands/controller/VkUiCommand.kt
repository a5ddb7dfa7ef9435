package com.vk.superapp.browser.internal.commands.controller

/** The commands that the browser's commands controller holds for a mini app. */
enum class VkUiCommand {
    OPEN_CODE_READER,
    OPEN_CONTACTS,
    OPEN_VMOJI_CAPTURE,
    GEO
}
