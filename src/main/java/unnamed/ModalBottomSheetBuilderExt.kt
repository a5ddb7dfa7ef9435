package unnamed

import com.vk.core.ui.bottomsheet.ModalBottomSheet

/** Gives the sheet the kit's default look. */
fun ModalBottomSheet.Builder.withDefaultStyle(): ModalBottomSheet.Builder = apply { applyDefaultStyle() }
