package unnamed

import ru.lorrevio.client.R

/*
 * Frame lists of the profile card's button backgrounds (ProfileCard picks a frame by scroll:
 * the row frame up to index 30, the chat frame up to index 21). The frame art is absent from
 * the tree, so each list holds one placeholder drawable (a vector shape) for every frame.
 */

private const val BUTTON_ROW_FRAME_COUNT = 31
private const val CHAT_BUTTON_FRAME_COUNT = 22

fun buttonRowFrames(): List<Int> =
    List(BUTTON_ROW_FRAME_COUNT) { R.drawable.profile_card_button_row_frame }

fun buttonRowTintFrames(): List<Int> =
    List(BUTTON_ROW_FRAME_COUNT) { R.drawable.profile_card_button_row_tint_frame }

fun chatButtonFrames(): List<Int> =
    List(CHAT_BUTTON_FRAME_COUNT) { R.drawable.profile_card_chat_button_frame }

fun chatButtonTintFrames(): List<Int> =
    List(CHAT_BUTTON_FRAME_COUNT) { R.drawable.profile_card_chat_button_tint_frame }
