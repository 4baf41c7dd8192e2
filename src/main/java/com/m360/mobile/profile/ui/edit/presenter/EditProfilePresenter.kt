/*
 * Drives the edit-profile screen: it loads the logged user into a `Content` model, tracks text
 * edits against a baseline snapshot, uploads new profile pictures and banners, saves the text
 * fields, and emits navigation events. Screen state is published through `uiModel`, upload
 * progress through `uploadUiModel`, and one-off navigation through `navigation`. `start` must
 * succeed before the other entry points do real work, because `userId` and `initialProfile` are
 * set only then and `updateContent` changes nothing unless the model is `Content`. Image changes
 * go from upload to the matching interactor and then refresh the image in `Content`, while text
 * changes go through `updateContent` and then `updateSavingModel`, which compares against
 * `initialProfile`.
 */
package com.m360.mobile.profile.ui.edit.presenter

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaSource
import com.m360.mobile.media.core.entity.MediaToUpload
import com.m360.mobile.media.core.interactor.UploadInteractor
import com.m360.mobile.profile.core.interactor.GetLoggedUserInteractor
import com.m360.mobile.profile.core.interactor.UpdateBannerInteractor
import com.m360.mobile.profile.core.interactor.UpdateProfileInteractor
import com.m360.mobile.profile.core.interactor.UpdateProfilePictureInteractor
import com.m360.mobile.profile.core.model.UserProfileUpdate
import com.m360.mobile.profile.navigation.EditProfileNavigation
import com.m360.mobile.profile.ui.edit.model.EditProfileUiModel
import com.m360.mobile.profile.ui.edit.model.EditProfileUiModel.Content
import com.m360.mobile.profile.ui.edit.model.UploadUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements `CoroutineScope` by delegating to `uiScope`, so every `launch` here runs in that
 * scope and is cancelled along with it.
 */
internal class EditProfilePresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: EditProfileUiModelMapper,
    private val getLoggedUserInteractor: GetLoggedUserInteractor,
    private val updateBannerInteractor: UpdateBannerInteractor,
    private val updateProfilePictureInteractor: UpdateProfilePictureInteractor,
    private val updateProfileInteractor: UpdateProfileInteractor,
    private val uploadInteractor: UploadInteractor,
    private val userImageFactory: UserImageFactory,
    private val localeRepository: LocaleRepository,
) : CoroutineScope by uiScope {
    /**
     * Set in `start` only on a successful load; upload requests and refreshed image URLs read it
     * afterwards.
     */
    private lateinit var userId: Id<User>
    /**
     * Holds the most recently started upload so `onUploadCancelled` can stop it.
     */
    private var currentUploadJob: Job? = null

    /**
     * Starts as `Loading`, then becomes either `Content` or the mapper's error model.
     */
    private val _uiModel: MutableStateFlow<EditProfileUiModel> = MutableStateFlow(EditProfileUiModel.Loading)
    val uiModel: StateFlow<EditProfileUiModel> = _uiModel

    /**
     * `null` means no upload is shown; a non-null value carries the file path, progress and
     * processing flag.
     */
    private val _uploadUiModel: MutableStateFlow<UploadUiModel?> = MutableStateFlow(null)
    val uploadUiModel: StateFlow<UploadUiModel?> = _uploadUiModel

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped
     * rather than kept for a later collector.
     */
    private val _navigation: MutableSharedFlow<EditProfileNavigation> = MutableSharedFlow()
    val navigation: SharedFlow<EditProfileNavigation> = _navigation

    /**
     * Snapshot of the eight text fields, used to count modifications and to decide whether
     * quitting needs confirmation; it is replaced after each successful save.
     */
    private lateinit var initialProfile: Profile

    /**
     * Becomes true once any save, picture or banner update succeeds, and is reported through
     * `Quit`.
     */
    private var isProfileUpdated = false

    fun start() {
        // Resetting to `Loading` first means that calling `start` again reloads the screen from
        // scratch.
        _uiModel.value = EditProfileUiModel.Loading

        launch {
            val loggedUserResponse = getLoggedUserInteractor.get()

            // If the response is neither `Success` nor `Failure`, the model stays `Loading`.
            if (loggedUserResponse is GetLoggedUserInteractor.Response.Success) {
                userId = loggedUserResponse.user.id

                val content =
                    uiModelMapper.map(
                        accountUser = loggedUserResponse.accountUser,
                        user = loggedUserResponse.user,
                    )
                // The baseline is taken from the content being published, so the modification
                // count starts at 0.
                initialProfile = content.toProfile()
                _uiModel.value = content
            } else if (loggedUserResponse is GetLoggedUserInteractor.Response.Failure) {
                _uiModel.value = uiModelMapper.mapError(loggedUserResponse.error)
            }
        }
    }

    fun onNewProfilePicChosen(filePath: String) {
        uploadImage(filePath, ::updateProfilePicture)
    }

    private suspend fun updateProfilePicture(mediaId: Id<Media>) {
        when (updateProfilePictureInteractor.updateProfilePicture(mediaId)) {
            UpdateProfilePictureInteractor.Response.Success -> {
                isProfileUpdated = true
                // Image updates set `isProfileUpdated` but leave `initialProfile` and the
                // modification count alone, because `Profile` holds only text fields.
                updateContent { it.copy(profilePic = userImageFactory.getFreshPortrait(userId)) }
            }

            is UpdateProfilePictureInteractor.Response.Failure -> {
                // Errors accumulate in `errorMessages` until the UI acknowledges each one through
                // `onErrorDisplayed`.
                val error = Strings.get("error_profile_pic_update_failed")

                updateContent { it.copy(errorMessages = it.errorMessages + error) }
            }
        }
    }

    fun onNewBannerChosen(
        filePath: String,
        height: Int,
        width: Int,
    ) {
        // A rejected banner never starts an upload, so `uploadUiModel` is left untouched.
        if (!isBannerSizeCorrect(height, width)) {
            val errorMessage = Strings.get("error_banner_size_incorrect")
            updateContent { it.copy(errorMessages = it.errorMessages + errorMessage) }
            return
        }

        uploadImage(filePath, ::updateBanner)
    }

    private suspend fun updateBanner(mediaId: Id<Media>) {
        when (updateBannerInteractor.updateBanner(mediaId)) {
            UpdateBannerInteractor.Response.Success -> {
                isProfileUpdated = true
                updateContent {
                    it.copy(
                        banner = userImageFactory.getFreshBanner(userId),
                    )
                }
            }

            is UpdateBannerInteractor.Response.Failure -> {
                updateContent {
                    val errorMessage =
                        Strings.get("error_banner_update_failed")
                    it.copy(errorMessages = it.errorMessages + errorMessage)
                }
            }
        }
    }

    /**
     * Shared by the picture and banner paths, which differ only in the `onSuccess` step that runs
     * once the server returns a media id.
     */
    private fun uploadImage(
        filePath: String,
        onSuccess: suspend (Id<Media>) -> Unit,
    ) {
        // Set synchronously before launching, so the UI shows the file at progress 0 at once.
        _uploadUiModel.value = createUploadUiModel(filePath)

        currentUploadJob =
            launch {
                val uploadRequest = getUploadRequest(filePath)

                // On `Success` the upload model is cleared first and then `onSuccess` runs with
                // the new media id; every other status goes to `onUploading`.
                uploadInteractor.upload(uploadRequest).collectLatest { status ->
                    if (status is UploadInteractor.Status.Success) {
                        _uploadUiModel.value = null
                        onSuccess(status.mediaId)
                    } else {
                        onUploading(status)
                    }
                }
            }
    }

    private fun createUploadUiModel(filePath: String) =
        UploadUiModel(
            uploadingFilePath = filePath,
            isUploaded = false,
            isProcessing = false,
            progress = 0,
        )

    /**
     * Builds the request from the file path, a user-collection source keyed by `userId.raw`, and
     * the current language; `userId` must already be set.
     */
    private fun getUploadRequest(filePath: String) =
        UploadInteractor.Request(
            mediaToUpload = MediaToUpload.fromFile(filePath),
            source = MediaSource(userId.raw, MediaSource.Collection.User),
            language = localeRepository.currentLanguage,
        )

    private fun onUploading(status: UploadInteractor.Status) {
        when (status) {
            is UploadInteractor.Status.Uploading -> {
                // The copy happens only while a model exists, so a status arriving after
                // cancellation or failure does not bring the progress UI back.
                uploadUiModel.value?.let {
                    _uploadUiModel.value =
                        it.copy(
                            progress = status.progress,
                        )
                }
            }

            // Once the upload has finished and processing begins, progress is pinned to 100 and
            // `isProcessing` turns on.
            UploadInteractor.Status.UploadedAndProcessing -> {
                uploadUiModel.value?.let {
                    _uploadUiModel.value =
                        it.copy(
                            isProcessing = true,
                            progress = 100,
                        )
                }
            }

            is UploadInteractor.Status.Failure -> {
                // An upload failure just hides the progress UI; no error message is added.
                _uploadUiModel.value = null
            }

            else -> Unit
        }
    }

    fun onUploadCancelled() {
        // Cancelling the job stops collection of the upload flow, so no later status or
        // `onSuccess` runs for it.
        currentUploadJob?.cancel()
        _uploadUiModel.value = null
    }

    fun onFirstNameChanged(firstName: String) {
        updateContentAndSavingModel { it.copy(firstName = firstName) }
    }

    fun onLastNameChanged(lastName: String) {
        updateContentAndSavingModel { it.copy(lastName = lastName) }
    }

    fun onBiographyChanged(biography: String) {
        updateContentAndSavingModel { it.copy(biography = biography) }
    }

    fun onOrganizationChanged(organization: String) {
        updateContentAndSavingModel { it.copy(organization = organization) }
    }

    fun onJobChanged(job: String) {
        updateContentAndSavingModel { it.copy(job = job) }
    }

    fun onPhoneChanged(phone: String) {
        updateContentAndSavingModel { it.copy(phone = phone) }
    }

    fun onLinkedInChanged(linkedIn: String) {
        updateContentAndSavingModel { it.copy(linkedIn = linkedIn) }
    }

    fun onTwitterChanged(twitter: String) {
        updateContentAndSavingModel { it.copy(twitter = twitter) }
    }

    /**
     * Every text edit recomputes the modification count right after applying the change.
     */
    private fun updateContentAndSavingModel(lambda: (Content) -> Content) {
        updateContent(lambda)
        updateSavingModel()
    }

    /**
     * Does nothing unless the current model is `Content`, so edits made during loading or on the
     * error screen are dropped.
     */
    private fun updateContent(modifyContent: (Content) -> Content) {
        (uiModel.value as? Content)?.let {
            _uiModel.value = modifyContent(it)
        }
    }

    /**
     * For example, changing the first name and the phone gives a count of 2, so the message is
     * built with 2 and save is shown; reverting both brings the count back to 0 and hides save.
     */
    private fun updateSavingModel() {
        updateContent { content ->
            val differenceWith = content.toProfile().countDifferenceWith(initialProfile)

            val savingUiModel =
                content.savingModel.copy(
                    modificationCountMessage = Strings.get("modification_count", differenceWith),
                    isSaveVisible = differenceWith != 0,
                )

            content.copy(savingModel = savingUiModel)
        }
    }

    fun onSave() {
        // `currentContent` is captured here, so the request sends these values even if the user
        // keeps typing while the save runs.
        val currentContent = uiModel.value as? Content ?: return

        _uiModel.value =
            currentContent.copy(
                savingModel = currentContent.savingModel.copy(isSaving = true),
            )

        launch {
            val updateProfileRequest =
                UpdateProfileInteractor.Request(
                    userProfileUpdate =
                        UserProfileUpdate(
                            firstName = currentContent.firstName,
                            lastName = currentContent.lastName,
                            bio = currentContent.biography,
                            occupation = currentContent.job,
                            organization = currentContent.organization,
                            phone = currentContent.phone,
                            twitter = currentContent.twitter,
                            linkedIn = currentContent.linkedIn,
                        ),
                )

            when (val response = updateProfileInteractor.updateProfile(updateProfileRequest)) {
                UpdateProfileInteractor.Response.Success -> {
                    // The baseline becomes the content that was sent, so edits typed after saving
                    // started still count as changes.
                    updateContent {
                        initialProfile = currentContent.toProfile()
                        isProfileUpdated = true
                        it.copy(
                            savingModel =
                                it.savingModel.copy(
                                    isSaveVisible = false,
                                    isSaving = false,
                                ),
                        )
                    }
                    // Recomputing from the new baseline resets the message and visibility; without
                    // it `isSaveVisible` would stay false until the next edit.
                    updateSavingModel()
                }

                is UpdateProfileInteractor.Response.Failure -> {
                    // The error model replaces the whole `Content`, so the unsaved values are no
                    // longer on screen.
                    _uiModel.value = uiModelMapper.mapError(response.error)
                }
            }
        }
    }

    fun onChangePassword() {
        launch { _navigation.emit(EditProfileNavigation.ChangePassword) }
    }

    fun onErrorDisplayed(error: String) {
        updateContent { content ->
            val errorMessages =
                content.errorMessages.toMutableList().apply {
                    // `remove` drops only the first matching entry, so a message added twice has
                    // to be acknowledged twice.
                    remove(error)
                }
            content.copy(errorMessages = errorMessages)
        }
    }

    fun onQuitWithConfirmation() {
        // When the model is not `Content`, `profile` is null and the method quits at once; only
        // text fields are compared, so pending image changes never trigger confirmation.
        val profile = (uiModel.value as? Content)?.toProfile()
        if (profile != null && profile != initialProfile) {
            updateContent { it.copy(isQuitValidationVisible = true) }
        } else {
            quit()
        }
    }

    fun onCancelQuit() {
        updateContent { it.copy(isQuitValidationVisible = false) }
    }

    fun onConfirmQuit() {
        quit()
    }

    private fun quit() {
        // The `Quit` event carries whether anything was saved during this session.
        launch { _navigation.emit(EditProfileNavigation.Quit(isProfileUpdated)) }
    }

    /**
     * Both sides must be strictly larger than the minimums: 1000×360 is rejected, while 1001×361
     * is accepted.
     */
    private fun isBannerSizeCorrect(
        imageHeight: Int,
        imageWidth: Int,
    ) = imageHeight > BANNER_IMAGE_MIN_HEIGHT && imageWidth > BANNER_IMAGE_MIN_WIDTH

    companion object {
        private const val BANNER_IMAGE_MIN_WIDTH = 1000
        private const val BANNER_IMAGE_MIN_HEIGHT = 360
    }
}

/**
 * Keeps only the eight editable text fields, leaving images, errors and saving state out of
 * comparisons.
 */
private fun EditProfileUiModel.Content.toProfile() = Profile(
    firstName = firstName,
    lastName = lastName,
    biography = biography,
    organization = organization,
    job = job,
    phone = phone,
    linkedIn = linkedIn,
    twitter = twitter
)

/**
 * Counts the fields that differ, giving 0 to 8; changing only the job and Twitter yields `[false,
 * false, false, false, true, false, false, true]`, which counts to 2.
 */
private fun Profile.countDifferenceWith(profile: Profile) = listOf(
    firstName != profile.firstName,
    lastName != profile.lastName,
    biography != profile.biography,
    organization != profile.organization,
    job != profile.job,
    phone != profile.phone,
    linkedIn != profile.linkedIn,
    twitter != profile.twitter
).count { it }
