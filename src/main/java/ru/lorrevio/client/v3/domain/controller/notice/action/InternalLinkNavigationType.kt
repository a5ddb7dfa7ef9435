package ru.lorrevio.client.v3.domain.controller.notice.action

/**
 * The screens an OPEN_INTERNAL_LINK notice action can name by its data's path. The VIP showcase
 * goes by the name the notice actions give it (ActionId.OPEN_VIP_SHOWCASE, "vip_showcase").
 */
enum class InternalLinkNavigationType(val path: String) {
    VIP_SHOWCASE("vip_showcase")
}
