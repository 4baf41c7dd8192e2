/*
 * Connects the Batch push SDK to the session lifecycle. On app creation it sets the configuration,
 * activity callbacks and notification icon. On app start and login the account user's id becomes
 * the Batch identifier, and logout clears it.
 */
package com.m360.android.util

import android.app.Application
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import com.batch.android.LoggerLevel
import com.m360.android.R
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.boundary.SessionListener
import com.m360.mobile.pushnotifications.core.interactor.SendBatchApiKeyInteractor

class BatchManager(
    private val application: Application,
    private val accountRepository: AccountRepository,
    private val sendBatchApiKeyInteractor: SendBatchApiKeyInteractor,
) : SessionListener {

    /**
     * Read from string resources on each access. The same key configures the SDK and is sent to
     * the interactor.
     */
    private val apiKey
        get() = application.getString(R.string.batchApiKey)

    override suspend fun onAppCreated() {
        Batch.setConfig(Config(apiKey).setLoggerLevel(LoggerLevel.INTERNAL))
        application.registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
        Batch.Push.setSmallIconResourceId(R.drawable.notification_app_icon)
    }

    override suspend fun onAppStarted() {
        setBatchIdAndApiKey()
    }

    override suspend fun onLogin() {
        setBatchIdAndApiKey()
    }

    private suspend fun setBatchIdAndApiKey() {
        accountRepository.getAccountUser().onSuccess { user ->
            Batch.User.editor().setIdentifier(user.id.raw).save()
        }.onSuccess {
            sendBatchApiKeyInteractor.execute(SendBatchApiKeyInteractor.Request(apiKey))
        }
    }

    override suspend fun onLogout() {
        Batch.User.editor().setIdentifier(null).save()
    }
}
