/*
 * Exposes one fixed ClassroomInSessionUiModel built at construction; its two slots share times and
 * place and differ in colour, day and the final flag, which is true only on the second.
 */
package com.m360.android.classroom.ui.view.session

import androidx.compose.ui.graphics.Color

/**
 * Sample classrooms for the session previews: one with two slots, the second of them struck out.
 */
class ClassroomInSessionPreviewModelProvider {

    val classroomWithCourses = ClassroomInSessionUiModel(
        title = "Classroom Title",
        slots = listOf(
            SlotInSessionViewUiModel(Color(0xFF36B37E), "Sep 24, 2022", "9:00am - 5:00pm", "Room 12, 10 Sample Street", false),
            SlotInSessionViewUiModel(Color(0xFFEB4040), "Sep 25, 2022", "9:00am - 5:00pm", "Room 12, 10 Sample Street", true),
        ),
    )
}
