/*
 * Renders a card where a numeric code is entered one digit per box, with instructions above and an
 * error line below while isError is set. The caller owns the digits as a list of
 * MutableState<String?>, one per box. The fields write into those states directly and then call
 * onSecretCodeUpdated, so the caller reads the code back from the same list. Focus moves forward
 * after each digit and backward on Backspace, and it is cleared once the last box completes the
 * code. The first box holds the FocusRequester that the view focuses shortly after it first
 * appears.
 */
package com.m360.android.classroom.ui.view.attendancesheet

import android.text.TextUtils
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardActionScope
import com.m360.android.classroom.R
import com.m360.android.design.compose.theme.M360Theme
import kotlinx.coroutines.delay

/**
 * The number of boxes equals code.size, and each box reads and writes its own entry; isError only
 * changes border colors and adds the Error text.
 */
@Composable
fun CodeInputView(
    code: List<MutableState<String?>>,
    isError: Boolean,
    onSecretCodeUpdated: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = M360Theme.colors.backgroundWhite,
        modifier = modifier,
    ) {
        // Remembered so the same requester survives recompositions; CodeTextFields attaches it to
        // the first box only, and that box is what the effect below focuses.
        val focusRequester = remember { mutableStateOf(FocusRequester()) }

        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Header()
            Spacer(modifier = Modifier.height(24.dp))
            CodeTextFields(
                code = code,
                focusRequester = focusRequester,
                isError = isError,
                onSecretCodeUpdated = onSecretCodeUpdated
            )
            if (isError) {
                Spacer(modifier = Modifier.height(8.dp))
                Error()
            }
        }

        // Read here during composition because a CompositionLocal cannot be read inside the
        // LaunchedEffect coroutine; when it is null, focus is still requested but no keyboard is
        // shown.
        val localTextInputService = LocalTextInputService.current

        // Focus the first digit and open the keyboard shortly after the view appears
        LaunchedEffect(Unit) {
            delay(200)
            focusRequester.value.requestFocus()
            localTextInputService?.showSoftwareKeyboard()
        }
    }
}

/**
 * Instruction text centred above the boxes, taken from string resources.
 */
@Composable
private fun Header() {
    val text = stringResource(id = R.string.attendance_sheet_instructions)

    Text(
        text = text,
        color = M360Theme.colors.onBackgroundDove,
        textAlign = TextAlign.Center,
        style = M360Theme.typography.paragraphBigRegular
    )
}

/**
 * Lays out one DigitTextField per code entry and moves focus between them through one shared
 * FocusManager, so Next and Previous follow the focus order of the boxes in the Row.
 */
@Composable
private fun CodeTextFields(
    code: List<MutableState<String?>>,
    focusRequester: MutableState<FocusRequester>,
    isError: Boolean,
    onSecretCodeUpdated: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val focusManager = LocalFocusManager.current

        code.forEachIndexed { index, item ->
            val isLast = index == code.lastIndex
            // Remembered per box by call position; it holds the value the box had before its
            // latest onValueChange, or null after a Backspace cleared it, and it decides which
            // branch onBackspace takes.
            var previousValue by remember { mutableStateOf<String?>("") }
            var modifier: Modifier = Modifier

            if (index == 0) {
                // Only the first box gets the requester, so the initial focus lands on digit one.
                modifier = modifier.focusRequester(focusRequester.value)
            }

            // onValueChange keeps at most one digit. Typing 5 into a box holding 3 gives 35, and
            // takeLast(1) stores 5. Input containing a non-digit, such as 3a, leaves the stored
            // value unchanged, while an empty string passes isDigitsOnly and clears the box. The
            // caller is notified after every change, including a rejected one.
            DigitTextField(
                value = item.value,
                onValueChange = { newValue ->
                    previousValue = item.value
                    item.value =
                        if (TextUtils.isDigitsOnly(newValue)) newValue.takeLast(1) else item.value
                    if (!item.value.isNullOrEmpty() && !isLast) {
                        // Advance only when this box now holds a digit; clearing a box or filling
                        // the last one leaves focus where it is.
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                    onSecretCodeUpdated()
                    hideKeyboardIfNeeded(
                        code = code,
                        isLastDigit = isLast,
                        focusManager = focusManager
                    )
                },
                onDone = { focusManager.clearFocus() },
                onBackspace = {
                    // On an already empty field, backspace clears the previous digit and moves back to it
                    if (!previousValue.isNullOrEmpty() || index <= 0) {
                        // Taken when this box held a value before its latest edit, or for the
                        // first box; index 0 therefore never reaches code[index - 1].
                        previousValue = null
                        item.value = null
                    } else {
                        // Otherwise the preceding digit is cleared and focus steps back to it. For
                        // example, Backspace in the box at index 3 whose previousValue is null or
                        // empty sets code[2] to null and focuses that box.
                        code[index - 1].value = null
                        focusManager.moveFocus(FocusDirection.Previous)
                    }
                },
                modifier = modifier,
                isError = isError,
                isLast = isLast,
                colors = computeOutlinedTextFieldColors(code = code, index = index)
            )
        }
    }
}

/**
 * Clears focus only when the edit came from the last box and every entry is non-null and
 * non-empty. An edit in an earlier box never triggers this, even when it is the one that completes
 * the code.
 */
private fun hideKeyboardIfNeeded(
    code: List<MutableState<String?>>,
    isLastDigit: Boolean,
    focusManager: FocusManager
) {
    if (!isLastDigit) {
        return
    }

    val isCodeComplete = code.all { digit -> !digit.value.isNullOrEmpty() }
    if (isCodeComplete) {
        focusManager.clearFocus()
    }
}

/**
 * Picks the unfocused border by whether this box is filled, so empty and filled boxes look
 * different. Reading code[index].value here makes the colors recompute when that digit changes.
 * Focused boxes use the primary color, and isError switches them to the red border.
 */
@Composable
private fun computeOutlinedTextFieldColors(
    code: List<MutableState<String?>>,
    index: Int
): TextFieldColors {
    val indicator = if (code[index].value.isNullOrEmpty()) {
        M360Theme.colors.onBackgroundBairro
    } else {
        M360Theme.colors.onBackgroundAlto
    }

    return TextFieldDefaults.outlinedTextFieldColors(
        textColor = M360Theme.colors.onBackgroundDove,
        cursorColor = M360Theme.colors.onBackgroundNight,
        focusedBorderColor = M360Theme.colors.primary,
        unfocusedBorderColor = indicator,
        errorBorderColor = M360Theme.colors.secondaryTorchRed,
    )
}

/**
 * Draws a BasicTextField inside the outlined Material decoration and border; that decoration box
 * is an experimental Material API, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DigitTextField(
    value: String?,
    onValueChange: (String) -> Unit,
    onDone: KeyboardActionScope.() -> Unit,
    onBackspace: () -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean,
    isLast: Boolean,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
) {
    // The parameter is shadowed, so the 44 dp size and key handling are added on top of what the
    // caller passed, such as the focus requester. Backspace key events are consumed and routed to
    // onBackspace; every other key returns false and reaches the text field.
    val modifier = modifier.size(44.dp).onKeyEvent { event ->
        if (event.key != Key.Backspace) {
            return@onKeyEvent false
        }

        onBackspace(); true
    }

    // A null value is shown as an empty field. The last box offers Done, which runs onDone to
    // clear focus. The other boxes offer Next, which has no handler here and uses the default
    // keyboard action. One interactionSource is shared by the field, decoration and border, so the
    // border follows the field's focus state.
    BasicTextField(
        value = value.orEmpty(),
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = M360Theme.typography.paragraphBigRegular,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = if (isLast) ImeAction.Done else ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onDone = onDone,
        ),
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        decorationBox = { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = value.orEmpty(),
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                colors = colors,
                contentPadding = PaddingValues(17.dp, 12.dp),
                border = {
                    TextFieldDefaults.BorderBox(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = MaterialTheme.shapes.small,
                    )
                }
            )
        }
    )
}

/**
 * Shown only while isError is true, below the boxes, in the same red as the error border.
 */
@Composable
private fun Error() {
    val text = stringResource(id = R.string.attendance_sheet_invalid_code)

    Text(
        text = text,
        color = M360Theme.colors.secondaryTorchRed,
        textAlign = TextAlign.Center,
        style = M360Theme.typography.paragraphSmallRegular
    )
}

/**
 * Previews eight filled boxes with no error, so it shows the filled border color and no error
 * text.
 */
@Preview
@Composable
private fun CodeInputPreview() {
    M360Theme {
        CodeInputView(
            code = listOf(
                mutableStateOf("2"),
                mutableStateOf("1"),
                mutableStateOf("7"),
                mutableStateOf("0"),
                mutableStateOf("3"),
                mutableStateOf("9"),
                mutableStateOf("4"),
                mutableStateOf("7"),
            ),
            isError = false,
            onSecretCodeUpdated = {}
        )
    }
}
