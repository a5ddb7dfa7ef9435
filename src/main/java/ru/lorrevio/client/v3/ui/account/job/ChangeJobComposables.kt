/*
 * Holds three fixed composable lambdas for the job-editing screen: a toolbar title taken from a
 * string resource, a 24 dp spacer, and a call of screenWithoutFlags with set inputs. Because they
 * are vals on an object, each lambda is built once and the same instance is reused.
 */
package ru.lorrevio.client.v3.ui.account.job

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarTitle
import unnamed.k41
import unnamed.zn9

internal object ChangeJobComposables {
    val toolbarLambda: @Composable k41.() -> Unit = {
        ToolbarTitle(
            title = stringResource(id = R.string.account_dating_job),
        )
    }

    val spacerLambda: @Composable zn9.() -> Unit = {
        Spacer(
            modifier = Modifier
                .size(24.dp),
        )
    }

    /**
     * Renders screenWithoutFlags with a state where saving is off and not in progress, empty top
     * and bottom texts, and a no-op text updater, so the top text stays empty.
     */
    val dialogLambda: @Composable () -> Unit = {
        screenWithoutFlags(
            state = State.Data(
                saveEnabled = false,
                saving = false
            ),
            topText = "",
            bottomText = "",
            updateTopText = { },
        )
    }
}
