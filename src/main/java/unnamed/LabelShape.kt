package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** The pill outline of a small label (LabelVip's badge; ActionCard keeps one too). */
internal class LabelShape : Shape by RoundedCornerShape(CornerRadii.pill)
