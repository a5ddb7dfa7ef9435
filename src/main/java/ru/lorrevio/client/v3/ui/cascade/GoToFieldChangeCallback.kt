package ru.lorrevio.client.v3.ui.cascade

import ru.lorrevio.client.model.api.graphql.account.DatingFieldType

/**
 * Действия переключения на страницу перезаполнения данных
 */
interface GoToFieldChangeCallback {
    /**
     * Called to open editing of the given field; the type may be null.
     */
    fun gotoFieldChange(datingFieldType: DatingFieldType?)
}
