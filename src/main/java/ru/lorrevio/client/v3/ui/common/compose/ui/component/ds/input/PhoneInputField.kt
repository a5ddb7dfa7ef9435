package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.v6.Country
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import unnamed.AppDimens
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.CountryListUiState
import unnamed.ListItemIcon
import unnamed.ListItemDefault
import unnamed.LocalViewModelFactory
import unnamed.PhoneInputViewModel
import unnamed.PhoneValue
import unnamed.PhoneVisualTransformation
import unnamed.TrailingIcon
import ru.lorrevio.client.util.FlagsStorage

@Composable
fun PhoneInputField(
    modifier: Modifier = Modifier,
    onValueChange: (PhoneValue) -> Unit,
) {
    // Previews show a fixed sample number and flag, so no view model is created or collected when
    // inspection mode is on.
    if (LocalInspectionMode.current) {
        InputField(
            modifierWrapper = modifier,
            value = "+7 900 123-45-67",
            onValueChange = {},
            leadingIcon = TrailingIcon(
                iconRes = R.drawable.flag_ru,
                isImage = true,
            ),
            enabled = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
    } else {
        val viewModel: PhoneInputViewModel = viewModel(factory = LocalViewModelFactory.current)
        val bottomSheetState = rememberMambaBottomSheetState()
        val coroutineScope = rememberCoroutineScope()
        val focusRequester = remember { FocusRequester() }
        val prefixColor = AppTheme.colors.text.secondary

        val state by viewModel.inputState.collectAsState()
        // This is keyed on the whole state, so it recomputes on every keystroke, not only when the
        // country changes. The lookup always receives the code in lowercase.
        val flagIconRes = remember(state) {
            FlagsStorage.getSmallFlagIdByCountryCode(state.countryCode.lowercase())
        }
        // This is recreated only when the flag changes, so a keystroke that keeps the same country
        // reuses the icon. Clicking the icon opens the country sheet.
        val flagIconController = remember(flagIconRes) {
            TrailingIcon(
                iconRes = flagIconRes,
                isImage = true,
                onClick = {
                    coroutineScope.launch { bottomSheetState.show() }
                },
            )
        }
        // This is rebuilt on every state change because the transformation takes the whole state
        // snapshot. Reusing an old one would format against a stale country.
        val phoneNumberTransformation = remember(state) {
            PhoneVisualTransformation(state, prefixColor, viewModel.phoneNumberUtil)
        }
        // The caller is notified only through formattedState events, never with the raw text typed
        // into the field.
        HandleEvent(viewModel.formattedState) {
            onValueChange(it)
        }
        // The edited text holds only the digits after the country prefix. The prefix appears only
        // through the visual transformation, drawn in prefixColor, and is never part of the
        // editable value.
        InputField(
            modifierWrapper = modifier
                .focusRequester(focusRequester),
            value = state.numberAfterPrefix,
            onValueChange = viewModel::onPhoneInputChanged,
            leadingIcon = flagIconController,
            enabled = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            visualTransformation = phoneNumberTransformation,
        )
        // Because the key is Unit, focus is requested once when the field first enters
        // composition, not after each recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        CountryChooseBottomSheet(
            sheetState = bottomSheetState,
            countryState = viewModel.searchState.collectAsState(),
            onSearchInput = viewModel::search,
            onCountryChosen = viewModel::selectCountry,
        )
    }
}

@Composable
fun CountryChooseBottomSheet(
    sheetState: MambaBottomSheetState,
    countryState: State<CountryListUiState>,
    onSearchInput: (String) -> Unit,
    onCountryChosen: (Country) -> Unit,
) {
    // Reading the value here makes the sheet recompose whenever the search state changes.
    val countries = countryState.value
    val scope = rememberCoroutineScope()
    MambaBottomSheet(
        state = sheetState,
        content = {
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.realstatus_dialog_phone_code_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 12.dp),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.title1,
            )
            Spacer(Modifier.height(24.dp))
            InputField(
                modifierWrapper = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                value = countries.searchString,
                onValueChange = { onSearchInput(it) },
                leadingIcon = TrailingIcon(iconRes = R.drawable.ic_magnifier),
                label = stringResource(R.string.country_or_code),
            )
            Spacer(Modifier.height(12.dp))
            if (countries.foundCountries.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.9f),
                    state = rememberLazyListState(),
                ) {
                    item {
                        Spacer(Modifier.height(16.dp))
                    }
                    items(
                        count = countries.foundCountries.size,
                        key = { key -> countries.foundCountries[key].name + countries.foundCountries[key].countryCode },
                        itemContent = { index ->
                            val country = countries.foundCountries[index]
                            val iconRes = FlagsStorage.getSmallFlagIdByCountryCode(country.countryCode.lowercase())
                            ListItemDefault(
                                modifier = Modifier.fillMaxWidth(),
                                title = "${country.name} +${country.prefix}",
                                size = ComponentSize.MEDIUM,
                                leftIcon = ListItemIcon(iconRes, tinted = false, withBackground = false),
                                rightIcon = null,
                                onClick = {
                                    onCountryChosen(country)
                                    scope.launch {
                                        // The chosen country has already been passed on before
                                        // hiding starts, so the field updates while the sheet
                                        // animates away.
                                        sheetState.hide()
                                    }
                                },
                            )
                        }
                    )
                    item {
                        Spacer(Modifier.height(32.dp))
                    }
                }
            } else if (countries.searchString.isNotEmpty()) {
                // This message appears only when a non-empty search matches nothing. An empty
                // search with no countries shows neither the list nor this text.
                Text(
                    text = stringResource(R.string.realstatus_dialog_phone_code_not_found),
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.9f)
                        .padding(AppDimens.contentPadding),
                    color = AppTheme.colors.text.tertiary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body1,
                )
            }
        }
    )
}
