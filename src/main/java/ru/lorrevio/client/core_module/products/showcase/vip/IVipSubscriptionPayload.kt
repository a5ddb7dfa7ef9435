/*
 * Order payload of a VIP subscription; declares no members of its own.
 */
package ru.lorrevio.client.core_module.products.showcase.vip

import ru.lorrevio.client.core_module.products.showcase.IOrderPayload

interface IVipSubscriptionPayload : IOrderPayload
