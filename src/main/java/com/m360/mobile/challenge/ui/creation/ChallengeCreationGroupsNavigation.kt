/*
 * Holds group identifiers as a challenge creation navigation payload.
 */
package com.m360.mobile.challenge.ui.creation

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id

data class ChallengeCreationGroupsNavigation(val groupIds: List<Id<Group>>)
