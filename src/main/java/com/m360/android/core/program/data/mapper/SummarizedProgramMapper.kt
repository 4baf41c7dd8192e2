/*
 * Builds a SummarizedProgram either from a server widget or from a stored program, with
 * DurationMapper combining the duration and its unit in both cases. A missing name or author
 * becomes an empty string on both paths, and a stored program's id must be set.
 */
package com.m360.android.core.program.data.mapper

import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.program.data.api.entity.ApiProgramWidget
import com.m360.android.core.program.data.realm.entity.RealmProgram
import com.m360.android.core.training.mapper.DurationMapper
import com.m360.mobile.training.data.api.progressFromProgram
import javax.inject.Inject

class SummarizedProgramMapper @Inject constructor(
    private val durationMapper: DurationMapper,
) {

    /**
     * progress comes from the widget through progressFromProgram, and the author id is the
     * widget's author field as sent.
     */
    fun map(widget: ApiProgramWidget): SummarizedProgram = SummarizedProgram(
        id = widget.id,
        name = widget.name,
        authorId = widget.author,
        description = widget.description,
        duration = durationMapper.map(widget.duration, widget.durationUnit),
        progress = widget.progress.progressFromProgram(),
    )

    /** A stored program keeps no progress: it comes from the user's attempts (GetProgramProgress). */
    fun map(program: RealmProgram): SummarizedProgram = SummarizedProgram(
        id = program.id!!,
        name = program.name.orEmpty(),
        authorId = program.author.orEmpty(),
        description = program.description,
        duration = durationMapper.map(program.duration, program.durationUnit),
        progress = null,
    )
}
