/*
 * Draws one session slot as a row with a small dot in the model's color, then a column showing day
 * and hour on one line and the address under them. The dot color and the strike-through flag come
 * from the model, and the text colors come from the theme. A single text style is chosen once and
 * shared by all three texts, so the flag strikes out every line or none of them.
 */
package com.m360.android.classroom.ui.view.session

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.theme.M360Theme

@Composable
fun SlotInSessionView(
    model: SlotInSessionViewUiModel,
    modifier: Modifier = Modifier
) {
    // Only this outer Row takes the caller's modifier; each child builds its own fresh Modifier.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

        //Point
        Box(modifier =
            Modifier
                .padding(6.dp)
                .size(6.dp)
                .clip(shape = CircleShape)
                .background(color = model.pointColor)
        )

        //Infos
        Column(modifier =
            Modifier
                .padding(start = 12.dp)
                .width(width = 236.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            val textStyle: TextStyle = if (model.isTextStruckOut) {
                M360Theme.typography.paragraphBigRegular.copy(textDecoration = TextDecoration.LineThrough)
            }
            else {
                M360Theme.typography.paragraphBigRegular
            }

            // SpaceBetween puts the day at the start and the hour at the end of the 236dp column.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {

                Text(text = model.day, color = M360Theme.colors.night,
                    style = textStyle)

                Text(text = model.hour, color = M360Theme.colors.star,
                    style = textStyle)
            }

            Text(text = model.address, color = M360Theme.colors.silver,
                modifier = Modifier.padding(top = 2.dp),
                style = textStyle)
        }
    }
}

@Preview
@Composable
fun SlotInSessionPreview() {
    // The sample model's pointColor is read from M360Theme.colors inside this theme block.
    M360Theme {
        SlotInSessionView(model = SlotInSessionViewUiModel(day = "Lundi 21 avril 2022", hour = "10h - 12h", address = "10 rue de l'Exemple, 00000 Exempleville", pointColor = M360Theme.colors.star, isTextStruckOut = false))
    }
}
