/*
 * Given to MentionsEditText to build the span of each inserted mention. It picks the normal or the
 * disabled colour. When unselected, that colour is the text colour; when selected, it is the
 * background behind white text.
 */
package com.m360.android.forum.ui.createpost.view.mentions

import android.content.Context
import androidx.core.content.ContextCompat
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.m360.android.forum.R

/** Colours a mention of the text being written: a disabled one (who can't read the post) apart. */
class MentionSpanFactory(private val context: Context) : MentionsEditText.MentionSpanFactory() {

    override fun createMentionSpan(mention: Mentionable, config: MentionSpanConfig?): MentionSpan {
        // A mention that isn't an EditTextMention is treated as enabled.
        val disabled = (mention as? EditTextMention)?.disabled == true
        val color = ContextCompat.getColor(context, if (disabled) R.color.mention_disabled else R.color.mention)
        // The config passed in is ignored; every span gets this one.
        val spanConfig = MentionSpanConfig.Builder()
            .setMentionTextColor(color)
            .setMentionTextBackgroundColor(android.graphics.Color.TRANSPARENT)
            .setSelectedMentionTextColor(android.graphics.Color.WHITE)
            .setSelectedMentionTextBackgroundColor(color)
            .build()
        return MentionSpan(mention, spanConfig)
    }
}
