/*
 * Shows a bottom sheet that lists sign-in methods, reports the one the user taps to the caller,
 * and then hides the sheet. The composable reads the current method list from a State, draws a
 * centered title, and fills a LazyColumn through populateSignInMethods. The sheet state and a
 * composition-bound coroutine scope are passed down so each row's click can hide the sheet from a
 * coroutine.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.onboarding.AuthState
import unnamed.AppDimens as AppSpacing
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ListItemIcon
import unnamed.ListItemDefault
import androidx.compose.runtime.State

@Composable
fun SignInMethodsListBottomSheet(
    state: MambaBottomSheetState,
    authStates: State<List<AuthState>>,
    onMethodPicked: (AuthState) -> Unit,
) {
    // Reading value here ties this composable to the State, so a new list recomposes the sheet; an
    // empty list leaves only the title and the two spacer items.
    val methods = authStates.value
    // Click handlers are not coroutines, so rows launch hide() in this scope, which lasts while
    // the sheet stays in composition.
    val coroutineScope = rememberCoroutineScope()
    MambaBottomSheet(
        state = state,
    ) {
        Text(
            text = stringResource(R.string.sign_in),
            style = AppTypography.title1,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppSpacing.sheetTop, bottom = AppSpacing.sectionGap),
            color = AppTheme.colors.text.primary
        )
        // The title already has sectionGap as bottom padding, so the space before the list is
        // twice sectionGap.
        Spacer(modifier = Modifier.height(AppSpacing.sectionGap))

        val lazyListState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = lazyListState,
        ) {
            populateSignInMethods(
                methods = methods,
                onMethodPicked = onMethodPicked,
                coroutineScope = coroutineScope,
                state = state,
            )
        }
    }
}

/**
 * Emits one leading spacer item, one row per method in list order, then one trailing spacer item,
 * so the list holds methods.size + 2 items.
 */
internal fun LazyListScope.populateSignInMethods(
    methods: List<AuthState>,
    onMethodPicked: (AuthState) -> Unit,
    coroutineScope: CoroutineScope,
    state: MambaBottomSheetState,
) {
    item {
        SignInSheetTitleContent()
    }
    // Rows have no key, so remembered row state follows the index; remember(method) rebuilds the
    // icon when a different method lands at that index.
    items(
        count = methods.size,
    ) { index ->
        val method = methods[index]
        // The icon is remembered per row and keyed on method.
        val leftIconState = remember(method) {
            ListItemIcon(getMethodIcon(method))
        }

        val title = getTitle(method)

        // Report the picked method, then close the sheet.
        val onItemClick: () -> Unit = {
            onMethodPicked(method)
            coroutineScope.launch {
                // Runs only after onMethodPicked returns, so if the callback throws, the sheet
                // stays open.
                state.hide()
            }
        }

        ListItemDefault(
            title = title,
            size = ComponentSize.MEDIUM,
            leftIcon = leftIconState,
            rightIcon = null,
            onClick = onItemClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppSpacing.contentHorizontal),
        )
    }

    item {
        // Trailing spacer after the last method row, matching the leading one.
        SignInSheetContent()
    }
}

/** The list's leading slot: a spacer of AppDimens.spacerSize (as unnamed.SignInMethodsSheetLambdas). */
@Composable
private fun SignInSheetTitleContent() {
    Spacer(modifier = Modifier.height(AppSpacing.spacerSize))
}

/** The list's trailing slot: a spacer of AppDimens.spacerSize (as unnamed.SignInMethodsSheetLambdas). */
@Composable
private fun SignInSheetContent() {
    Spacer(modifier = Modifier.height(AppSpacing.spacerSize))
}
