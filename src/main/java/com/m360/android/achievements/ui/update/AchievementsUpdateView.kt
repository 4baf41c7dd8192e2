/*
 * Hosts a toast view and a popup view, both inflated from one layout, and sends each update model
 * to one of them. Showing a popup also reports an analytics event through a Koin-injected
 * AchievementsAnalytics. Dismiss callbacks from both child views are forwarded to listener. They
 * are wired only once listener has been assigned.
 */
package com.m360.android.achievements.ui.update

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.m360.android.achievements.R
import com.m360.android.achievements.ui.update.popup.AchievementsPopupView
import com.m360.android.achievements.ui.update.toast.AchievementsToastView
import com.m360.mobile.achievements.core.boundary.AchievementsAnalytics
import com.m360.mobile.achievements.ui.update.AchievementsUpdateUiModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AchievementsUpdateView : FrameLayout, KoinComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val analytics: AchievementsAnalytics by inject()

    /**
     * The setter rewires both child callbacks. Each lambda reads listener when a dismiss happens,
     * so setting null leaves callbacks that do nothing.
     */
    var listener: Listener? = null
        set(value) {
            field = value
            toastView.onDismissListener = { listener?.onToastDismiss() }
            popupView.onDismissListener = { listener?.onPopupDismiss() }
        }
    private val toastView: AchievementsToastView
    private val popupView: AchievementsPopupView

    init {
        inflate(context, R.layout.view_achievement_update, this)
        toastView = findViewById(R.id.toastView)
        popupView = findViewById(R.id.popupView)
    }

    fun setUiModel(achievementsUpdateUiModel: AchievementsUpdateUiModel?) {
        // A null model, or any other subtype, is ignored and the current display is left as it is.
        when (achievementsUpdateUiModel) {
            is AchievementsUpdateUiModel.PopupUiModel -> {
                popup(achievementsUpdateUiModel)
            }
            is AchievementsUpdateUiModel.ToastUiModel -> {
                toast(achievementsUpdateUiModel)
            }
            else -> {}
        }
    }

    private fun toast(toastUiModel: AchievementsUpdateUiModel.ToastUiModel) {
        toastView.toast(toastUiModel)
    }

    private fun popup(popupUiModel: AchievementsUpdateUiModel.PopupUiModel) {
        popupView.popup(popupUiModel)
        // The event is logged on every popup call, so passing the same popup model again logs it
        // again.
        analytics.onAchievementPopup(popupUiModel.type)
    }

    interface Listener {
        fun onPopupDismiss()

        fun onToastDismiss()
    }
}
