/*
 * Drives a screen for writing a forum post or reply. It loads the user's groups, keeps the
 * selected group, draft text and attachment, and pushes a `CreatePostUiModel.Content` to the view
 * whenever that model changes. `start` launches `initJob`, which loads the data and builds the
 * first content model. `onGroupChanged` and `onAttachmentPicked` join `initJob` before they touch
 * groups or the selected group, so these callbacks rely on `start` having been called first.
 * Mention selection, attachment upload and publishing each run in coroutines on `uiScope` and
 * report back by copying `contentUiModel`.
 */
package com.m360.android.forum.ui.createpost.presenter

import androidx.annotation.VisibleForTesting
import com.m360.android.design.AttachmentUiModel
import com.m360.android.forum.core.entity.SuggestionContext
import com.m360.android.forum.core.interactor.LoadCreatePostInteractor
import com.m360.android.forum.core.interactor.LoadMentionSuggestionsInteractor
import com.m360.android.forum.core.interactor.PublishPostInteractor
import com.m360.android.forum.core.interactor.PublishReplyInteractor
import com.m360.android.forum.core.interactor.UpdateMentionGroupInteractor
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.createpost.CreatePostContract
import com.m360.android.forum.ui.createpost.model.Attachment
import com.m360.android.forum.ui.createpost.model.CreatePostParams
import com.m360.android.forum.ui.createpost.model.CreatePostState
import com.m360.android.forum.ui.createpost.model.CreatePostUiModel
import com.m360.android.forum.ui.createpost.model.MentionUiModel
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.forum.config.ForumConfig
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaSource
import com.m360.mobile.media.core.entity.MediaToUpload
import com.m360.mobile.media.core.interactor.UploadInteractor
import com.m360.mobile.pin.core.model.canUserManagePinnedPost
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.log.report
import com.m360.mobile.util.toId

import javax.inject.Inject

import kotlin.properties.Delegates
import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CreatePostPresenter @Inject constructor(
    private val view: CreatePostContract.View,
    private val uiScope: CoroutineScope,
    private val uiModelMapper: CreatePostUiModelMapper,
    private val createPostLoader: LoadCreatePostInteractor,
    private val mentionSuggestionsLoader: LoadMentionSuggestionsInteractor,
    private val mentionGroupUpdater: UpdateMentionGroupInteractor,
    private val uploader: UploadInteractor,
    private val courseRepository: CourseRepository,
    private val localeRepository: LocaleRepository,
    private val postPublisher: PublishPostInteractor,
    private val replyPublisher: PublishReplyInteractor,
    private val configRepository: ConfigRepository,
) : CreatePostContract.Presenter {

    /**
     * Set only in `start`. `targetId`, `getMediaLanguage` and the request builders read it, so
     * calling them before `start` throws.
     */
    private lateinit var params: CreatePostParams
    /**
     * Starts true and becomes false after `updateBetterGroup` switches to a better group. While
     * true, selecting a mention asks the updater to also fetch authorized groups.
     */
    @get:VisibleForTesting
    @set:VisibleForTesting
    override var canUpdateBestGroup: Boolean = true

    /**
     * `attachment`, `content` and `selectedGroupId` make up the draft that `state` exposes and
     * `start` restores.
     */
    @get:VisibleForTesting internal var attachment: Attachment? = null
    @get:VisibleForTesting internal var content: String? = null
    @get:VisibleForTesting internal var selectedGroupId: String? = null

    /**
     * Stays null until `init` succeeds. `onGroupChanged` and `updateBetterGroup` dereference it
     * with `!!`.
     */
    private var groups: List<Group>? = null

    /**
     * Cancels itself when loading fails, so callers that join it can tell that loading failed.
     */
    private lateinit var initJob: Job
    /**
     * Holds at most one running upload. A new upload or a removal cancels the previous one.
     */
    private var uploadJob: Job? = null
    /**
     * Set in `init` and read by `getPinAuthorization` when checking whether the user can manage
     * pinned posts.
     */
    private lateinit var userId: Id<User>
    /**
     * Forced back to false whenever the selected group no longer allows pinning.
     */
    private var isPinned: Boolean = false

    /**
     * Mentions whose ids are in this list are shown as disabled and produce the disabled-mention
     * error.
     */
    @get:VisibleForTesting
    @set:VisibleForTesting
    internal var disabledMentionIds = listOf<String>()

    /**
     * Pushes to the view only when the new value differs (by `!=`) from the old one. Repeated
     * identical copies therefore cause no redraw.
     */
    private var contentUiModel: CreatePostUiModel.Content by Delegates.observable(
        CreatePostUiModel.Content(),
    ) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            view.setUiModel(newValue)
        }
    }

    /**
     * An explicit target in `params` wins over the selected group. It throws if neither is set.
     */
    private val targetId
        get() = params.targetId ?: selectedGroupId!!

    override val state: CreatePostState?
        get() {
            // No group is selected yet, so there is nothing worth restoring.
            val selectedGroupId = selectedGroupId ?: return null
            return CreatePostState(
                selectedGroupId = selectedGroupId,
                content = content,
                attachment = attachment,
            )
        }

    override fun start(params: CreatePostParams, state: CreatePostState?) {
        this.params = params
        // The restored state is applied before loading, so `initSelectedGroup` keeps a restored
        // group instead of picking the best group.
        initJob = uiScope.launch {
            state?.selectedGroupId?.let { selectedGroupId = it }
            content = state?.content
            attachment = state?.attachment
            // Only the GROUPS collection sends its target as a preferred group. Any other
            // collection type sends null.
            val request = LoadCreatePostInteractor.Request(
                targetGroupId = params.targetId?.takeIf { params.collectionType == ApiPostCollectionType.GROUPS },
            )
            view.setUiModel(CreatePostUiModel.Loading)
            val response = createPostLoader.load(request)
            if (response is LoadCreatePostInteractor.Response.Success) {
                init(request, response)
            } else if (response == LoadCreatePostInteractor.Response.Failure) {
                view.setUiModel(CreatePostUiModel.Error)
                cancel()
            }
        }
    }

    /**
     * With null state, `content` and `attachment` are reset to null. `selectedGroupId` keeps its
     * value because a null restored id is never assigned.
     */
    override fun refresh() = start(params, null)

    private fun init(
        request: LoadCreatePostInteractor.Request,
        response: LoadCreatePostInteractor.Response.Success,
    ) {
        groups = response.groups
        userId = response.userId
        val group = initSelectedGroup(response.bestGroup)
        // The group is missing from the response, either because there is no best group or because
        // the restored id is not among the groups. `initJob` still completes normally in this
        // case, not cancelled.
        if (group == null) {
            report(
                IllegalStateException("No groups returned : $request -> $response"),
            )
            view.setUiModel(CreatePostUiModel.Error)
            return
        }
        // `publishEnabled` is computed from the restored draft. For example, restored text "hi"
        // with no attachment enables publishing at once.
        contentUiModel = CreatePostUiModel.Content(
            avatarUrl = response.userImage,
            groupName = group.name,
            attachment = attachment
                ?.let { uiModelMapper.getAttachment(it) },
            publishEnabled = isPublishEnabled(),
            pinAuthorized = getPinAuthorization(group),
        )
        // A restored attachment without a media id never finished uploading, so it is uploaded
        // again.
        attachment?.takeIf { it.id == null }?.let { uploadAttachment(it) }
    }

    /**
     * Example: a restored id "g2" with groups ["g1"] returns null even though a best group exists,
     * because the best group is consulted only when nothing is selected.
     */
    private fun initSelectedGroup(bestGroup: Group?): Group? {
        if (selectedGroupId == null) {
            bestGroup ?: return null
            selectedGroupId = bestGroup.id.raw ?: return null
        }
        return groups?.firstOrNull { it.id.raw == selectedGroupId }
    }

    private fun setNewAttachment(attachment: AttachmentUiModel?) {
        contentUiModel = contentUiModel.copy(
            attachment = attachment,
            publishEnabled = isPublishEnabled(),
        )
    }

    /**
     * The attachment must be fully uploaded (it has an id), and there must be either non-empty
     * text or an attachment. For example, empty text plus an uploaded attachment gives true. Text
     * "hi" plus an attachment still uploading gives false.
     */
    private fun isPublishEnabled(): Boolean {
        val attachment = attachment
        val isAttachmentOK = attachment == null || attachment.id != null
        val isContentOK = !content.isNullOrEmpty() || attachment != null
        return isAttachmentOK && isContentOK
    }

    override fun onContentChanged(content: String) {
        this.content = content
        contentUiModel = contentUiModel.copy(
            publishEnabled = isPublishEnabled(),
        )
    }

    /**
     * A failed lookup is ignored and leaves the current suggestions unchanged.
     */
    override fun onPossibleMentionStarted(word: String) {
        uiScope.launch {
            val request = LoadMentionSuggestionsInteractor.Request(
                word,
                SuggestionContext(
                    targetId = targetId,
                    collection = params.collectionType,
                    courseId = params.courseId,
                    programId = params.programId,
                ),
            )
            when (val response = mentionSuggestionsLoader.load(request)) {
                is LoadMentionSuggestionsInteractor.Response.Success -> showSuggestions(
                    response = response,
                )

                LoadMentionSuggestionsInteractor.Response.Failure -> Unit
            }
        }
    }

    private fun showSuggestions(
        response: LoadMentionSuggestionsInteractor.Response.Success,
    ) {
        val suggestions =
            uiModelMapper.getSuggestions(
                response.companyId,
                response.suggestions,
                disabledMentionIds,
            )
        contentUiModel = contentUiModel.copy(mentionSuggestions = suggestions)
    }

    /**
     * Suggestions are cleared before the mention is added. The group and disabled checks then run
     * with the new mention included in `view.mentions`.
     */
    override fun onMentionSuggestionSelected(suggestion: MentionUiModel) {
        contentUiModel = contentUiModel.copy(mentionSuggestions = null)
        view.addMention(suggestion)
        fetchBetterGroupIfNeededAndUpdateMentionEnabling(shouldUpdateBetterGroup = true)
    }

    override fun onMentionSuggestionHidden() {
        contentUiModel = contentUiModel.copy(mentionSuggestions = null)
    }

    override fun onChangeGroup() {
        val groups = groups
        // With zero or one group there is nothing to choose, so the view is not asked.
        if (groups != null && groups.size > 1) {
            view.askForGroup(groups, selectedGroupId!!)
        }
    }

    override fun onGroupChanged(groupId: String) {
        uiScope.launch {
            // Waits until `groups` is loaded. If loading failed, the change is dropped.
            initJob.join()
            if (initJob.isCancelled) return@launch
            selectedGroupId = groupId
            // An id not found in `groups` leaves an empty group name and disables pinning.
            val group = groups!!.firstOrNull { it.id.raw == selectedGroupId }
            contentUiModel = contentUiModel.copy(
                groupName = group?.name ?: "",
                pinAuthorized = getPinAuthorization(group),
            )
            // Passing false means the updater is asked not to fetch authorized groups. A returned
            // group id can still change the selection.
            fetchBetterGroupIfNeededAndUpdateMentionEnabling(shouldUpdateBetterGroup = false)
        }
    }

    override fun onPinChoice(isPinned: Boolean) {
        this.isPinned = isPinned
    }

    /**
     * When the config flag is off, pinning is never authorized. An unauthorized result also clears
     * any earlier pin choice as a side effect.
     */
    private fun getPinAuthorization(group: Group?): Boolean {
        val configValue =
            configRepository.getConfigValue(ForumConfig.isPinnedPostEnabled)
        val pinAuthorized =
            if (configValue) group != null && canUserManagePinnedPost(group, userId) else false
        if (!pinAuthorized) this.isPinned = false
        return pinAuthorized
    }

    /**
     * Disabled-mention flags are refreshed first. Both branches then call the updater and differ
     * only in `fetchAuthorizedGroups`, which is true only when a mention was selected and no
     * better group has been applied yet.
     */
    private fun fetchBetterGroupIfNeededAndUpdateMentionEnabling(
        shouldUpdateBetterGroup: Boolean,
    ) {
        uiScope.launch {
            updateMentionEnabling()
            if (shouldUpdateBetterGroup && canUpdateBestGroup) {
                val request = getUpdateMentionGroupRequest(shouldUpdateBetterGroup = true)
                // The updater may return null, in which case the selected group stays as it is.
                mentionGroupUpdater(request)
                    ?.let { updateBetterGroup(it) }
            } else {
                val request = getUpdateMentionGroupRequest(shouldUpdateBetterGroup = false)
                mentionGroupUpdater(request)
                    ?.let { updateBetterGroup(it) }
            }
        }
    }

    @VisibleForTesting
    internal fun getUpdateMentionGroupRequest(
        shouldUpdateBetterGroup: Boolean,
    ): UpdateMentionGroupInteractor.Request {
        // Group mentions and user mentions are sent as separate id lists. Every mention that is
        // not a group is treated as a user.
        val mentions = view.mentions
        val (groups, users) = mentions.partition(Mention::isGroup)
        return UpdateMentionGroupInteractor.Request(
            postGroupId = selectedGroupId!!,
            fetchAuthorizedGroups = shouldUpdateBetterGroup,
            mentionedUserIds = users.map(Mention::id),
            mentionedGroupsIds = groups.map(Mention::id),
        )
    }

    private fun updateBetterGroup(betterGroupId: String?) {
        // A returned id that matches none of the loaded groups is ignored, and
        // `canUpdateBestGroup` stays true.
        val group = groups!!.firstOrNull { it.id.raw == betterGroupId }
        if (group != null) {
            canUpdateBestGroup = false
            selectedGroupId = group.id.raw
            contentUiModel = contentUiModel.copy(
                groupName = group.name,
            )
        }
    }

    /**
     * The view is told only about mentions whose displayed `disabled` flag differs from
     * `disabledMentionIds`. The error slot is then either set to the disabled-mention error or
     * cleared, which also replaces any other error shown there.
     */
    @VisibleForTesting
    internal fun updateMentionEnabling() {
        val mentionsWereDisabled = view.mentions.map { mention ->
            val mentionIsDisabled = disabledMentionIds.contains(mention.id)
            if (mention.disabled != mentionIsDisabled) {
                view.updateMentionEnabling(mention.id, mentionIsDisabled)
            }
            mentionIsDisabled
        }
        contentUiModel = contentUiModel.copy(
            error = if (mentionsWereDisabled.any { it }) {
                uiModelMapper.disabledMentionError
            } else {
                null
            },
        )
    }

    override fun onAttachmentPermissionDenied() {
        contentUiModel = contentUiModel.copy(
            error = uiModelMapper.permissionError,
        )
    }

    override fun onAttachmentPicked(filePath: String) {
        uiScope.launch {
            initJob.join() // the upload needs the group selected during start
            // A failed load or a missing group means there is no upload destination, so the pick
            // is dropped.
            if (initJob.isCancelled || selectedGroupId == null) return@launch

            val attachment = Attachment(id = null, filePath = filePath)
            this@CreatePostPresenter.attachment = attachment
            uploadAttachment(attachment)
        }
    }

    /**
     * The UI shows the attachment at progress 0 before the upload starts. Each status from the
     * upload flow then updates the same attachment model.
     */
    private fun uploadAttachment(attachment: Attachment) {
        uploadJob?.cancel()
        setNewAttachment(
            uiModelMapper.getAttachment(attachment).copy(progress = 0),
        )
        uploadJob = uiScope.launch {
            val request = UploadInteractor.Request(
                mediaToUpload = MediaToUpload.fromFile(attachment.filePath),
                source = MediaSource(selectedGroupId!!, MediaSource.Collection.Group),
                language = getMediaLanguage(),
            )
            uploader.upload(request).collect { status ->
                when (status) {
                    is UploadInteractor.Status.Success -> onAttachmentUploaded(status.mediaId)
                    // Uploaded but still processing shows 100% but sets no id, so publishing stays
                    // disabled until Success.
                    UploadInteractor.Status.UploadedAndProcessing -> onAttachmentUploading(100)
                    is UploadInteractor.Status.Uploading -> onAttachmentUploading(status.progress)
                    is UploadInteractor.Status.Failure -> onAttachmentUploadFailed()
                }
            }
        }
    }

    /**
     * Uses the course's language when a course id is given and the course is found. Otherwise it
     * falls back to the current locale language.
     */
    @VisibleForTesting
    internal suspend fun getMediaLanguage(): String {
        val courseId = params.courseId ?: return localeRepository.currentLanguage
        return courseRepository.getCourse(courseId.toId(), Duration.ZERO)
            .getOrNull()
            ?.currentLanguage
            ?: localeRepository.currentLanguage
    }

    /**
     * Progress is ignored if the attachment was removed from the model in the meantime.
     */
    private fun onAttachmentUploading(progress: Int) {
        contentUiModel = contentUiModel.copy(
            attachment = contentUiModel.attachment
                ?.copy(progress = progress),
        )
    }

    /**
     * Storing the id in both the draft and the UI model is what lets `isPublishEnabled` return
     * true.
     */
    @VisibleForTesting
    internal fun onAttachmentUploaded(mediaId: Id<Media>) {
        attachment = attachment?.copy(id = mediaId.raw)
        setNewAttachment(
            contentUiModel.attachment
                ?.copy(
                    id = mediaId.raw,
                    progress = 100,
                ),
        )
    }

    /**
     * The attachment keeps a null id, so publishing stays disabled until a retry succeeds or the
     * attachment is removed.
     */
    @VisibleForTesting
    internal fun onAttachmentUploadFailed() {
        setNewAttachment(
            contentUiModel.attachment
                ?.copy(
                    progress = null,
                    uploadError = uiModelMapper.uploadError,
                ),
        )
    }

    override fun onRemoveAttachment() {
        uploadJob?.cancel()
        attachment = null
        setNewAttachment(null)
    }

    /**
     * Retries with the same file path. It does nothing if no attachment is set.
     */
    override fun onRetryAttachmentUpload() {
        attachment?.let { uploadAttachment(it) }
    }

    /**
     * Publishing is disabled while the request runs and re-enabled after any response, including
     * failure.
     */
    override fun onPublishComment(
        content: String,
        mentions: List<Mention>,
        forceUnpin: Boolean,
    ) {
        uiScope.launch {
            contentUiModel = contentUiModel.copy(
                publishEnabled = false,
                publishing = true,
            )
            val request = createPublishPostRequest(content, mentions, forceUnpin)
            val response = postPublisher.publish(request)
            contentUiModel = contentUiModel.copy(publishEnabled = true, publishing = false)
            when (response) {
                is PublishPostInteractor.Response.Success ->
                    view
                        .setPostPublished(response.postId, content, mentions, attachment?.id, isPinned)

                is PublishPostInteractor.Response.NeedsUnpinConfirmation ->
                    view.askPinReplacement(contentUiModel.groupName ?: "")

                is PublishPostInteractor.Response.Failure -> setError()
            }
        }
    }

    private fun setError() {
        contentUiModel = contentUiModel.copy(
            error = uiModelMapper.publishError,
        )
    }

    /**
     * `targetId` and `groupId` differ when `params` gives an explicit target. Both need a selected
     * group, or `!!` throws.
     */
    private fun createPublishPostRequest(
        content: String,
        mentions: List<Mention>,
        forceUnpin: Boolean,
    ) = PublishPostInteractor.Request(
        collectionType = params.collectionType,
        targetId = targetId,
        courseId = params.courseId,
        programId = params.programId,
        groupId = selectedGroupId!!,
        message = content,
        attachmentId = attachment?.id,
        mentions = mentions,
        isPinned = isPinned,
        forceUnpin = forceUnpin,
    )

    /**
     * Same publishing flow as `onPublishComment`, but with no pin handling or unpin confirmation.
     */
    override fun onPublishReply(repliedPostId: String, content: String, mentions: List<Mention>) {
        uiScope.launch {
            contentUiModel = contentUiModel.copy(publishEnabled = false, publishing = true)
            val request = createPublishReplyRequest(repliedPostId, content, mentions)
            val response = replyPublisher.publish(request)
            contentUiModel = contentUiModel.copy(publishEnabled = true, publishing = false)
            when (response) {
                is PublishReplyInteractor.Response.Success ->
                    view.setReplyPublished(
                        repliedPostId = repliedPostId,
                        replyId = response.replyId,
                        content = content,
                        mentions = mentions,
                        attachmentId = attachment?.id,
                    )

                PublishReplyInteractor.Response.Failure -> {
                    contentUiModel = contentUiModel.copy(
                        error = uiModelMapper.publishError,
                    )
                }
            }
        }
    }

    /**
     * Unlike the post request, a reply carries no group, target or pin fields, only the replied
     * post id.
     */
    private fun createPublishReplyRequest(
        repliedPostId: String,
        content: String,
        mentions: List<Mention>,
    ) = PublishReplyInteractor.Request(
        collection = params.collectionType,
        repliedPostId = repliedPostId,
        content = content,
        attachmentId = attachment?.id,
        mentions = mentions,
    )
}
