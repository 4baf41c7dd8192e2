/*
 * Converts between the domain Company and the DbCompany row. The id goes through raw and toId, and
 * syncedAt goes through Timestamp and its milliseconds.
 */
package com.m360.mobile.database.company

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId

internal fun DbCompany.toModel(): Company {
    return Company(
        id = id.toId(),
        name = name,
        forceSso = forceSso,
        salesType = salesType,
        hasCatalog = hasCatalog,
        syncedAt = Timestamp(syncedAt)
    )
}

/**
 * Reverses toModel, so a stored company reads back with the same field values.
 */
internal fun Company.toDb(): DbCompany {
    return DbCompany(
        id = id.raw,
        name = name,
        forceSso = forceSso,
        salesType = salesType,
        hasCatalog = hasCatalog,
        syncedAt = syncedAt.milliseconds
    )
}
