package ru.lorrevio.client.v2.controlles.callbacks;

import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Вспомогательный класс, основное назначение которого - уменьшить количество параметров-типов в таких классах
 * как {@link CallbackAdapter} при помощи выделения блока по заданной иерархии:
 *
 * {@link ViewMediator} -> {@link ApiResponseCallback} -> {@link Callbacks.ControllerCallback}
 * При попытке подставить в качестве Callback неподходящий тип получим ошибку компиляции.
 */
public class ApiCallbackAdapter<Callback extends Callbacks.ControllerCallback>
        extends CallbackAdapter<ViewMediator, ApiResponseCallback, Callback> {

}
