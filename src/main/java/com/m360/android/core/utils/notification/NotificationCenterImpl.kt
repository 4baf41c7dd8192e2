/*
 * Posts app notifications through the Android NotificationManager and, on API 26 and later, sets
 * up the channels and groups they are posted to. Construction deletes three legacy channels and
 * creates two groups and five channels before any notification is shown. Each public show method
 * funnels into showNotification, which builds a NotificationCompat notification and posts it under
 * a fixed notification id, so a new post with the same id replaces the previous one. Info and
 * download notifications both go to the downloads channel but use different ids, and
 * cancelDownloadNotification removes only the download one.
 */
package com.m360.android.core.utils.notification

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import javax.inject.Inject

class NotificationCenterImpl @Inject constructor(
    private val context: Context
) : NotificationCenter {

    /**
     * Resolved on first use, which on API 26 and later happens inside init.
     */
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    init {
        // Channels exist only from API 26; on older versions the channel id given to the builder
        // has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannels()
    }

    override fun showInfoNotification(title: String, message: String?) {
        showNotification(DOWNLOADS_CHANNEL_ID, INFO_NOTIFICATION_ID, title, message)
    }

    override fun showDownloadNotification(title: String, message: String?) {
        showNotification(DOWNLOADS_CHANNEL_ID, DOWNLOAD_NOTIFICATION_ID, title, message)
    }

    /**
     * Shares DOWNLOAD_NOTIFICATION_ID with showDownloadNotification, so repeated progress updates
     * replace one notification instead of stacking.
     */
    override fun showDownloadProgressNotification(
        title: String,
        message: String?,
        max: Int,
        progress: Int,
        indeterminate: Boolean
    ) {
        showNotification(
            channelId = DOWNLOADS_CHANNEL_ID,
            notificationId = DOWNLOAD_NOTIFICATION_ID,
            title = title,
            message = message,
            block = { setProgress(max, progress, indeterminate) }
        )
    }

    /**
     * Cancels by id only, so an info notification on the same channel stays visible.
     */
    override fun cancelDownloadNotification() {
        notificationManager.cancel(DOWNLOAD_NOTIFICATION_ID)
    }

    /**
     * Posts through the same path and id as showDownloadNotification, so it replaces any download
     * notification already shown.
     */
    override fun showDownloadDebugNotification(title: String, message: String?) {
        showDownloadNotification(title, message)
    }

    private fun showNotification(
        channelId: String,
        notificationId: Int,
        title: String,
        message: String?,
        block: NotificationCompat.Builder.() -> Unit = {}
    ) {
        NotificationCompat.Builder(context, getExistingChannelId(channelId)).apply {
            setContentTitle(title)
            setContentText(message)
            setSmallIcon(com.m360.android.R.drawable.notification_app_icon)
            priority = NotificationCompat.PRIORITY_DEFAULT
            setAutoCancel(true)
            // Messages longer than 15 characters get BigTextStyle so the full text can be expanded
            // rather than cut to one line; a message of exactly 15 characters keeps the plain
            // style.
            if (message != null && message.length > 15) {
                setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(message)
                )
            }
            // Applied last so the caller's settings, such as the progress bar, can override the
            // defaults set above.
            block(this)
        }.also { notificationBuilder ->
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

    /**
     * On API 26 and later, a channel id not registered with the manager falls back to the
     * announcements channel, so the post still has a channel to go to; below API 26 the id passes
     * through unchanged.
     */
    private fun getExistingChannelId(channelId: String): String {
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = notificationManager.notificationChannels

            if (channels.any { it.id == channelId }) channelId else ANNOUNCEMENTS_CHANNEL_ID

        } else channelId

        return result
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels() {
        // Legacy channels are removed first so they no longer appear among the app's channels in
        // system settings.
        deleteLegacyChannels(notificationManager)

        // Each group is created before the channels that refer to it through their group field.
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(
                DOWNLOADS_GROUP,
                context.getString(
                    com.m360.android.core.R.string.notification_group_downloads,
                ),
            )
        )

        notificationManager.createNotificationChannel(makeDownloadsChannel())

        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(
                EVENTS_GROUP,
                context.getString(
                    com.m360.android.core.R.string.notification_group_events,
                ),
            )
        )

        notificationManager.createNotificationChannel(makeProgramsChannel())
        notificationManager.createNotificationChannel(makeChallengesChannel())

        notificationManager.createNotificationChannel(makeAnnouncementsChannel())
        notificationManager.createNotificationChannel(makeSocialChannel())
    }

    private fun deleteLegacyChannels(manager: NotificationManager) {
        manager.deleteNotificationChannel(LEGACY_INFO_CHANNEL_ID)
        manager.deleteNotificationChannel(LEGACY_DOWNLOAD_CHANNEL_ID)
        manager.deleteNotificationChannel(LEGACY_DEBUG_CHANNEL_ID)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun makeDownloadsChannel() = NotificationChannel(
        DOWNLOADS_CHANNEL_ID,
        context.getString(
            com.m360.android.core.R.string.notification_channel_downloads,
        ),
        NotificationManager.IMPORTANCE_HIGH,
    ).apply {
        // A null sound makes this high-importance channel silent.
        setSound(null, null)
        description = context.getString(
            com.m360.android.core.R.string.notification_channel_downloads_description,
        )
        group = DOWNLOADS_GROUP
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun makeChallengesChannel() = NotificationChannel(
        CHALLENGES_CHANNEL_ID,
        context.getString(
            com.m360.android.core.R.string.notification_channel_challenges,
        ),
        NotificationManager.IMPORTANCE_DEFAULT,
    ).apply {
        description = context.getString(
            com.m360.android.core.R.string.notification_channel_challenges_description,
        )
        group = EVENTS_GROUP
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun makeProgramsChannel() = NotificationChannel(
        PROGRAMS_CHANNEL_ID,
        context.getString(
            com.m360.android.core.R.string.notification_channel_programs,
        ),
        NotificationManager.IMPORTANCE_DEFAULT,
    ).apply {
        description = context.getString(
            com.m360.android.core.R.string.notification_channel_programs_description,
        )
        group = EVENTS_GROUP
    }

    /**
     * Low importance means notifications on this channel make no sound.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun makeSocialChannel() = NotificationChannel(
        SOCIAL_CHANNEL_ID,
        context.getString(
            com.m360.android.core.R.string.notification_channel_social,
        ),
        NotificationManager.IMPORTANCE_LOW,
    ).apply {
        description = context.getString(
            com.m360.android.core.R.string.notification_channel_social_description,
        )
        group = EVENTS_GROUP
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun makeAnnouncementsChannel() = NotificationChannel(
        ANNOUNCEMENTS_CHANNEL_ID,
        context.getString(
            com.m360.android.core.R.string.notification_channel_announcements,
        ),
        NotificationManager.IMPORTANCE_LOW,
    ).apply {
        description = context.getString(
            com.m360.android.core.R.string.notification_channel_announcements_description,
        )
        group = EVENTS_GROUP
    }

    companion object Factory {
        /**
         * The only public constant here; it is not used within this class.
         */
        const val PUSH_CHANNEL_EXTRA = "from_push_channel"

        private const val DOWNLOADS_GROUP = "downloads_group"
        private const val EVENTS_GROUP = "events_group"

        private const val LEGACY_INFO_CHANNEL_ID = "info_channel"
        private const val LEGACY_DOWNLOAD_CHANNEL_ID = "download_channel"
        private const val LEGACY_DEBUG_CHANNEL_ID = "download_channel_debug"

        private const val DOWNLOADS_CHANNEL_ID = "downloads_channel"
        private const val CHALLENGES_CHANNEL_ID = "challenges_channel"
        private const val PROGRAMS_CHANNEL_ID = "programs_channel"
        private const val SOCIAL_CHANNEL_ID = "social_channel"
        private const val ANNOUNCEMENTS_CHANNEL_ID = "announcements_channel"

        /**
         * Two distinct ids let the info and download notifications coexist on the downloads
         * channel.
         */
        private const val INFO_NOTIFICATION_ID = 3535515
        private const val DOWNLOAD_NOTIFICATION_ID = 3532415
    }
}
