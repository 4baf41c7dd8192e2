/*
 * Callbacks that the JavaScript receivers created by ScormViewFactory deliver. The presenter
 * contract mirrors the first four, while navigation and tree updates carry parsed model types.
 */
package com.m360.android.scorm.ui.player.view

import com.m360.android.scorm.ui.player.model.ScormTreeNode
import com.m360.android.scorm.ui.player.model.UpdateNavControls

/** What the SCORM runtime in the web view tells the player, on the main thread. */
interface ScormListener {
    fun onScormInit()
    fun onScormCommit(data: String)
    fun onScormLoadResourceRequest(path: String, activityId: String)
    fun onScormFinish()
    fun onScormNavigationControlsUpdate(navControls: UpdateNavControls)
    fun onScormTreeUpdate(nodes: List<ScormTreeNode>)
}
