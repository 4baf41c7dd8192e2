/*
 * Draws a tappable classroom card and its design preview. ClassroomMainView lays out a
 * fixed-height row: ClassroomImage on the left draws a 168 dp grey tile with a centred logo and an
 * accent stripe. DescriptionBlock takes the remaining width and shows the title.
 */
package com.m360.android.classroom.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.m360.android.classroom.R
import com.m360.android.design.compose.theme.M360Theme

@Composable
fun ClassroomMainView(
    classroomTitle: String,
    modifier: Modifier = Modifier,
    onClick: () ->  Unit = {}
) {

    // The caller's modifier is applied first, and clickable comes after the sizing, so the whole
    // 126 dp full-width area runs onClick when tapped.
    Row(
        modifier = modifier
            .height(126.dp)
            .fillMaxWidth()
            .clickable { onClick.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image keeps its fixed 168 dp width, and the description gets only the width left
        // over in the row.
        ClassroomImage()
        DescriptionBlock(classroomTitle)
    }
}

@Composable
private fun ClassroomImage(
    modifier: Modifier = Modifier,
) {

    Box(
        modifier
            .fillMaxHeight()
            .width(168.dp)
            .background(M360Theme.colors.alto)
    ) {

        Image(
            painter = painterResource(id = R.drawable.ic_classroom_logo),
            contentDescription = stringResource(R.string.classroom),
            modifier = Modifier.align(Alignment.Center)
        )

        // No alignment is given, so this 5 dp box sits at the top start and is drawn over the
        // tile's left edge as a full-height stripe.
        Box(
            modifier
                .fillMaxHeight()
                .width(5.dp)
                .background(M360Theme.colors.flamingo)
        )
    }
}

@Composable
private fun DescriptionBlock(text: String) {
    // fillMaxSize is bounded by the row: the width left after the image and the row's 126 dp
    // height, minus the padding.
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 8.dp, vertical = 16.dp)
    ) {

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = text, color = M360Theme.colors.grey4, style = M360Theme.typography.paragraphSmallBold)
        }
    }
}

@Composable
@Preview
fun ClassroomMainPreview() {
    M360Theme {
        ClassroomMainView("Vendeur accompagnement")
    }
}
