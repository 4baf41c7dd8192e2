/*
 * Connects a MentionsEditText to a Listener by setting its tokenizer, span factory, query
 * receiver, suggestions visibility manager and a text watcher. Spyglass sends the token at the
 * cursor to the query receiver. The receiver reports an explicit token as a possible mention and
 * anything else as hidden suggestions. The suggestions are then shown by the listener's screen,
 * never handed back to spyglass.
 */
package com.m360.android.forum.ui.createpost.view.mentions

import android.text.Editable
import android.text.TextWatcher
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.ui.MentionsEditText

/**
 * Sets a text field up for mentions: a word starting with '@' asks for suggestions, and the text's
 * changes are reported.
 */
class MentionsEditTextInitializer {

    interface Listener {
        fun onContentChanged(content: String)
        fun onPossibleMentionStarted(word: String)
        fun onMentionSuggestionHidden()
    }

    fun init(editText: MentionsEditText, listener: Listener) {
        // Only '@' makes a token explicit, the threshold is 1, and a query holds at most one
        // keyword.
        editText.tokenizer = WordTokenizer(
            WordTokenizerConfig.Builder().setExplicitChars(MENTION_CHAR).setThreshold(1).setMaxNumKeywords(1).build(),
        )
        // Disabled mentions get their own colour from MentionSpanFactory.
        editText.setMentionSpanFactory(MentionSpanFactory(editText.context))
        editText.setQueryTokenReceiver { token ->
            if (token.isExplicit) listener.onPossibleMentionStarted(token.keywords) else listener.onMentionSuggestionHidden()
            // Returns no list to spyglass; the results go through the listener instead.
            emptyList()
        }
        editText.setSuggestionsVisibilityManager(object : SuggestionsVisibilityManager {
            // Only remembers what spyglass last asked for, so isDisplayingSuggestions can answer.
            private var displaying = false
            override fun displaySuggestions(display: Boolean) {
                displaying = display
                // Only hiding is forwarded; showing starts from onPossibleMentionStarted.
                if (!display) listener.onMentionSuggestionHidden()
            }

            override fun isDisplayingSuggestions() = displaying
        })
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Fires after every edit, mentions included, with the plain text; a null Editable
            // gives an empty string.
            override fun afterTextChanged(s: Editable?) = listener.onContentChanged(s?.toString().orEmpty())
        })
    }

    private companion object {
        const val MENTION_CHAR = "@"
    }
}
