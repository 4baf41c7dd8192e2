/*
 * Registers the classroom feature with Koin as three modules, which getClassroomCommonModules
 * returns together. Every definition is a factory, so each lookup builds a new instance. The
 * presenters take interactors from attendanceSheetModule and slotSelectionModule, and those
 * interactors take the repository from coreModule, so the modules resolve fully only when loaded
 * together.
 */
package com.m360.mobile.classroom.di

import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.classroom.core.interactor.CheckInToAttendanceSheetInteractor
import com.m360.mobile.classroom.core.interactor.GetAttendanceSheetInteractor
import com.m360.mobile.classroom.core.interactor.GetClassroomSlotsInteractor
import com.m360.mobile.classroom.data.CachedClassroomRepository
import com.m360.mobile.classroom.data.api.ClassroomApi
import com.m360.mobile.classroom.ui.ClassroomAnalytics
import com.m360.mobile.classroom.ui.attendancesheet.AttendanceSheetPresenter
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionPresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Callers resolving the presenter must pass a CoroutineScope as a parameter, because no definition
 * supplies one through get().
 */
val coreModule = module {
    // region DataSource
    factory { ClassroomApi(client = get()) }
    // Bound to the interface type, so interactors asking for ClassroomRepository receive the
    // cached implementation; classroomDao must be declared in another loaded module.
    factory<ClassroomRepository> {
        CachedClassroomRepository(
            classroomApi = get(),
            classroomDao = get(),
        )
    }
    // endregion

    // region UI
    factory { (coroutineScope: CoroutineScope) ->
        AttendanceSheetPresenter(
            uiScope = coroutineScope,
            getAttendanceSheet = get(),
            checkInToAttendanceSheet = get(),
            errorUiModelMapper = get(),
        )
    }
    // endregion
}

val slotSelectionModule = module {
    factory { GetClassroomSlotsInteractor(classroomRepository = get()) }

    // region UI
    factory { (coroutineScope: CoroutineScope) ->
        SlotSelectionPresenter(
            uiScope = coroutineScope,
            getClassroomSlots = get(),
            errorUiModelMapper = get(),
        )
    }
    factory { ClassroomAnalytics(analyticsManager = get()) }
    // endregion
}

val attendanceSheetModule = module {
    factory {
        GetAttendanceSheetInteractor(
            accountRepository = get(),
            classroomRepository = get(),
            userRepository = get(),
        )
    }
    factory { CheckInToAttendanceSheetInteractor(classroomRepository = get()) }
}

/**
 * Factories resolve lazily, so the order of this list does not affect resolution.
 */
fun getClassroomCommonModules(): List<Module> = listOf(coreModule, slotSelectionModule, attendanceSheetModule)
