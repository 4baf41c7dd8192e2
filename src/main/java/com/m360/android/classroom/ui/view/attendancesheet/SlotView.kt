/*
 * Renders one attendance-sheet slot as a white card with rounded corners, holding the slot's
 * title, date, location and, if present, instructor. SlotView is the only public entry point. It
 * passes the slot's fields down to private row composables. The LocationNavigator is used only by
 * the location row, which hands it to LocationButton. The slot's hyperlink flag decides both the
 * location icon and whether the location is built as virtual or in person.
 */
package com.m360.android.classroom.ui.view.attendancesheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.m360.android.classroom.R
import com.m360.android.classroom.ui.view.Location
import com.m360.android.classroom.ui.view.LocationButton
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.attendancesheet.AttendanceSheetUiModel

@Composable
fun SlotView(slot: AttendanceSheetUiModel.Content.State.Slot, locationNavigator: LocationNavigator, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = M360Theme.colors.backgroundWhite
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(24.dp)
        ) {
            // The title is limited to two lines and ends with an ellipsis, so a long title cannot
            // grow the card without limit.
            Title(text = slot.title)
            SlotViewItem(iconPainter = painterResource(R.drawable.ic_clock), text = slot.date)
            LocationViewItem(text = slot.location, isHyperlink = slot.isHyperlink, locationNavigator = locationNavigator)
            // The instructor row is skipped when the instructor is null or an empty string, but a
            // string of spaces such as " " still produces a row.
            slot.instructor?.takeIf { it.isNotEmpty() }?.let {
                SlotViewItem(iconPainter = painterResource(R.drawable.ic_trainer), text = it)
            }
        }
    }
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        color = M360Theme.colors.onBackgroundNight,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = M360Theme.typography.paragraphSmallSemibold
    )
}

@Composable
private fun SlotViewItem(iconPainter: Painter, text: String) {
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The row text is reused as the icon's content description. ContentScale.Inside shrinks an
        // oversized drawable to fit the 20dp box but never enlarges a smaller one.
        Image(
            painter = iconPainter,
            contentDescription = text,
            modifier = Modifier.size(20.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(M360Theme.colors.onBackgroundSilver)
        )
        // Unlike the title, item text has no line limit, so a long date or instructor name wraps
        // instead of being cut off.
        Text(text = text, color = M360Theme.colors.grey12, style = M360Theme.typography.paragraphSmallRegular)
    }
}

@Composable
private fun LocationViewItem(text: String, isHyperlink: Boolean = false, locationNavigator: LocationNavigator) {
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Image(
            painter = mapLocationIcon(isHyperlink),
            contentDescription = text,
            modifier = Modifier.size(20.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(M360Theme.colors.onBackgroundSilver)
        )
        // When isHyperlink is true the text is wrapped as Location.Virtual, otherwise as
        // Location.InPerson. Because the same flag also picks the icon, the icon and the Location
        // variant always match.
        LocationButton(
            location = if (isHyperlink) Location.Virtual(text) else Location.InPerson(text),
            navigator = locationNavigator
        )
    }
}


/**
 * Returns the link icon for hyperlink locations and the pin icon otherwise. It must be composable
 * because painterResource can only be called during composition.
 */
@Composable
private fun mapLocationIcon(isHyperlink: Boolean): Painter {
    return if (isHyperlink) {
        painterResource(R.drawable.ic_link)
    } else {
        painterResource(R.drawable.ic_pin_location)
    }
}

@Preview
@Composable
private fun SlotPreview() {
    M360Theme {
    }
}
