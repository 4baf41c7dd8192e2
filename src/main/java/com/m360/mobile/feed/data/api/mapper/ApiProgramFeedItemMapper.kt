package com.m360.mobile.feed.data.api.mapper

import com.m360.mobile.feed.core.entity.ProgramFeedItem
import com.m360.mobile.feed.data.api.ApiFeedItem
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.toId

internal class ApiProgramFeedItemMapper {

    /**
     * Like the course mapper, the item id doubles as the program id and is also the source of
     * publicationDate.
     */
    fun map(apiFeedItem: ApiFeedItem.Program): ProgramFeedItem = ProgramFeedItem(
        id = apiFeedItem.self._id,
        date = Timestamp.fromIso8601String(apiFeedItem.date),
        programId = apiFeedItem.self._id.toId(),
        authorId = apiFeedItem.self.author.toId(),
        publicationDate = Timestamp.fromObjectId(apiFeedItem.self._id),
        likes = apiFeedItem.self.likes?.toLikes(),
    )
}
