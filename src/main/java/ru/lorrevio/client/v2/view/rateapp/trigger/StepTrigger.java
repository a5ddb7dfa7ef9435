/*
 * Counts ordered steps toward targetStep, calls trigger once it is reached and then resets to
 * zero. Step 1 always restarts the sequence, step n is accepted only right after step n - 1, and
 * any other step is ignored without losing progress.
 */
package ru.lorrevio.client.v2.view.rateapp.trigger;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.view.rateapp.RateAppManager;

public class StepTrigger extends BaseTrigger {
    public int targetStep, currentStep = 0;

    public StepTrigger(RateAppManager manager, int targetStep) {
        super(manager);

        this.targetStep = targetStep;
    }

    public final void advance(int step) {
        if (step == 1) {
            // если вводим первый шаг - стартуем последовательность
            currentStep = step;
        } else {
            if (step - currentStep == 1) {
                // если вызываем последовательно - продолжаем последовательность
                currentStep = step;
            }
        }
    }

    public void reset() {
        currentStep = 0;
    }

    public void step(NavigationStartPoint startPoint, int step) {
        advance(step);
        // Example with target 3: steps 1, 3, 2, 3 leave currentStep at 1, 1, 2, 3, so only the
        // last step fires.
        if (currentStep == targetStep) {
            this.trigger(startPoint);
            reset();
        }
    }
}
