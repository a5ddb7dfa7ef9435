/*
 * Order payload of a MakeTop sale; declares nothing beyond IOrderPayload.
 */
package ru.lorrevio.client.core_module.products.showcase.makeTop

import ru.lorrevio.client.core_module.products.showcase.IOrderPayload

interface IMakeTopOrderPayload : IOrderPayload
