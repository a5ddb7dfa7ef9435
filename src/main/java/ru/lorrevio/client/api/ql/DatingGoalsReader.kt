/*
 * Reads one string and turns it into DatingGoals with safeValueOf. DatingGoalsListWriter writes
 * these values as rawValue strings.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.DatingGoals
import unnamed.FieldReader

object DatingGoalsReader : Function1<FieldReader.ObjectReader, DatingGoals> {
  public override fun invoke(reader: FieldReader.ObjectReader): DatingGoals =
      DatingGoals.safeValueOf(reader.readString())
}
