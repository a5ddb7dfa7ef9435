package com.vk.auth.modal.base

import androidx.appcompat.app.AppCompatActivity

/**
 * An activity of its own for a modal sign-in confirmation opened from outside the app's screens: it shows
 * only the sheet, so the sheet finishes it when it closes.
 */
class ModalAuthHostActivity : AppCompatActivity()
