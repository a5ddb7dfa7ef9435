/*
 * Builds a bottom sheet that explains naming rules: a centered title, an intro line and a numbered
 * list of four restrictions. NameRulesSheetEffect creates the sheet state, shows the sheet once
 * when it enters composition and hands the state to NameRulesBottomSheet.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.NameRulesBottomSheet
import unnamed.SheetScope
import unnamed.TextListItem

/**
 * Declared on SheetScope, so it can only be called where a SheetScope receiver is available.
 */
@Composable
fun SheetScope.NameRulesContent() {
    Spacer(modifier = Modifier.size(32.dp))
    Text(
        text = stringResource(id = R.string.stream_create_rules_toolbar_title),
        modifier = Modifier.fillMaxWidth(),
        style = AppTypography.title1,
        color = AppTheme.colors.text.primary,
        textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.size(32.dp))
    Text(
        text = stringResource(id = R.string.your_name_cannot_containt),
        modifier = Modifier.fillMaxWidth(),
        style = AppTypography.body1,
        color = AppTheme.colors.text.primary,
        textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.size(16.dp))
    val context = LocalContext.current
    // The four strings are resolved through the context and remembered with no keys, so they are
    // read once each time this content enters composition.
    val textList = remember {
        listOf(
            context.getString(R.string.name_restriction_1),
            context.getString(R.string.name_restriction_2),
            context.getString(R.string.name_restriction_3),
            context.getString(R.string.name_restriction_4)
        )
    }
    // Numbers start at one, so index 0 shows as item 1 and the fourth restriction as item 4.
    textList.forEachIndexed { index, text ->
        TextListItem(
            number = index + 1,
            text = text,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp)
        )
    }
}

@Composable
fun NameRulesSheetEffect() {
    val state = rememberMambaBottomSheetState()
    // Keyed on Unit, this show call runs once when the effect enters composition and not on
    // recomposition; leaving composition cancels it.
    LaunchedEffect(Unit) {
        state.show()
    }
    NameRulesBottomSheet(state)
}
