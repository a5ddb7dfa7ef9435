/*
 * Function object that builds a ProfileQuery.FaceCenter from a field reader by delegating to
 * FaceCenter.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object FaceCenterReader : (FieldReader) -> ProfileQuery.FaceCenter {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.FaceCenter {
        return ProfileQuery.FaceCenter.invoke(objFieldReader)
    }
}
