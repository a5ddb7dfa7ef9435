/*
 * Function object that builds AccountQuery.Teamo by passing the field reader to its invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object MyTeamoReader : Function1<FieldReader, AccountQuery.Teamo> {
    override fun invoke(reader: FieldReader) = AccountQuery.Teamo.invoke(reader)
}
