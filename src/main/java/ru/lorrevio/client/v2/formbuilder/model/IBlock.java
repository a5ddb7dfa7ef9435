/*
 * Exposes a form block's display name, its field key and its list of fields.
 */
package ru.lorrevio.client.v2.formbuilder.model;

import java.util.List;

@Deprecated
public interface IBlock {

    String getName();

    String getField();

    List<IField> getFields();
}
