/*
 * Shows a scrollable page of job moderation rules: a centered title and subtitle, then seven
 * numbered rule rows built from string resources, and finally space for the navigation bar. Each
 * row pairs a tinted bullet icon that has its number drawn on top with the rule text beside it.
 * All colors and text styles come from AppTheme and AppTypography.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R

@Composable
fun JobModerationRulesScreen() {
    // rememberScrollState keeps the scroll offset across recompositions, so the page does not jump
    // back to the top.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.job_rules_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 24.dp),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.title1
        )
        Spacer(modifier = Modifier.height(36.dp))
        Text(
            text = stringResource(R.string.job_rules_subtitle),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 24.dp),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.body1
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The array of resource ids is built once and reused on recomposition. Its order is the
        // display order and sets the number shown for each rule.
        val rules = remember {
            arrayOf(
                R.string.job_rules_1,
                R.string.job_rules_2,
                R.string.job_rules_3,
                R.string.job_rules_4,
                R.string.job_rules_5,
                R.string.job_rules_6,
                R.string.job_rules_7
            )
        }
        // forEachIndexed gives a zero-based index, so the first rule shows 1 and the seventh shows
        // 7.
        rules.forEachIndexed { index, rule ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            ) {
                // Numbered bullet: the number is drawn over the bullet background
                Box {
                    // Box stacks its children, and the icon comes first, so the number text is
                    // painted over it.
                    Icon(
                        painter = painterResource(R.drawable.job_rules_bullet_background),
                        contentDescription = null,
                        tint = AppTheme.colors.accent.primary
                    )
                    // The text is fixed to a 32dp square. wrapContentHeight centers the line
                    // vertically inside it and textAlign centers it horizontally, so the digit
                    // sits in the middle of that square.
                    Text(
                        text = "${index + 1}",
                        modifier = Modifier
                            .size(32.dp)
                            .wrapContentHeight(Alignment.CenterVertically),
                        color = AppTheme.colors.accent.onPrimary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.caption1
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = stringResource(rule),
                    modifier = Modifier.padding(vertical = 6.dp),
                    color = AppTheme.colors.text.primary,
                    style = AppTypography.body3
                )
            }
            // This gap follows every row, including the last, before the bottom inset spacer.
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Reserves the navigation bar height at the end, so the last rule can scroll clear of the
        // system bar.
        Spacer(
            modifier = Modifier.windowInsetsBottomHeight(
                WindowInsets.navigationBars
            )
        )
    }
}
