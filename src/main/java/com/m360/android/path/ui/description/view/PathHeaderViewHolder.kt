/*
 * Renders the header row of a path description list: name, author, cover image, rich-text
 * description, an optional session box, action buttons and a language picker. Click callbacks and
 * the language popup are wired once in init. bind then fills the views from a Header model each
 * time the row is bound, so a reused holder shows the latest model. The popup exists before any
 * bind but only gets its entries when translations are shown; picking one reports its index to the
 * Listener and closes the popup. Descriptions pass through mapToHtml before being handed to
 * RichText with the configured base URL.
 */
package com.m360.android.path.ui.description.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.path.R
import com.m360.android.path.databinding.PathHeaderViewBinding
import com.m360.android.richtext.RichText
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.mobile.path.ui.description.PathDescriptionUiModel
import com.m360.mobile.path.ui.image.PathLibraryImage
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.ui.setImage

internal class PathHeaderViewHolder(
    private val binding: PathHeaderViewBinding,
    private val richTextClickListener: RichTextViewOnClickListener,
    private val urlConfig: UrlConfig,
    listener: Listener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in init through initLanguageSelection, so it is set before bind or any click can
     * use it.
     */
    private lateinit var languagePopupWindow: ListPopupWindow

    init {
        binding.backButton.setOnClickListener { listener.onCloseClick() }
        binding.registerButton.setOnClickListener { listener.onRegisterClick() }
        binding.nextButton.setOnClickListener { listener.onNextClick() }
        binding.sessionWithdrawButton.setOnClickListener { listener.onWithdrawClick() }
        // Posted rather than called directly, so the insets request runs later from the view's
        // message queue instead of during construction.
        binding.buttonsContainer.post { binding.buttonsContainer.requestApplyInsets() }

        initLanguageSelection(binding, listener)
    }

    private fun initLanguageSelection(binding: PathHeaderViewBinding, listener: Listener) {
        languagePopupWindow = ListPopupWindow(
            binding.root.context,
            null,
            R.attr.listPopupWindowStyle
        ).apply {
            anchorView = binding.languageView
            isModal = true
            // This lambda reads languagePopupWindow only when an item is clicked, after the
            // assignment around this apply has finished; the position is an index into the
            // translations list given to the adapter.
            setOnItemClickListener { _, _, position, _ ->
                listener.onLanguageSelectedAt(position)
                languagePopupWindow.dismiss()
            }
        }

        binding.languageView.setOnClickListener {
            languagePopupWindow.show()
        }
    }

    fun bind(header: PathDescriptionUiModel.Content.Header) = with(binding) {
        pathNameView.text = header.name
        authorNameView.text = header.authorName

        // A PathLibraryImage goes to its own view, and any other image type goes to pathImageView.
        if (header.image is PathLibraryImage){
            pathLibraryImageView.setImage(header.image)
        } else {
            pathImageView.setImage(header.image)
        }

        setupRichText(binding, header)

        setupSession(binding, header.session)

        // Under Loading the register button stays visible beside loadingButton; its hint colour is
        // white only for Register and transparent for Loading.
        registerButton.isVisible = header.action in listOf(
            PathDescriptionUiModel.Content.Header.Action.Register,
            PathDescriptionUiModel.Content.Header.Action.Loading
        )
        registerButton.setHintTextColor(
            if (header.action == PathDescriptionUiModel.Content.Header.Action.Register) Color.WHITE else Color.TRANSPARENT
        )
        // The label is register_again whenever a session is present, and register otherwise.
        registerButton.text = registerButton.context.getString(
            if (header.session != null) R.string.register_again else R.string.register
        )
        nextButton.isVisible = header.action == PathDescriptionUiModel.Content.Header.Action.Next
        loadingButton.isVisible =
            header.action == PathDescriptionUiModel.Content.Header.Action.Loading
        downloadView.isVisible = header.displayDownloadView

        languageView.isVisible = header.shouldShowTranslations
        // The label text and popup entries are refreshed only while translations are shown;
        // otherwise the popup keeps its previous adapter.
        if (header.shouldShowTranslations) {
            setTranslationContent(
                binding,
                header.language,
                header.translations
            )
        }
    }

    private fun setupSession(
        headerBinding: PathHeaderViewBinding,
        session: PathDescriptionUiModel.Content.Header.Session?
    ) = with(headerBinding) {
        // A null session hides the whole box and leaves the inner labels as they were.
        sessionBox.isVisible = session != null
        if (session == null) {
            return@with
        }

        sessionTitleLabel.text = session.title
        sessionPeriodLabel.text = session.period
        sessionEndedLabel.isVisible = session.hasEnded
        sessionWithdrawButton.isVisible = session.canWithdraw
    }

    private fun setupRichText(
        headerBinding: PathHeaderViewBinding,
        header: PathDescriptionUiModel.Content.Header
    ) {
        headerBinding.richTextView.onClickListener = richTextClickListener
        headerBinding.richTextView.richText =
            RichText(
                urlConfig.richTextBaseUrl,
                mapToHtml(header.descriptionOrRichText.orEmpty())
            )
    }

    // Text without closing HTML block tags is treated as plain text: its line breaks become <br>
    private fun mapToHtml(html: String): String {
        // Matches a closing p, a, div, li, ol, ul or h-digit tag: "a\nb" becomes "a<br>b", while
        // "<p>a</p>\nb" is returned unchanged.
        val regex = """</(p|a|div|li|ol|ul|h\d)>""".toRegex()
        return if (regex.containsMatchIn(html)) html else html.replace("\n", "<br>")
    }

    private fun setTranslationContent(
        headerBinding: PathHeaderViewBinding,
        language: String?,
        translations: List<String>
    ) = with(binding) {
        languageView.text = language
        // Adapter positions follow the order of translations, and onLanguageSelectedAt receives
        // that same index.
        languagePopupWindow.setAdapter(
            ArrayAdapter(
                root.context,
                R.layout.item_language_popup,
                translations,
            )
        )
    }

    /**
     * Receives the header's user actions; each method is called from a click handler set up once
     * in init.
     */
    interface Listener {
        fun onCloseClick()
        fun onRegisterClick()
        fun onNextClick()
        fun onLanguageSelectedAt(index: Int)
        fun onWithdrawClick()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: Listener,
            richTextClickListener: RichTextViewOnClickListener,
            urlConfig: UrlConfig,
        ): PathHeaderViewHolder {
            // Inflated without attaching to parent, because RecyclerView attaches item views
            // itself.
            return PathHeaderViewHolder(
                binding = PathHeaderViewBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false
                ),
                richTextClickListener = richTextClickListener,
                urlConfig = urlConfig,
                listener = listener,
            )
        }
    }
}
