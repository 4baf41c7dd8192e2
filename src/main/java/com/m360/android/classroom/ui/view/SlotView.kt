/*
 * Renders one classroom slot as a vertical column: a title, a clock icon beside the date, a
 * location icon beside a location button, and an optional status. SlotView reads the fields of a
 * ClassroomUiModel.Slot and hands them to private row composables. The LocationNavigator is passed
 * through unchanged to LocationButton. The status is picked by the state's subtype: a tappable
 * button or a tinted icon-and-label row. Colors and text styles come from M360Theme.
 */
package com.m360.android.classroom.ui.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.classroom.R.drawable
import com.m360.android.classroom.R.string
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.ClassroomUiModel

/**
 * Children sit 8 dp apart and align to the start edge; the caller's modifier applies only to this
 * outer column.
 */
@Composable
internal fun SlotView(uiModel: ClassroomUiModel.Slot, locationNavigator: LocationNavigator, modifier: Modifier = Modifier) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.spacedBy(8.dp),
		horizontalAlignment = Alignment.Start,
	) {
		Text(text = uiModel.title, color = M360Theme.colors.grey4, style = M360Theme.typography.paragraphSmallBold)
		IconAndText(
			icon = drawable.ic_clock,
			contentDescription = string.content_description_dates,
			text = uiModel.date,
		)
		IconAndLocationButton(
			icon = uiModel.addressIcon,
			contentDescription = string.content_description_location,
			text = uiModel.address,
			isHyperlink = uiModel.isHyperlink,
			locationNavigator = locationNavigator,
		)
		// A null state adds no status, so the column ends after the location row.
		uiModel.state?.let { StatusView(it) }
	}
}

/**
 * The icon is 20 dp and tinted silver, and the text is inset 10 dp from it; top alignment keeps
 * the icon level with the first line when the text wraps.
 */
@Composable
private fun IconAndText(@DrawableRes icon: Int, @StringRes contentDescription: Int, text: String, modifier: Modifier = Modifier) {
	Row(modifier = modifier, verticalAlignment = Alignment.Top) {
		Image(
			painter = painterResource(icon),
			contentDescription = stringResource(contentDescription),
			modifier = Modifier.size(20.dp),
			colorFilter = ColorFilter.tint(M360Theme.colors.silver),
		)
		Text(
			text = text,
			modifier = Modifier.padding(start = 10.dp),
			color = M360Theme.colors.grey12,
			style = M360Theme.typography.paragraphSmallRegular,
		)
	}
}

/**
 * Draws the icon the same way as IconAndText; isHyperlink defaults to false, so a caller that
 * omits it gets an in-person location.
 */
@Composable
private fun IconAndLocationButton(
	@DrawableRes icon: Int,
	@StringRes contentDescription: Int,
	text: String,
	isHyperlink: Boolean = false,
	locationNavigator: LocationNavigator,
	modifier: Modifier = Modifier,
) {
	Row(modifier = modifier, verticalAlignment = Alignment.Top) {
		Image(
			painter = painterResource(icon),
			contentDescription = stringResource(contentDescription),
			modifier = Modifier.size(20.dp),
			colorFilter = ColorFilter.tint(M360Theme.colors.silver),
		)
		// isHyperlink only chooses the Location subtype, and the same address string goes in
		// either way; for example, true wraps it as Location.Virtual(text).
		LocationButton(
			location = if (isHyperlink) Location.Virtual(text) else Location.InPerson(text),
			navigator = locationNavigator,
			modifier = Modifier.padding(start = 10.dp),
		)
	}
}

@Composable
private fun StatusView(state: ClassroomUiModel.Slot.State) {
	// Both branches uppercase the text and turn the state's raw color values into Compose Colors.
	// Padding differs: 8 dp on top for the button, versus 16 dp on top and 1 dp at the start for
	// the plain row.
	when (state) {
		is ClassroomUiModel.Slot.State.WithAction -> M360Button(
			onClick = state.onTap,
			text = state.text.uppercase(),
			textColor = Color(state.textColor),
			backgroundColor = Color(state.backgroundColor),
			modifier = Modifier.padding(top = 8.dp),
		)
		is ClassroomUiModel.Slot.State.WithoutAction -> StatusViewWithoutAction(
			icon = state.icon,
			text = state.text.uppercase(),
			color = Color(state.color),
			modifier = Modifier.padding(start = 1.dp, top = 16.dp),
		)
	}
}

/**
 * One color tints the icon and colors the label, and the icon is centered vertically against the
 * text.
 */
@Composable
private fun StatusViewWithoutAction(@DrawableRes icon: Int, text: String, color: Color, modifier: Modifier = Modifier) {
	Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
		Image(painter = painterResource(icon), contentDescription = "", colorFilter = ColorFilter.tint(color))
		Text(text = text, modifier = Modifier.padding(start = 6.dp), color = color, style = M360Theme.typography.paragraphSmallSemibold)
	}
}

// region Previews
@Preview
@Composable
private fun IconAndTextPreview() {
	M360Theme {
	}
}

@Preview
@Composable
private fun SlotWithActionPreview() {
	M360Theme {
	}
}

@Preview
@Composable
private fun SlotWithoutActionPreview() {
	M360Theme {
	}
}
// endregion
