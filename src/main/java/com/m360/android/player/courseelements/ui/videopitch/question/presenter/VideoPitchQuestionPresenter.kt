/*
 * Drives the video pitch screen by keeping the answer's state in plain fields and rebuilding the
 * whole UiModel from them in showContent after every change. load fills the question, the
 * attachment and the edit and open-question flags. Recording or picking passes through canRecord,
 * the picker, validation and then upload, whose shared listener stores the new attachment and its
 * progress while it runs. An upload's result is kept only if its attachment is still the current
 * one, so removing the video during an upload discards the late result. onSendAnswer builds the
 * answer from the uploaded attachment and hands control to the navigator.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.presenter

import android.content.Intent
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.attachments.AttachmentValidator
import com.m360.android.player.analytics.VideoPitchAnalytics
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract.UiModel
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.util.navigator.SettingsNavigator
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A video pitch question: one video, recorded or picked from the gallery, is uploaded as soon as it
 * is chosen, and sent as the answer with the send button once its upload is done. While a video is
 * attached (uploading, uploaded or failed) no other can be recorded: it must be removed first.
 */
internal class VideoPitchQuestionPresenter @Inject constructor(
    private val view: VideoPitchQuestionContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: VideoPitchQuestionUiModelMapper,
    private val attachmentUiModelMapper: AttachmentUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    @Suppress("unused") private val settingsNavigator: SettingsNavigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val attachmentValidator: AttachmentValidator,
    private val attachmentPicker: AttachmentPicker,
    private val uploader: AnswerAttachmentUploadInteractor,
    private val videoPitchAnalytics: VideoPitchAnalytics,
    private val analytics: PlayerAnalytics,
) : VideoPitchQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Set in start. load, the upload requests and the send all read it, so start must run first.
     */
    private lateinit var request: GetCourseElementInteractor.Request
    /**
     * Passed with every upload request, for a new file and for a retry alike.
     */
    private lateinit var courseId: Id<Course>
    /**
     * Set only by a successful load. The action handlers reach it only once uiModel is Content or
     * Unavailable, which only happens after that load.
     */
    private lateinit var question: CourseElement.Question.VideoPitch
    /**
     * Handed to the mapper on every showContent. It is turned off in challenge mode or by the
     * attempt's options.
     */
    private var answerOpenQuestions = true
    /**
     * Set by load, cleared while a send runs and set again by that send's retry. It gates
     * recording, removing, retrying and sending.
     */
    private var canEditAnswer = false
    /**
     * The current video. The listener sets it as soon as an upload creates it, and a successful
     * upload replaces it with the response's attachment.
     */
    private var attachment: Attachment? = null
    /** The running upload's percentage, null when none runs. */
    private var uploadProgress: Int? = null
    /**
     * Set by a failed upload, and cleared when a new upload starts or the video is removed. The
     * attachment stays set so a retry can use it.
     */
    private var isUploadFailed = false
    /**
     * Recomputed by every canRecord call, and cleared when a new attachment is created or the
     * video is removed.
     */
    private var recordError: String? = null
    /**
     * The last model shown. canRecord and onSendAnswer read it to know which state the screen is
     * in.
     */
    private var uiModel: UiModel = UiModel.Loading

    override fun start(elementId: Id<CourseElement>, elementType: CourseElement.Type, courseId: Id<Course>, mode: CourseElementContract.Mode) {
        this.courseId = courseId
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        // Challenge mode turns open questions off here. load can only keep that value or turn it
        // off, never turn it back on.
        answerOpenQuestions = mode !is CourseElementContract.Mode.Challenge
        load()
    }

    private fun load() {
        show(UiModel.Loading)
        launch {
            when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    question = response.courseElement as CourseElement.Question.VideoPitch
                    response.attempt?.let { analytics.onPlayActivity(it, question) }
                    // Only an explicit false in the attempt's options turns it off. A missing
                    // attempt or missing options keep the value from start.
                    answerOpenQuestions = answerOpenQuestions && response.attempt?.options?.answerOpenQuestions != false
                    // Null when nothing is stored or the stored content isn't a video pitch, so
                    // the screen starts without a video.
                    attachment = (response.userAnswer?.content as? Answer.Content.VideoPitch)?.attachment
                    // Editing needs an active mode, an attempt id and an answer not yet sent.
                    canEditAnswer = request.isActive && request.attemptId != null && response.userAnswer?.isSent != true
                    showContent()
                }
                is GetCourseElementInteractor.Response.Failure -> show(
                    UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() })
                )
            }
        }
    }

    /**
     * Keeps uiModel in step with what the view was last given. canRecord and onSendAnswer rely on
     * that.
     */
    private fun show(model: UiModel) {
        uiModel = model
        view.setUiModel(model)
    }

    /**
     * For example, a set attachment, null progress and no failure count as uploaded. During an
     * upload the progress is a number, so it does not.
     */
    private val isUploaded get() = attachment != null && uploadProgress == null && !isUploadFailed

    private fun showContent() {
        // The mapper builds its model from the stored state alone. The overlay below adds what
        // only this presenter knows.
        val model = uiModelMapper.map(question, answer(), canEditAnswer, answerOpenQuestions)
        show(
            if (model is UiModel.Content) {
                // Adds the upload progress and failure to the attachment and the record error to
                // the content. Sending is allowed only once the upload is done: if the mapper
                // allows a send but the upload is at 40, the send stays off.
                model.copy(
                    attachmentUiModel = model.attachmentUiModel?.copy(
                        progress = uploadProgress,
                        uploadError = attachmentUiModelMapper.uploadError.takeIf { isUploadFailed },
                    ),
                    isSendAnswerAvailable = model.isSendAnswerAvailable && isUploaded,
                    recordError = recordError,
                )
            } else {
                model
            }
        )
    }

    /**
     * Null when no video is attached. The answer is always built with isSent false and isCorrect
     * null.
     */
    private fun answer() = attachment?.let {
        Answer(question.id, Answer.Content.VideoPitch(it), question.isPoll, isSent = false, isCorrect = null)
    }

    /** A video can be recorded only while none is attached; otherwise the content says why not. */
    private fun canRecord(): Boolean {
        // Returns false without any message when editing is off or the screen isn't showing
        // content, such as while loading, on error or when unavailable.
        if (!canEditAnswer || uiModel !is UiModel.Content) return false
        // A running upload is checked before the attachment. Right after a pick, progress is 0
        // while attachment is still null, and this branch still reports that an upload is running.
        recordError = when {
            uploadProgress != null -> attachmentUiModelMapper.alreadyUploadingError
            attachment == null -> null
            isUploadFailed -> attachmentUiModelMapper.uploadError
            else -> attachmentUiModelMapper.alreadyUploadedError
        }
        // Redraws so the error appears, or disappears when recording is allowed.
        showContent()
        return recordError == null
    }

    override fun onRecordVideo() {
        if (!canRecord()) return
        // The analytics event is sent only once recording is allowed.
        videoPitchAnalytics.onStartRecording()
        // The picker's callback routes every outcome to onPicked. isRecorded decides whether a
        // stop-recording event is sent.
        attachmentPicker.recordVideo { onPicked(it, isRecorded = true) }
    }

    override fun onAttachVideo() {
        if (!canRecord()) return
        videoPitchAnalytics.onAttachRecording()
        attachmentPicker.pickVideoFromGallery { onPicked(it, isRecorded = false) }
    }

    override fun onAttachmentPickResult(attachmentRequestCode: Int, attachmentResultCode: Int, attachmentIntent: Intent?) =
        attachmentPicker.onActivityResult(attachmentRequestCode, attachmentResultCode, attachmentIntent)

    /**
     * A denied permission only notifies the view, and its permanently flag decides whether a
     * settings button is offered.
     */
    private fun onPicked(result: AttachmentPicker.Result, isRecorded: Boolean) {
        when (result) {
            is AttachmentPicker.Result.Denied -> view.showPermissionDenied(result.permanently)
            is AttachmentPicker.Result.Picked -> {
                if (isRecorded) videoPitchAnalytics.onStopRecording()
                // An invalid file is never uploaded and leaves every field unchanged.
                if (attachmentValidator.isValid(result.filePath)) {
                    upload { uploader.upload(AnswerAttachmentUploadInteractor.Request.UploadFile(result.filePath, courseId), it) }
                } else {
                    view.showAttachmentError()
                }
            }
        }
    }

    /**
     * Both a first upload and a retry come through here. The lambda receives the shared listener,
     * so both kinds report their progress the same way.
     */
    private fun upload(
        upload: suspend (AnswerAttachmentUploadInteractor.AttachmentUploadListener) -> AnswerAttachmentUploadInteractor.Response,
    ) = launch {
        videoPitchAnalytics.onUploadRecordingStart()
        // Set before the request starts, so canRecord refuses another video even before the
        // listener has created the attachment.
        uploadProgress = 0
        isUploadFailed = false
        showContent()
        val response = upload(uploadListener)
        // A video removed while it was uploading is no longer the answer's.
        if (attachment?.mediaId != response.localAttachmentId()) return@launch
        // Cleared before the result is applied, so progress ticks that arrive later are dropped by
        // the listener.
        uploadProgress = null
        when (response) {
            is AnswerAttachmentUploadInteractor.Response.Success -> {
                // The response's attachment becomes the answer's video, which makes isUploaded
                // true.
                attachment = response.attachment
                videoPitchAnalytics.onUploadRecordingSuccess()
            }
            is AnswerAttachmentUploadInteractor.Response.Failure -> {
                // The attachment is kept so onAttachmentRetry can upload it again.
                isUploadFailed = true
                videoPitchAnalytics.onUploadFailed()
            }
        }
        showContent()
    }

    /**
     * Both response kinds carry the id that is compared against the current video's mediaId.
     */
    private fun AnswerAttachmentUploadInteractor.Response.localAttachmentId() = when (this) {
        is AnswerAttachmentUploadInteractor.Response.Success -> localAttachmentId
        is AnswerAttachmentUploadInteractor.Response.Failure -> localAttachmentId
    }

    /**
     * One listener serves every upload. It compares mediaId so that events from an upload that was
     * replaced or removed don't change the current state.
     */
    private val uploadListener = object : AnswerAttachmentUploadInteractor.AttachmentUploadListener {
        override fun onAttachmentCreated(attachment: Attachment) {
            // Stored as soon as the upload creates it, so removal works during the upload and the
            // result check has an id to compare.
            this@VideoPitchQuestionPresenter.attachment = attachment
            recordError = null
            showContent()
        }

        override fun onUploadProgress(attachment: Attachment, progress: Int) {
            // Applied in a coroutine of the presenter's scope. A tick is dropped if the video was
            // removed or replaced, or if the upload already ended, so a late tick can't bring the
            // progress back.
            launch {
                if (this@VideoPitchQuestionPresenter.attachment?.mediaId != attachment.mediaId || uploadProgress == null) return@launch
                uploadProgress = progress
                showContent()
            }
        }
    }

    override fun onAttachmentRemoved() {
        if (!canEditAnswer || attachment == null) return
        // Clearing the attachment also makes the result check discard the result of the cancelled
        // upload.
        uploader.cancel()
        attachment = null
        uploadProgress = null
        isUploadFailed = false
        recordError = null
        videoPitchAnalytics.onDeleteRecordingConfirm()
        showContent()
    }

    override fun onAttachmentRetry() {
        // Only a failed upload of an editable answer is retried, and the existing attachment is
        // uploaded again instead of the original file.
        val failed = attachment?.takeIf { isUploadFailed && canEditAnswer } ?: return
        upload { uploader.upload(AnswerAttachmentUploadInteractor.Request.UploadAttachment(failed, courseId), it) }
    }

    override fun onSendAnswer() {
        // When open questions can't be answered here, the button only moves on and sends nothing.
        if (uiModel is UiModel.Unavailable) {
            navigator.onNext(question.id.raw)
            return
        }
        val content = uiModel as? UiModel.Content ?: return
        val attemptId = request.attemptId ?: return
        val answer = answer()
        // Sends only when the mapper allows it and the upload is done, since answer is null with
        // no video.
        if (!content.isSendAnswerAvailable || answer == null) return
        // Editing is locked and the screen redrawn before the network call, so the mapper builds
        // the content with canEditAnswer false.
        canEditAnswer = false
        showContent()
        launch {
            when (val response = sendAnswer.execute(answer, attemptId)) {
                // On success the raw id of the question goes to the navigator, and editing stays
                // locked.
                SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(question.id.raw)
                is SendUserAnswerInteractor.Response.Failure -> show(
                    UiModel.Error(
                        errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) {
                            // The retry unlocks editing and redraws from the kept fields, so the
                            // same video can be sent again. Nothing is resent automatically.
                            canEditAnswer = true
                            showContent()
                        }
                    )
                )
            }
        }
    }
}
