/*
 * Builds a card-style popup from stacked Compose pieces: an optional header row with a close
 * button, a centered title with an optional body slot, then a vertical run of buttons. TextBody,
 * ProgressBody, InputBody and IconPopupHeader are meant to be passed into Popup's header and body
 * slots. They share the 24dp side padding used by the title and buttons, so everything lines up.
 * The vertical spacing depends on which slots and button styles are present. The preview functions
 * at the end render the main combinations using the sample buttonList.
 */
package com.m360.android.design.compose.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.m360.android.design.R
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme

private const val LONG_BODY_TEXT =
    "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aliquam consectetur facilisis nulla, ut ullamcorper elit laoreet a. Cras commodo cursus arcu, id dignissim odio dapibus sit amet."

/**
 * Sample buttons with no-op click handlers, one per style. Previews that use them show every
 * spacing case in Buttons.
 */
internal val buttonList = listOf(
    PopupButton("I like it", {}, M360ButtonStyle.Primary),
    PopupButton("I have some feedback", {}, M360ButtonStyle.Secondary),
    PopupButton("Ask me later", {}, M360ButtonStyle.Tertiary),
)

/**
 * The default closeButtonTint can read header because header is declared earlier. It is white when
 * a header is supplied, since the icon is drawn over the header content, and onBackgroundStar when
 * the icon sits on the plain card.
 */
@Composable
fun Popup(
    title: String,
    modifier: Modifier = Modifier,
    buttonList: List<PopupButton> = emptyList(),
    onCloseClick: (() -> Unit)? = null,
    header: (@Composable BoxScope.() -> Unit)? = null,
    body: (@Composable BoxScope.() -> Unit)? = null,
    closeButtonTint: Color =
        if (header != null) M360Theme.colors.white else M360Theme.colors.onBackgroundStar,
) {
    Card(modifier) {
        // Centering matters for the title, which has no fillMaxWidth and would otherwise hug the
        // start edge.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Header(
                header = header,
                closeButtonTint = closeButtonTint,
                onCloseClick = onCloseClick,
            )
            Content(
                title = title,
                body = body,
            )
            Buttons(buttonList)
        }
    }
}

@Composable
fun IconPopupHeader(
    icon: Int,
    modifier: Modifier = Modifier,
    startColor: Color = M360Theme.colors.blueSky,
    endColor: Color = M360Theme.colors.purpleHeart,
) {
    // Infinite offsets are clamped by Brush.linearGradient to the box bounds. The gradient
    // therefore runs diagonally from the bottom-left corner (startColor) to the top-right corner
    // (endColor) across the fixed 192dp band.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(192.dp)
            .background(
                Brush.linearGradient(
                    listOf(startColor, endColor),
                    start = Offset(0f, Float.POSITIVE_INFINITY),
                    end = Offset(Float.POSITIVE_INFINITY, 0f),
                ),
            ),
    ) {
        Image(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(id = icon),
            contentDescription = "icon",
        )
    }
}

@Composable
fun TextBody(text: String) {
    // fillMaxWidth plus TextAlign.Center centers every wrapped line, not just the text block as a
    // whole.
    Text(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        text = text,
        color = M360Theme.colors.star,
        textAlign = TextAlign.Center,
        style = M360Theme.typography.paragraphBigRegular,
    )
}

@Composable
fun ProgressBody(progress: Float?) {
    val modifier = Modifier
        .padding(horizontal = 24.dp)
        .fillMaxWidth()
    // A null progress selects the indeterminate, continuously animating bar. Otherwise the
    // determinate overload draws the given fraction, expected to be in 0..1.
    if (progress == null) {
        LinearProgressIndicator(
            modifier = modifier,
            color = M360Theme.colors.blueSky,
            backgroundColor = M360Theme.colors.brilliantWhite,
        )
    } else {
        LinearProgressIndicator(
            progress = progress,
            modifier = modifier,
            color = M360Theme.colors.blueSky,
            backgroundColor = M360Theme.colors.brilliantWhite,
        )
    }
}

@Composable
fun InputBody(
    onInput: (String) -> Unit,
    onValueChange: (String) -> Unit = {},
    placeholder: String,
) {
    // The text lives only in this composable. Because remember has no key, it survives
    // recomposition but starts again from "" whenever InputBody leaves and re-enters composition.
    var input by remember { mutableStateOf("") }
    // ImeAction.Done makes the keyboard show a Done key, which is what triggers the
    // keyboardActions below.
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
    // The lambda reads input through its state delegate when the action fires, so it sends the
    // current text even though it is only rebuilt when onInput changes.
    val keyboardActions = remember(onInput) { KeyboardActions { onInput(input) } }
    OutlinedTextField(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        value = input,
        onValueChange = remember(onValueChange) {
            {
                // Local state is updated first so the field shows the keystroke; the caller is
                // only notified. Without this assignment the field would never display typed text.
                input = it
                onValueChange(it)
            }
        },
        placeholder = { Text(placeholder) },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}


@Composable
private fun Header(
    header: (@Composable BoxScope.() -> Unit)?,
    closeButtonTint: Color,
    onCloseClick: (() -> Unit)?,
) {
    // The 32dp minimum keeps room for the close button even when there is no header. Children are
    // drawn in order, so the close button sits on top of the header content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 32.dp),
    ) {
        Box(Modifier.fillMaxWidth()) {
            header?.invoke(this)
        }
        if (onCloseClick != null) {
            CloseButton(
                onCloseClick = onCloseClick,
                closeButtonTint = closeButtonTint,
            )
        }
    }
    // With no header, the title follows the 32dp row directly. With one, the extra 32dp separates
    // the header content from the title.
    if (header != null) {
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
private fun BoxScope.CloseButton(
    onCloseClick: () -> Unit,
    closeButtonTint: Color,
) {
    IconButton(
        modifier = Modifier.align(Alignment.TopEnd),
        onClick = onCloseClick,
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.close),
            tint = closeButtonTint,
        )
    }
}

@Composable
private fun Content(
    title: String,
    body: (@Composable BoxScope.() -> Unit)? = null,
) {
    // Only this text is centered by the parent Column; the body is wrapped in a full-width Box
    // instead.
    Text(
        modifier = Modifier.padding(horizontal = 24.dp),
        text = title,
        color = M360Theme.colors.night,
        textAlign = TextAlign.Center,
        style = M360Theme.typography.subtitleSemibold,
    )
    if (body != null) {
        Spacer(Modifier.height(16.dp))
        Box(Modifier.fillMaxWidth()) {
            body()
        }
    }
    // This gap is always present, so an empty buttonList still leaves 32dp of bottom space under
    // the content.
    Spacer(Modifier.height(32.dp))
}

@Composable
private fun Buttons(buttons: List<PopupButton>) {
    // Trace with the sample list: Primary then Secondary gives 16dp, Secondary then Tertiary gives
    // 0dp, and the last button, Tertiary, gets 16dp instead of 24dp. A single Primary button gets
    // only the 24dp bottom margin.
    buttons.forEachIndexed { index, popupButton ->
        M360Button(
            onClick = popupButton.onClick,
            text = popupButton.text,
            style = popupButton.style,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
        )
        // No gap next to a tertiary button; a larger bottom margin after the last one
        buttons.getOrNull(index + 1)?.let {
            Spacer(
                Modifier.height(
                    if (it.style == M360ButtonStyle.Tertiary ||
                        popupButton.style == M360ButtonStyle.Tertiary
                    ) {
                        0.dp
                    } else {
                        16.dp
                    },
                ),
            )
        } ?: Spacer(
            Modifier.height(
                if (popupButton.style == M360ButtonStyle.Tertiary) 16.dp else 24.dp,
            ),
        )
    }
}

@Preview
@Composable
fun PopupPreviewBasic() {
    // This preview uses a plain text body with no header and no close button.
    M360Theme(true) {
        Popup(
            title = "Do you enjoy the app?",
            buttonList = buttonList,
            body = { TextBody(LONG_BODY_TEXT) },
        )
    }
}

@Preview
@Composable
fun PopupPreviewInput() {
    M360Theme(true) {
        // This preview shows the text field body. Its input is discarded because onInput does
        // nothing.
        Popup(
            title = "Do you enjoy the app?",
            buttonList = buttonList,
            body = { InputBody(onInput = {}, placeholder = "Your feedback") },
        )
    }
}

@Preview
@Composable
fun PopupPreviewBasicWithClose() {
    M360Theme(true) {
        // This preview supplies onCloseClick with no header, so the icon uses the onBackgroundStar
        // tint over an empty 32dp row.
        Popup(
            title = "Do you enjoy the app?",
            buttonList = buttonList,
            onCloseClick = {},
            body = { TextBody(LONG_BODY_TEXT) },
        )
    }
}

@Preview
@Composable
fun PopupPreviewIconHeader() {
    M360Theme {
        // With a header supplied, the close icon defaults to white over the gradient, and a 32dp
        // spacer precedes the title.
        Popup(
            title = "Do you enjoy the app?",
            buttonList = buttonList,
            onCloseClick = {},
            header = { IconPopupHeader(icon = android.R.drawable.ic_dialog_info) },
            body = { TextBody(LONG_BODY_TEXT) },
        )
    }
}

@Preview
@Composable
fun UploadPopupPreviewIconHeader() {
    M360Theme {
        // A null progress makes the body an indeterminate bar below the title.
        Popup(
            title = "Uploading",
            buttonList = buttonList,
            onCloseClick = {},
            header = { IconPopupHeader(icon = android.R.drawable.ic_dialog_info) },
            body = { ProgressBody(progress = null) },
        )
    }
}
