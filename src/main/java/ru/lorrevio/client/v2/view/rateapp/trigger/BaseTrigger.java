package ru.lorrevio.client.v2.view.rateapp.trigger;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.view.rateapp.RateAppManager;

/**
 * Базовый класс триггера для вызова RateAppActivity. <br/>
 * Для использования, необходимо в месте нужного события вызвать этот метод:
 * <pre>{@code
 * RateAppManager.get(RateAppManager.CHAT_TRIGGER).trigger(startPoint);
 * }</pre>
 * RateAppManager.CHAT_TRIGGER - тип триггера.<br/>
 * Чтобы добавить новый тип тригера, нужно:
 * 1) Создать класс триггера, унаследовавшись от BaseTrigger.<br/>
 * 2) Добавить его в RateAppManager.createTrigger()<br/>
 * 3) Добавить константу типа триггера в RateAppManager
 */
public class BaseTrigger {
    public RateAppManager manager;

    public BaseTrigger(RateAppManager manager) {
        this.manager = manager;
    }

    /**
     * The manager still applies its own show rules, so firing a trigger does not guarantee the
     * popup opens.
     */
    public void trigger(NavigationStartPoint startPoint) {
        manager.trigger(startPoint);
    }
}
