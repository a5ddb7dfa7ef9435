/*
 * Function object that builds a ProfileQuery.Urls from a field reader via Urls.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object UrlsReader : (FieldReader) -> ProfileQuery.Urls {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.Urls {
        return ProfileQuery.Urls.invoke(objFieldReader)
    }
}
