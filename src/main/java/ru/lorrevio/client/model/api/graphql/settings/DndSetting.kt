/*
 * A mode with optional period bounds that both default to null.
 */
package ru.lorrevio.client.model.api.graphql.settings

import ru.lorrevio.client.model.api.v6.DndTime

class DndSetting(val mode: DndMode, val periodFrom: DndTime? = null, val periodTo: DndTime? = null)
