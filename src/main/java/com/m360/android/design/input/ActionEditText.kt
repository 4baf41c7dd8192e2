/*
 * Puts an EditText and an action view inside a horizontal LinearLayout and exposes listener
 * setters for each. A TextWatcher added at construction passes every edit to the change listener,
 * which can be set or replaced at any time. Click listeners and focus requests are passed on to
 * the inner EditText, so the wrapper behaves like the field itself.
 */
package com.m360.android.design.input

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.m360.android.design.databinding.ViewActionEditTextBinding

/**
 * A one-line text field with an action icon before it (search). The icon and the keyboard's
 * action key each call their listener; every edit calls the change listener with the new text.
 */
class ActionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewActionEditTextBinding.inflate(LayoutInflater.from(context), this)

    private var onChange: ((String) -> Unit)? = null

    /**
     * The current text is read straight from the field each time; there is no setter.
     */
    val text: String
        get() = binding.editText.text.toString()

    init {
        orientation = HORIZONTAL
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Runs after every edit, including ones made in code; null is passed on as an empty
            // string.
            override fun afterTextChanged(s: Editable?) {
                onChange?.invoke(s?.toString().orEmpty())
            }
        })
    }

    fun setHint(hint: String) {
        binding.editText.hint = hint
    }

    fun setOnActionListener(listener: () -> Unit) {
        // Replaces any earlier action listener.
        binding.action.setOnClickListener { listener() }
    }

    fun setOnEditorActionListener(listener: () -> Unit) {
        // Returns true only for these action ids, which consumes them. IME_NULL also covers the
        // Enter key of a hardware keyboard, so Enter submits as well.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            val isSubmit = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_NULL
            if (isSubmit) listener()
            isSubmit
        }
    }

    fun setOnChangeListener(listener: (String) -> Unit) {
        // Only one change listener is kept; setting another replaces it, and edits made before any
        // is set are not passed on.
        onChange = listener
    }

    /**
     * A click anywhere on the field, its text included, reaches the listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // Set on both the wrapper and the field, because the EditText would otherwise take taps on
        // the text itself.
        super.setOnClickListener(listener)
        binding.editText.setOnClickListener(listener)
    }

    /**
     * Focus goes to the inner field, so the keyboard targets it; the wrapper's own focus handling
     * is bypassed.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        binding.editText.requestFocus(direction, previouslyFocusedRect)
}
