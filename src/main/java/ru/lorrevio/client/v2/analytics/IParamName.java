package ru.lorrevio.client.v2.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Event param names, beside IEventName and IParamValue. Complex marks a param name given to an
 * event with its value; like theirs, the annotation has SOURCE retention.
 */
public interface IParamName {

    @Retention(RetentionPolicy.SOURCE)
    @interface Complex {
    }
}
