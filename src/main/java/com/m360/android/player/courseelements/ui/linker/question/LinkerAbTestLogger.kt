/*
 * Writes one info line to Logger per event and holds no state, so every instance logs the same
 * way.
 */
package com.m360.android.player.courseelements.ui.linker.question

import com.m360.mobile.util.log.Logger
import javax.inject.Inject

/** Notes, for the linker question's A/B test, the modules and answers that use a linker question. */
class LinkerAbTestLogger @Inject constructor() {

    fun notifyDidStartModuleWithLinkerQuestion() {
        Logger.i("Linker A/B test: module with a linker question started")
    }

    fun notifyDidAnswerLinkerQuestion() {
        Logger.i("Linker A/B test: linker question answered")
    }
}
