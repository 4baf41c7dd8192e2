/*
 * Turns a model mention back into its API form, writing collection "groups" for groups and "users"
 * for everything else.
 */
package com.m360.android.forum.data.api.mapper

import com.m360.android.core.utils.mapper.Mapper
import com.m360.android.forum.data.api.entity.ApiMention
import com.m360.mobile.forum.core.entity.Mention

public class ModelToApiMentionMapper : Mapper<Mention, ApiMention> {

    override fun map(value: Mention): ApiMention = ApiMention(
        id = value.id,
        collection = if (value.isGroup) "groups" else "users",
        disabled = value.disabled
    )
}
