package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span whose own click does nothing: the text view that holds it handles the tap, and
 * subclasses change only how the span is drawn.
 */
public class BaseClickableSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
    }
}
