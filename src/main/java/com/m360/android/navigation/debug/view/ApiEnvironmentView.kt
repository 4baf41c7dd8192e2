/*
 * Renders a debug section where the user picks a backend environment, edits the port of a selected
 * container environment, and confirms with a restart button. It holds no state of its own:
 * selection, ports and the button's visibility all come from ApiEnvironmentUiModel. Every tap or
 * keystroke is passed up through a callback, so nothing changes on screen until the caller
 * supplies a new model. ApiEnvironmentView draws one ApiEnvironmentRadioButton per environment,
 * and each row may open a ContainerPortView wired to the port callback for its own container type.
 */
package com.m360.android.navigation.debug.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.debug.model.ApiEnvironmentUiModel
import com.m360.android.util.apienvironment.ApiEnvironment

@Composable
fun ApiEnvironmentView(
    uiModel: ApiEnvironmentUiModel,
    onEnvironmentSelected: (ApiEnvironment) -> Unit,
    onContainerPortChange: (port: Int?) -> Unit,
    onMoocContainerPortChange: (port: Int?) -> Unit,
    onEnvironmentChangeValidated: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = "Backend",
            style = M360Theme.typography.titleMediumBold
        )
        // A row counts as selected when it equals uiModel.selectedEnvironment, so the selected
        // value must compare equal to one of the listed entries or no radio is checked.
        uiModel.environments.forEach {
            ApiEnvironmentRadioButton(
                environment = it,
                isSelected = it == uiModel.selectedEnvironment,
                onEnvironmentSelected = onEnvironmentSelected,
                onContainerPortChange = onContainerPortChange,
                onMoocContainerPortChange = onMoocContainerPortChange,
            )
        }
        // The button only calls onEnvironmentChangeValidated; any restart is left to the caller.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            visible = uiModel.isValidationNeeded,
        ) {
            M360Button(
                modifier = Modifier.padding(top = 16.dp),
                onClick = onEnvironmentChangeValidated,
                text = "Restart to apply changes",
                style = M360ButtonStyle.Primary,
            )
        }
    }
}

@Composable
private fun ApiEnvironmentRadioButton(
    environment: ApiEnvironment,
    isSelected: Boolean,
    onEnvironmentSelected: (ApiEnvironment) -> Unit,
    onContainerPortChange: (port: Int?) -> Unit,
    onMoocContainerPortChange: (port: Int?) -> Unit
) {
    // The whole row handles the tap, because the RadioButton below has a null onClick and takes no
    // input itself.
    Row(
        modifier = Modifier
            .clickable { onEnvironmentSelected(environment) }
            .padding(8.dp)
    ) {
        // The label is the runtime class's simple name, so a ApiEnvironment.Container instance
        // reads "Container".
        Text(
            modifier = Modifier.weight(1f),
            text = environment.javaClass.simpleName
        )
        RadioButton(
            selected = isSelected,
            onClick = null
        )
    }
    // The port field shows only for the selected row, and only if that row is a Container.
    AnimatedVisibility(
        visible = environment is ApiEnvironment.Container && isSelected
    ) {
        // The safe cast gives null for any other type, which leaves containerPort null and the
        // field empty.
        val container = environment as? ApiEnvironment.Container
        ContainerPortView(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            containerPort = container?.port?.takeIf { it > 0 },
            onContainerPortChange = onContainerPortChange
        )
    }

    AnimatedVisibility(
        visible = environment is ApiEnvironment.MoocContainer && isSelected
    ) {
        // Same as the Container case, but edits go to onMoocContainerPortChange.
        val container = environment as? ApiEnvironment.MoocContainer
        ContainerPortView(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            containerPort = container?.port?.takeIf { it > 0 },
            onContainerPortChange = onMoocContainerPortChange
        )
    }
}

@Composable
private fun ContainerPortView(
    containerPort: Int?,
    modifier: Modifier = Modifier,
    onContainerPortChange: (port: Int?) -> Unit
) {
    // Text that is not an integer, such as "" or "80a", reaches the caller as null. The field then
    // shows the returned number as text, so typing "080" displays "80".
    TextField(
        value = containerPort?.toString() ?: "",
        onValueChange = { onContainerPortChange(it.toIntOrNull()) },
        modifier = modifier,
        label = { Text("Port") },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        )
    )
}
