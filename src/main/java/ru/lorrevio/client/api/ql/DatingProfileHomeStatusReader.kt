/*
 * Reads a nested home status object from an ObjectReader by handing HomeStatusFragmentReader to
 * readObject.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object DatingProfileHomeStatusReader : Function1<FieldReader.ObjectReader, AccountQuery.HomeStatus2> {
  public override fun invoke(reader: FieldReader.ObjectReader): AccountQuery.HomeStatus2 =
      reader.readObject(HomeStatusFragmentReader)
}
