/*
 * Fixes ApiCallbackAdapter's type argument to an ObjectCallback of T, adding no members.
 */
package ru.lorrevio.client.v2.controlles.callbacks;

public class ObjectApiCallbackAdapter<T> extends ApiCallbackAdapter<Callbacks.ObjectCallback<T>> {

}
