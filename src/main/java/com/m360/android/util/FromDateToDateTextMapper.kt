/*
 * Formats a start and end DateTime as a localized range, using the shortest form the pair allows:
 * times on one day, day numbers within one month, or full date-times otherwise. Patterns come from
 * Joda and wording from string resources.
 */
package com.m360.android.util

import com.m360.android.R
import com.m360.android.core.resources.data.ResourcesRepository
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class FromDateToDateTextMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository
) {
    /**
     * Cases are tried in order, so a same-day pair never reaches the month check; DateTime
     * equality also compares chronology and zone. E.g. 3 and 5 March of one year both truncate to
     * 1 March 00:00 and give the month form, while the same date in two years does not.
     */
    fun map(startDate: DateTime, endDate: DateTime) = when {
        (startDate.withTimeAtStartOfDay() == endDate.withTimeAtStartOfDay()) -> mapSameDay(
            startDate,
            endDate
        )
        (startDate.withTimeAtStartOfMonth() == endDate.withTimeAtStartOfMonth()) -> mapSameMonth(
            startDate,
            endDate
        )
        else -> mapOther(startDate, endDate)
    }

    private fun mapSameDay(startDate: DateTime, endDate: DateTime): String {
        val simpleDateFormatter = DateTimeFormat.shortTime()
        return resourcesRepository.getString(
            R.string.from_starttime_to_endtime_on_date,
            simpleDateFormatter.print(startDate),
            simpleDateFormatter.print(endDate),
            DateTimeFormat.longDate().print(startDate)
        )
    }

    /**
     * Month name and year come from startDate alone, which is valid because both dates share them
     * here.
     */
    private fun mapSameMonth(startDate: DateTime, endDate: DateTime): String {
        return resourcesRepository.getString(
            R.string.from_startday_to_endday_of_month,
            DateTimeFormat.forPattern("dd").print(startDate),
            DateTimeFormat.forPattern("dd").print(endDate),
            DateTimeFormat.forPattern("MMMM").print(startDate),
            DateTimeFormat.forPattern("YYYY").print(startDate)
        )
    }

    private fun mapOther(startDate: DateTime, endDate: DateTime) = resourcesRepository.getString(
        R.string.from_startdate_to_enddate,
        DateTimeFormat.longDateTime().print(startDate),
        DateTimeFormat.longDateTime().print(endDate)
    )

    private fun DateTime.withTimeAtStartOfMonth() = withTimeAtStartOfDay().withDayOfMonth(1)
}
