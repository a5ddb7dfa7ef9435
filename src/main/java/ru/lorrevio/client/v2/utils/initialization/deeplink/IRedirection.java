package ru.lorrevio.client.v2.utils.initialization.deeplink;

import android.net.Uri;

import androidx.annotation.Nullable;

import ru.lorrevio.client.navigation.NavigationStartPoint;

public interface IRedirection {

    void redirect(NavigationStartPoint startPoint, OnRedirectionListener listener);

    /**
     * @return оригинальный, нераспарсенный URL
     */
    @Nullable Uri getUri();

    /**
     * @return Валидация данных редиректа
     */
    boolean isValid();

    interface OnRedirectionListener {
        void onRedirection();

        void onRedirectionError();
    }

}
