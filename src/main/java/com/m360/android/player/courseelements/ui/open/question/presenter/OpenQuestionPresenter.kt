/*
 * Drives the open question screen. start loads the element and its attempt, then either shows the
 * question as unavailable in a challenge or builds Content from the saved answer. Every edit
 * changes the in-memory answerText and attachments, redraws through OpenQuestionUiModelMapper, and
 * saves a draft when an attempt exists. A picked file is uploaded at once: the listener adds its
 * row at progress 0, progress callbacks move it, and the final response either clears the row's
 * progress or marks it failed. Sending locks editing, sends the draft built from finished files,
 * and on success leaves the next step to the navigator.
 */
package com.m360.android.player.courseelements.ui.open.question.presenter

import android.content.Intent
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionUiModelMapper.AnswerAttachment
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An open question: the text typed and the files attached are kept in the attempt as a draft
 * while the learner writes, each file is uploaded as soon as it is picked, and the answer is sent
 * with the send button.
 */
internal class OpenQuestionPresenter @Inject constructor(
    uiScope: CoroutineScope,
    private val view: OpenQuestionContract.View,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val getAccountUser: GetAccountUserInteractor,
    private val uploader: AnswerAttachmentUploadInteractor,
    private val saveAnswer: SaveUserAnswerInteractor,
    private val sendAnswer: SendUserAnswerInteractor,
    private val uiModelMapper: OpenQuestionUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val attachmentPicker: AttachmentPicker,
    private val analytics: PlayerAnalytics,
) : OpenQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Built in start and reused by load on retry. Its attemptId and isActive decide whether drafts
     * are saved and whether the answer can be sent.
     */
    private lateinit var request: GetCourseElementInteractor.Request
    private lateinit var courseId: Id<Course>
    private lateinit var mode: CourseElementContract.Mode
    /**
     * Set only on a successful load. showContent, answer() and onSendAnswer read it.
     */
    private lateinit var question: CourseElement.Question.Open
    /**
     * Stays null when the account user can't be read, and the content then has no author image.
     */
    private var authorId: Id<User>? = null
    private var answerText: String? = null
    /**
     * Each row's attachment.mediaId is the key that progress, success, failure, removal and retry
     * all match on.
     */
    private var attachments: List<AnswerAttachment> = emptyList()
    /**
     * True only with an active attempt whose answer isn't sent yet. It is cleared while a send
     * runs.
     */
    private var canEditAnswer = false
    /**
     * Holds the last model shown, because update and onSendAnswer branch on its type.
     */
    private var uiModel: UiModel = UiModel.Loading

    override fun start(elementId: Id<CourseElement>, elementType: CourseElement.Type, courseId: Id<Course>, mode: CourseElementContract.Mode) {
        this.courseId = courseId
        this.mode = mode
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        load()
    }

    private fun load() {
        // Loading is shown first, so a retry from Error replaces the placeholder at once.
        show(UiModel.Loading)
        // The coroutine runs in uiScope and stops when that scope is cancelled.
        launch {
            when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    // The cast assumes the request names an open question, and any other element
                    // type throws here.
                    question = response.courseElement as CourseElement.Question.Open
                    response.attempt?.let { analytics.onPlayActivity(it, question) }
                    // In a challenge no answer is read or saved: only the question is shown, and
                    // the button moves on.
                    if (mode is CourseElementContract.Mode.Challenge) {
                        show(uiModelMapper.mapUnavailable(question))
                        return@launch
                    }
                    val answer = response.userAnswer?.content as? Answer.Content.Open
                    answerText = answer?.answer
                    attachments = answer?.attachments.orEmpty().map { AnswerAttachment(it) }
                    // Example: an active attempt with a saved but unsent answer gives true. A sent
                    // answer, an inactive mode or a missing attemptId gives false.
                    canEditAnswer = request.isActive && request.attemptId != null && response.userAnswer?.isSent != true
                    // A failed account read is not an error: the content is still shown, only
                    // without an author image.
                    authorId = (getAccountUser.execute() as? GetAccountUserInteractor.Response.Success)?.accountUser?.id
                    showContent()
                }
                is GetCourseElementInteractor.Response.Failure -> show(
                    UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() })
                )
            }
        }
    }

    /**
     * Every state change passes through here, which keeps uiModel in step with what the view
     * shows.
     */
    private fun show(model: UiModel) {
        uiModel = model
        view.setUiModel(model)
    }

    private fun showContent() = show(uiModelMapper.mapContent(question, answerText, attachments, authorId, canEditAnswer))

    override fun onAnswerTextChanged(text: String) {
        // Text equal to the current one is ignored, and a null answerText compares as empty. So an
        // empty field on a new answer neither redraws nor saves.
        if (!canEditAnswer || text == answerText.orEmpty()) return
        answerText = text
        showContent()
        saveDraft()
    }

    override fun onAttachFile() {
        // The picker calls onPicked later, with either a file path or a refusal.
        attachmentPicker.pickFile(::onPicked)
    }

    override fun onTakePhoto() {
        attachmentPicker.takePhoto(::onPicked)
    }

    override fun onRecordVideo() {
        attachmentPicker.recordVideo(::onPicked)
    }

    override fun onAttachmentPickResult(requestCode: Int, resultCode: Int, data: Intent?) =
        attachmentPicker.onActivityResult(requestCode, resultCode, data)

    /**
     * A refusal only reaches the view. A picked file starts an upload whose row appears through
     * uploadListener before the final response arrives.
     */
    private fun onPicked(result: AttachmentPicker.Result) {
        when (result) {
            is AttachmentPicker.Result.Denied -> view.showPermissionDenied(result.permanently)
            is AttachmentPicker.Result.Picked -> launch {
                onUploaded(uploader.upload(AnswerAttachmentUploadInteractor.Request.UploadFile(result.filePath, courseId), uploadListener))
            }
        }
    }

    override fun onAttachmentRemove(attachmentId: String) {
        // Removing a file that is still uploading drops its row, so a later progress or result for
        // that id matches nothing. An unknown id changes nothing but still redraws and saves.
        attachments = attachments.filterNot { it.attachment.mediaId == attachmentId }
        showContent()
        saveDraft()
    }

    override fun onAttachmentUploadRetry(attachmentId: String) {
        // An unknown id is ignored. The row is reset to progress 0, which keeps sending disabled
        // while the retry runs.
        val failed = attachments.firstOrNull { it.attachment.mediaId == attachmentId } ?: return
        update(attachmentId) { it.copy(progress = 0, isFailed = false) }
        launch {
            onUploaded(uploader.upload(AnswerAttachmentUploadInteractor.Request.UploadAttachment(failed.attachment, courseId), uploadListener))
        }
    }

    /**
     * A single listener is shared by every upload, and the uploader calls it while each upload
     * runs.
     */
    private val uploadListener = object : AnswerAttachmentUploadInteractor.AttachmentUploadListener {
        override fun onAttachmentCreated(attachment: Attachment) {
            // A new row starts at progress 0, which disables sending and keeps the file out of
            // every saved draft until its upload ends.
            attachments = attachments + AnswerAttachment(attachment, progress = 0)
            showContent()
        }

        override fun onUploadProgress(attachment: Attachment, progress: Int) {
            // The change is posted through launch, so it runs in uiScope rather than inside the
            // uploader's call.
            launch { update(attachment.mediaId) { it.copy(progress = progress) } }
        }
    }

    /**
     * Success replaces the row with the returned attachment at null progress, so the file joins
     * the draft. Failure clears the progress and flags the row, which blocks sending until the row
     * is retried or removed.
     */
    private fun onUploaded(response: AnswerAttachmentUploadInteractor.Response) {
        when (response) {
            is AnswerAttachmentUploadInteractor.Response.Success ->
                update(response.localAttachmentId) { AnswerAttachment(response.attachment) }
            is AnswerAttachmentUploadInteractor.Response.Failure ->
                update(response.localAttachmentId) { it.copy(progress = null, isFailed = true) }
        }
        // The draft is saved after either outcome: a success adds the file to it, and a failure
        // leaves it out.
        saveDraft()
    }

    /**
     * Rows with other ids stay untouched. If Content isn't on screen, the list still changes but
     * nothing is redrawn.
     */
    private fun update(attachmentId: String, change: (AnswerAttachment) -> AnswerAttachment) {
        attachments = attachments.map { if (it.attachment.mediaId == attachmentId) change(it) else it }
        if (uiModel is UiModel.Content) showContent()
    }

    /** The answer's draft, with only the files already uploaded (or kept on the device offline). */
    private fun answer() = Answer(
        question.id,
        Answer.Content.Open(answerText, attachments.filter { it.progress == null && !it.isFailed }.map { it.attachment }),
        question.isPoll,
        isSent = false,
        isCorrect = null,
    )

    private fun saveDraft() {
        // Without an attempt nothing is stored, and edits live only in this presenter.
        if (request.attemptId == null) return
        // answer() is built when the coroutine runs, from the fields as they are at that moment.
        launch { saveAnswer.execute(answer()) }
    }

    override fun onSendAnswer() {
        // On the Unavailable screen the button only moves on to the next element.
        if (uiModel is UiModel.Unavailable) {
            navigator.onNext(question.id.raw)
            return
        }
        // Sending needs Content, an attempt and the mapper's enabled flag; otherwise the tap is
        // ignored.
        val content = uiModel as? UiModel.Content ?: return
        val attemptId = request.attemptId ?: return
        if (!content.isSendAnswerEnabled) return
        // Locking first also turns off the send flag and file removal in the redrawn content, so a
        // second tap returns at the check above.
        canEditAnswer = false
        showContent()
        launch {
            when (val response = sendAnswer.execute(answer(), attemptId)) {
                // On success the navigator takes over, and the screen stays locked.
                SendUserAnswerInteractor.Response.Success -> navigator.onQuestionAnswered(question.id.raw)
                is SendUserAnswerInteractor.Response.Failure -> show(
                    UiModel.Error(
                        errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) {
                            // Retrying from the error only unlocks and redraws the content. The
                            // learner has to send again.
                            canEditAnswer = true
                            showContent()
                        }
                    )
                )
            }
        }
    }
}
