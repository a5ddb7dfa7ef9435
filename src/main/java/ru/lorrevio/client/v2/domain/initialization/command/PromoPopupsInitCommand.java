/*
 * Runs one initialization step that passes the start point and the stored event source to the
 * shared ApplicationStatisticsManager, then reports completion at once, so the step finishes as
 * soon as that call returns.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import androidx.annotation.NonNull;

import ru.lorrevio.client.model.coubstat.CoubstatEventSource;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.utils.ApplicationStatisticsManager;

/**
 * Обновляет статистику по профилю для указанного EventSource
 */
public class PromoPopupsInitCommand extends ActivityInitCommand {

    public CoubstatEventSource eventSource;

    public PromoPopupsInitCommand(@NonNull NavigationStartPoint startPoint, CoubstatEventSource eventSource) {
        super(startPoint);
        this.eventSource = eventSource;
    }

    @Override
    public void doExecute() {
        ApplicationStatisticsManager.getInstance().updateStatisticsByProfile(getStartPoint(), eventSource);
        notifyOnFinish();
    }
}
