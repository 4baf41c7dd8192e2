/*
 * Renders a Location as tappable link-styled text and sends a tap to the given LocationNavigator.
 * The label and the navigation target both come from a when over the Location cases: an in-person
 * location shows its address and opens it on a map, and a virtual one shows its hyperlink and
 * opens it as a web page. The previews build a ContextLocationNavigator from the composition's
 * current context.
 */
package com.m360.android.classroom.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.m360.android.classroom.navigation.ContextLocationNavigator
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.classroom.navigation.LocationNavigation
import com.m360.mobile.classroom.navigation.LocationNavigator

@Composable
internal fun LocationButton(
    location: Location,
    navigator: LocationNavigator,
    modifier: Modifier = Modifier
) {
    // Long addresses or links are cut to two lines with an ellipsis instead of growing the layout.
    Text(
        text = location.mapText,
        modifier = modifier.clickable { location.open(navigator) },
        color = M360Theme.colors.blueSky,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = M360Theme.typography.paragraphSmallBold
    )
}

/**
 * This when has no else branch, so it must cover every Location case, and a new case has to be
 * added here and in open.
 */
private val Location.mapText: String
    get() = when (this) {
        is Location.InPerson -> address
        is Location.Virtual -> hyperlink
    }

/**
 * Each case is wrapped in its matching LocationNavigation request, using the same field that
 * mapText displays.
 */
private fun Location.open(navigator: LocationNavigator) = when (this) {
    is Location.InPerson -> navigator.navigate(LocationNavigation.NavigateToMap(address))
    is Location.Virtual -> navigator.navigate(LocationNavigation.NavigateToWebPage(hyperlink))
}

@Preview
@Composable
private fun InPersonPreview() {
    LocationButton(
        location = Location.InPerson("12 Sample Street, 00000 Exampletown"),
        navigator = ContextLocationNavigator(LocalContext.current)
    )
}

@Preview
@Composable
private fun VirtualPreview() {
    LocationButton(
        location = Location.Virtual("https://en.wikipedia.org/wiki/Wikipedia:Random"),
        navigator = ContextLocationNavigator(LocalContext.current)
    )
}
