/*
 * Renders a relevance prompt: a heading above a row of reaction cards, one card per entry in the
 * given list, each showing an icon, a title and the portraits of the users attached to that
 * reaction. RelevanceScoreView lays out the heading and the row and passes each card's reaction
 * back through onReaction when that card is tapped. ReactionView draws one card and switches its
 * background colour and icon on isSelected. No state is held here, so a card's look changes only
 * when the caller supplies updated reactions.
 */
package com.m360.android.reactions.ui.relevance.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.reactions.R
import com.m360.android.user.ui.image.UserPortraitsView
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.reactions.ui.relevance.RelevanceScoreContract
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.util.Id

@Composable
internal fun RelevanceScoreView(
    reactions: List<RelevanceScoreContract.UiModel.Content.Reaction>,
    onReaction: (RelevanceScoreContract.UiModel.Content.Reaction) -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.will_this_be_useful),
            color = M360Theme.colors.white,
            style = M360Theme.typography.paragraphBigRegular,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Every card gets weight(1f), so the cards share the row width equally; with two
            // reactions each gets half of the width left after the 8.dp gap. An empty list leaves
            // only the heading and spacer. Because clickable sits in the modifier passed in, ahead
            // of the background and padding that ReactionView appends, the whole card, padding
            // included, is the tap target.
            reactions.forEach { reaction ->
                ReactionView(
                    reaction = reaction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .clickable { onReaction(reaction) },
                )
            }
        }
    }
}

@Composable
private fun ReactionView(
    reaction: RelevanceScoreContract.UiModel.Content.Reaction,
    modifier: Modifier = Modifier,
) {
    // Shadowing the parameter appends the background and padding after the caller's modifiers.
    // Since padding follows background, the rounded fill also covers the 24.dp inset around the
    // content.
    @Suppress("NAME_SHADOWING") val modifier = modifier
        .background(
            color = if (reaction.isSelected) M360Theme.colors.dove else M360Theme.colors.grey4,
            shape = RoundedCornerShape(8.dp)
        )
        .padding(24.dp)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon resource follows isSelected, and the reaction title doubles as the content
        // description.
        Image(
            painter = painterResource(if (reaction.isSelected) reaction.type.selectedIcon else reaction.type.unselectedIcon),
            contentDescription = reaction.type.title,
            modifier = Modifier.size(40.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = reaction.type.title,
            color = M360Theme.colors.white,
            style = M360Theme.typography.paragraphBigRegular,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The portraits are squeezed into a fixed 16.dp height, however many users the reaction
        // lists.
        UserPortraitsView(userPortraits = reaction.users, modifier = Modifier.height(16.dp))
    }
}

/**
 * Shows both card states: a selected USEFUL reaction with three users and an unselected IRRELEVANT
 * one with a single user.
 */
@Preview
@Composable
private fun RelevanceScorePreview() {
    RelevanceScoreView(
        reactions = listOf(
            RelevanceScoreContract.UiModel.Content.Reaction(
                type = RelevanceScoreContract.UiModel.Content.Reaction.Type.USEFUL,
                isSelected = true,
                users = listOf(
                    UserPortrait(MediaContent(Id<Any>("user1"), null, null)),
                    UserPortrait(MediaContent(Id<Any>("user2"), null, null)),
                    UserPortrait(MediaContent(Id<Any>("user3"), null, null)),
                )
            ),
            RelevanceScoreContract.UiModel.Content.Reaction(
                type = RelevanceScoreContract.UiModel.Content.Reaction.Type.IRRELEVANT,
                isSelected = false,
                users = listOf(
                    UserPortrait(MediaContent(Id<Any>("user1"), null, null)),
                )
            ),
        ),
        onReaction = {},
    )
}
