/*
 * Function object that builds a ProfileQuery.SquareUrls from a field reader by delegating to
 * SquareUrls.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object SquareUrlsReader : (FieldReader) -> ProfileQuery.SquareUrls {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.SquareUrls {
        return ProfileQuery.SquareUrls.invoke(objFieldReader)
    }
}
