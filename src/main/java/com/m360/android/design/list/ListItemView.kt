/*
 * A list row that inflates its own layout: an optional icon, a title, a badge count, a divider and
 * three toggle buttons, of which mode picks the one in use. isChecked, setChecked and toggle all
 * act on the button of the current mode. In DEFAULT mode there is no such button, so they read
 * false or do nothing. A click on the row toggles that button, and every checked change of any
 * toggle, from a click or from setChecked, reaches onToggleListener.
 */
package com.m360.android.design.list

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.m360.android.design.R

class ListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), Checkable {

    enum class Mode { DEFAULT, CHECKBOX, RADIO, SWITCH }

    private val iconView: ImageView
    private val titleView: TextView
    private val badgeView: TextView
    private val dividerView: View
    private val toggles: Map<Mode, CompoundButton>

    var mode: Mode = Mode.DEFAULT
        set(value) {
            field = value
            // Only the button whose key equals the new mode stays visible; DEFAULT matches no key,
            // so all three hide. The button left behind keeps its checked state.
            toggles.forEach { (mode, button) -> button.isVisible = mode == value }
        }

    /**
     * The JvmName stops the property setter from clashing on the JVM with the explicit
     * setTitle(CharSequence?) below; the same holds for onToggleListener.
     */
    @set:JvmName("assignTitle")
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var isDividerVisible: Boolean
        get() = dividerView.isVisible
        set(value) {
            dividerView.isVisible = value
        }

    @set:JvmName("assignOnToggleListener")
    var onToggleListener: ((view: ListItemView, isChecked: Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.list_item_view, this, true)
        iconView = ViewCompat.requireViewById<ImageView>(this, R.id.icon)
        titleView = ViewCompat.requireViewById<TextView>(this, R.id.title)
        badgeView = ViewCompat.requireViewById<TextView>(this, R.id.badgeCount)
        dividerView = ViewCompat.requireViewById<View>(this, R.id.divider)
        toggles = mapOf(
            Mode.CHECKBOX to ViewCompat.requireViewById<CompoundButton>(this, R.id.checkbox),
            Mode.RADIO to ViewCompat.requireViewById<CompoundButton>(this, R.id.radio),
            Mode.SWITCH to ViewCompat.requireViewById<CompoundButton>(this, R.id.toggle),
        )
        // Each button forwards every checked change, so onToggleListener also hears changes made
        // through setChecked, not only user clicks.
        toggles.values.forEach { button ->
            button.setOnCheckedChangeListener { _, isChecked -> onToggleListener?.invoke(this, isChecked) }
        }
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ListItemView, defStyleAttr, 0)
        title = attributes.getText(R.styleable.ListItemView_android_title)
        // The XML value indexes Mode's constants in declaration order (0 DEFAULT, 1 CHECKBOX, 2
        // RADIO, 3 SWITCH), so reordering them changes what layouts mean, and a value outside 0..3
        // throws.
        mode = Mode.values()[attributes.getInt(R.styleable.ListItemView_listItemMode, 0)]
        attributes.recycle()
        // This goes through the override below, so even with no caller listener the row is
        // clickable and a click toggles the current button.
        setOnClickListener(null)
    }

    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    fun setIcon(@DrawableRes icon: Int) {
        iconView.setImageResource(icon)
        iconView.isVisible = true
    }

    fun setIconTint(@ColorInt color: Int) {
        iconView.imageTintList = ColorStateList.valueOf(color)
    }

    fun setBadgeCount(count: Int) {
        badgeView.text = count.toString()
        // The text is set for any count, but the badge shows only above zero: 3 shows "3", while 0
        // or a negative count hides it.
        badgeView.isVisible = count > 0
    }

    fun setOnToggleListener(listener: ((view: ListItemView, isChecked: Boolean) -> Unit)?) {
        onToggleListener = listener
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener { view ->
            if (mode != Mode.DEFAULT) toggle()
            listener?.onClick(view)
        }
    }

    override fun isChecked() = toggles[mode]?.isChecked ?: false

    override fun setChecked(checked: Boolean) {
        toggles[mode]?.isChecked = checked
    }

    override fun toggle() {
        // A checked radio row ignores toggle, so a click never unchecks it; only setChecked(false)
        // can.
        if (mode == Mode.RADIO && isChecked) return
        toggles[mode]?.toggle()
    }
}
