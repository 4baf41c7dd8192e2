/*
 * Tests the headband mapping for feed items. HeadbandUiModelMapper yields null when there are no
 * user ids and only then skips building the texts. Otherwise it carries the ids and the given
 * texts. HeadbandUserItemsBuilder turns a user count and up to two users into named items joined
 * by an "and" string. When a user is absent it falls back to a summary item, which changes with
 * the count. A fake string provider wraps each key in brackets so the assertions show which string
 * key was asked for.
 */
package com.m360.mobile.feed.ui.presenter.mapper.component

import com.m360.mobile.feed.ui.model.component.HeadbandUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HeadbandUiModelMapperTest {

    private fun user(id: String) = User(
        id = Id(id), name = "Name $id", mail = "$id@m360", job = null, firstName = null, lastName = null, phone = null,
        linkedInLink = null, twitterLink = null, biography = null, organisationName = null, modifiedAt = null,
        syncedAt = Timestamp.now(),
    )

    /**
     * Returning "[key]" for every key lets the expected values name the resource keys directly.
     */
    private val builder = HeadbandUserItemsBuilder(stringsProvider = { "[$it]" })
    private val texts = HeadbandUiModel.Texts(suffix = "liked", userListTitle = "Likes", userListSubtitle = "")

    @Test
    fun `no users means no headband, and its texts are never built`() {
        // The texts lambda throws if called, so a null result with no exception shows the texts
        // are built lazily and skipped here.
        val headband = HeadbandUiModelMapper().map(emptyList(), null, null, buildTexts = { error("built") })

        assertNull(headband)
    }

    @Test
    fun `one, two or more users are named first, joined by and, then summed up as other people`() {
        val a = user("a")
        val b = user("b")

        // One user gives only the first item, with no "and" and no second item.
        assertEquals(HeadbandUiModel.UserItems(HeadbandUiModel.UserItem("Name a", a.id), null, null), builder.build(1, a, null))
        assertEquals(
            HeadbandUiModel.UserItems(HeadbandUiModel.UserItem("Name a", a.id), "[_and_]", HeadbandUiModel.UserItem("Name b", b.id)),
            builder.build(2, a, b),
        )
        // A count of 2 with no second user replaces that user with the "some_other_people"
        // summary, which has no id.
        assertEquals(
            HeadbandUiModel.UserItems(HeadbandUiModel.UserItem("Name a", a.id), "[_and_]", HeadbandUiModel.UserItem("[some_other_people]", null)),
            builder.build(2, a, null),
        )
        // With no first user, a count of 5 yields only the "some_people" summary, and the second
        // user passed in is not named.
        assertEquals(
            HeadbandUiModel.UserItems(null, null, HeadbandUiModel.UserItem("[some_people]", null)),
            builder.build(5, null, b),
        )
    }

    @Test
    fun `a headband carries its users' ids and the given texts`() {
        val ids = listOf<Id<User>>(Id("a"))

        // This overload takes the texts as a value, and one id with a user is enough to get a
        // headband.
        val headband = HeadbandUiModelMapper().map(ids, user("a"), null, texts)!!

        assertEquals(ids, headband.userIds)
        assertEquals(texts, headband.texts)
    }
}
