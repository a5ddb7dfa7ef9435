/*
 * Order payload of the topup showcase, adding no members to IOrderPayload.
 */
package ru.lorrevio.client.core_module.products.showcase.topup

import ru.lorrevio.client.core_module.products.showcase.IOrderPayload

interface ITopupPayload : IOrderPayload
