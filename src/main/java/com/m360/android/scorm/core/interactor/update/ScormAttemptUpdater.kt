package com.m360.android.scorm.core.interactor.update

import com.m360.android.scorm.core.entity.ScormAttempt
import javax.inject.Inject

/** Applies the data a SCORM runtime commits (JSON) to the attempt, with the score it gives. */
class ScormAttemptUpdater @Inject constructor(
    internal val scormScoreExtractor: ScormScoreExtractor,
) {
    /** Null when the committed data can't be read. */
    suspend fun update(json: String?, scormAttempt: ScormAttempt): ScormAttempt? =
        ScormAttemptJsonUpdate(json, this, scormAttempt)()
}
