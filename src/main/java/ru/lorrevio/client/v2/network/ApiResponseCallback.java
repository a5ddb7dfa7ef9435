/*
 * Base for handlers of one API call's result: subclasses must handle the main response and may
 * handle notices, while two replaceable ignore algorithms, over Integer and String values, start
 * out ignoring nothing.
 */
package ru.lorrevio.client.v2.network;

import androidx.annotation.NonNull;

import java.util.UUID;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.error.ErrorEventListener;
import ru.lorrevio.client.v3.domain.network.resolve.IgnoreAlgorithm;
import ru.lorrevio.client.v3.domain.network.resolve.IgnoreApiRegularDataAlgorithm;

/**
 * Response Callback from api and call UUID.
 */
public abstract class ApiResponseCallback<ResponseDataClass> implements ErrorEventListener {

    public final static String TAG = "ApiResponseCallback";

    /**
     * A random UUID string is generated per instance, so each callback starts with a distinct id;
     * the field is public and can still be reassigned.
     */
    public String id = UUID.randomUUID().toString();
    /**
     * Both algorithms start as IgnoreAlgorithm.ignoreNothing() until a setter replaces them.
     */
    public @NonNull IgnoreApiRegularDataAlgorithm<Integer> ignoreApiErrorAlgorithm =
            IgnoreAlgorithm.ignoreNothing();
    public @NonNull IgnoreApiRegularDataAlgorithm<String> ignoreNoticeAlgorithm =
            IgnoreAlgorithm.ignoreNothing();

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public final IgnoreApiRegularDataAlgorithm<Integer> getIgnoreApiErrorAlgorithm() {
        return ignoreApiErrorAlgorithm;
    }

    @NonNull
    public final IgnoreApiRegularDataAlgorithm<String> getIgnoreNoticeAlgorithm() {
        return ignoreNoticeAlgorithm;
    }

    /**
     * Обработать основной ответ сервера
     *
     * @param data Данные ответа
     */
    public abstract void onApiResponse(ResponseDataClass data);

    /**
     * Обработать уведомления
     *
     * @param notice Данные уведомления
     */
    public void onApiNotice(ApiNotice notice) {
        // The default handling only logs the notice as lost, so subclasses that expect notices
        // must override this.
        LogHelper.e(TAG, "Lost api notice: " + notice);
    }

    @Override
    public void onLostNotice(ApiNotice notice, boolean shouldBeDelayed) {
        // Lost notices from the error listener are routed to onApiNotice, so subclasses override a
        // single method; shouldBeDelayed is not consulted here.
        onApiNotice(notice);
    }

    /**
     * Установить алгоритма игнорирования ошибок
     */
    public final void setIgnoreApiErrorAlgorithm(@NonNull IgnoreApiRegularDataAlgorithm<Integer> ignoreApiErrorAlgorithm) {
        this.ignoreApiErrorAlgorithm = ignoreApiErrorAlgorithm;
    }

    /**
     * Установить алгоритма игнорирования уведомлений
     */
    public final void setIgnoreNoticeAlgorithm(@NonNull IgnoreApiRegularDataAlgorithm<String> ignoreNoticeAlgorithm) {
        this.ignoreNoticeAlgorithm = ignoreNoticeAlgorithm;
    }

}
