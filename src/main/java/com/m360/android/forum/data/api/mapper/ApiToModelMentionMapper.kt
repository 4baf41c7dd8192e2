/*
 * Converts an API mention to the model mention; only a collection of exactly "groups" marks it as
 * a group, and any other value does not.
 */
package com.m360.android.forum.data.api.mapper

import com.m360.android.core.utils.mapper.Mapper
import com.m360.android.forum.data.api.entity.ApiMention
import com.m360.mobile.forum.core.entity.Mention
import javax.inject.Inject

public class ApiToModelMentionMapper @Inject constructor() : Mapper<ApiMention, Mention> {

    override fun map(value: ApiMention): Mention = Mention(
        id = value.id,
        isGroup = value.collection == "groups",
        disabled = value.disabled
    )
}
