/*
 * Draws a classroom session as a header row, with a tinted user icon beside the title, followed by
 * one slot view per entry in the model's slots, all stacked in a column. The caller's modifier
 * styles only the outer column, and each slot gets its own new modifier with top padding. A
 * preview renders the view inside the theme with sample data.
 */
package com.m360.android.classroom.ui.view.session

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.classroom.R
import com.m360.android.design.compose.theme.M360Theme

@Composable
fun ClassroomInSessionView(
  model: ClassroomInSessionUiModel,
  modifier: Modifier
) {
  Column(modifier = modifier) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      // The tint replaces the drawable's own colors with the theme's silver.
      Image(
        painter = painterResource(R.drawable.ic_user_light),
        contentDescription = stringResource(R.string.content_description_user_light_icon),
        colorFilter = ColorFilter.tint(M360Theme.colors.silver),
      )
      Text(
        text = model.title,
        modifier = Modifier.padding(start = 12.dp),
      )
    }
    // An empty slot list leaves only the header row, and the 16dp top padding spaces each slot
    // from the item above it.
    model.slots.forEach { slotModel ->
      SlotInSessionView(slotModel, modifier = Modifier.padding(top = 16.dp))
    }
  }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 500)
@Composable
fun ClassroomInSessionPreview() {
  M360Theme {
    ClassroomInSessionView(
      model = ClassroomInSessionUiModel(
        title = "Jamie & Friends",
        slots = buildList {
          // Three identical slots show the spacing between repeated items.
          repeat(3) {
            add(
              SlotInSessionViewUiModel(
                pointColor = M360Theme.colors.tropicalTrail,
                day = "Sep 24, 2022",
                hour = "9:00am - 5:00pm",
                address = "Morning session",
                isTextStruckOut = false,
              )
            )
          }
        }
      ),
      modifier = Modifier.padding(16.dp)
    )
  }
}
