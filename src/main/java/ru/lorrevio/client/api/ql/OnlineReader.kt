/*
 * Function object that builds a ProfileQuery.Online2 from a field reader by delegating to
 * Online2.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object OnlineReader : (FieldReader) -> ProfileQuery.Online2 {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.Online2 {
        return ProfileQuery.Online2.invoke(objFieldReader)
    }
}
