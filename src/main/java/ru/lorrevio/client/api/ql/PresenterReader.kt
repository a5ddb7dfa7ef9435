/*
 * Function object that builds a ProfileQuery.Presenter from a field reader by delegating to
 * Presenter.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object PresenterReader : (FieldReader) -> ProfileQuery.Presenter {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.Presenter {
        return ProfileQuery.Presenter.invoke(objFieldReader)
    }
}
