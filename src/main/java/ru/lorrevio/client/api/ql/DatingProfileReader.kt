/*
 * Function object that builds a ProfileQuery.DatingProfile from a field reader by delegating to
 * DatingProfile.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object DatingProfileReader : (FieldReader) -> ProfileQuery.DatingProfile {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.DatingProfile {
        return ProfileQuery.DatingProfile.invoke(objFieldReader)
    }
}
