package ru.lorrevio.client.model.question;

import java.util.List;

/**
 * One answered question of a profile: its key, its name and its single or multiple values.
 */
public interface IProfileQuestion {

    String getKey();

    String getKeyValueStr(String delimiter);

    String getKeyValuesStr();

    String getName();

    String getValue();

    List<String> getValues();
}
