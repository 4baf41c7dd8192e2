/*
 * Models the states of the sessions screen: loading, error, empty, or content holding a session
 * list with a refreshing flag.
 */
package com.m360.mobile.dashboard.ui.mysessions.model

import com.m360.mobile.dashboard.ui.EndDate
import com.m360.mobile.dashboard.ui.LearnersToRevive
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.util.Id

sealed class MySessionsUiModel {
	object Loading : MySessionsUiModel()
	data class Error(val error: ErrorUiModel) : MySessionsUiModel()
	data class Content(
		val sessions: List<Session>,
		val isRefreshing: Boolean,
	) : MySessionsUiModel() {
		/**
		 * Each row pairs the session's id with its title, end date and learners to revive.
		 */
		data class Session(
			val id: Id<com.m360.mobile.dashboard.core.entity.Session>,
			val title: String,
			val endDate: EndDate,
			val learnersToRevive: LearnersToRevive
		)
	}

	object Empty : MySessionsUiModel()
}
