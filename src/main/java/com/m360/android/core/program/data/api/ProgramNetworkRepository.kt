/*
 * Wraps the backend service's program endpoints as blocking calls that run each request
 * synchronously on the calling thread, and each public method is declared to throw IOException.
 * Fetching a program makes extra requests: every module that has a classroom id gets its classroom
 * slot fetched, and the module is rewritten from it. The other methods each map a single endpoint
 * and return the body, one field of it, or nothing.
 */
package com.m360.android.core.program.data.api

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccess
import com.m360.android.core.network.requireSuccessAndBody
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.data.api.entity.ApiAddToOpenUsersResponse
import com.m360.android.core.program.data.api.entity.ApiClassroomSlot
import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.android.core.program.data.api.entity.ApiProgram
import com.m360.android.core.program.data.api.entity.RegistrationRequestArgs
import com.m360.android.core.utils.api.entity.IdListArguments
import java.io.IOException
import javax.inject.Inject

internal class ProgramNetworkRepository @Inject constructor(
    private val backend: Service360Interface
) {
    @Throws(IOException::class)
    fun get(id: String): ApiProgram = backend.getProgram(id)
        .execute()
        .requireSuccessAndBody()
        .withSyncEventReplacedByClassroomSlots()

    /**
     * Slot requests run one after another, one per module with a non-null classroomId. For
     * example, three modules of which two have classroom ids cost two extra requests. Modules
     * without a classroom id, or whose slot request failed, are kept as they are.
     */
    private fun ApiProgram.withSyncEventReplacedByClassroomSlots(): ApiProgram = copy(
        apiModules = apiModules.map { module: ApiModule ->
            val slot = module.classroomId.let {
                if (it == null) {
                    null
                } else {
                    fetchSlot(program = id, classroom = it)
                }
            }
            slot?.let {
                module.fillWithClassroomSlot(it)
            } ?: module
        }
    )

    // A failed slot request leaves the module unchanged
    private fun fetchSlot(program: String, classroom: String): ApiClassroomSlot? = try {
        // Only IOException is caught here, so any other exception from the call or the success
        // check escapes from get.
        backend
            .getClassroomSlot(program, classroom)
            .execute()
            .requireSuccessAndBody()
    } catch (e: IOException) {
        null
    }

    private fun ApiModule.fillWithClassroomSlot(slot: ApiClassroomSlot): ApiModule {
        // This repeats the caller's guard, so calling it on a module without a classroom id
        // returns the module unchanged.
        if (classroomId == null) return this
        // A virtual slot makes the module a WEBINAR with the slot location as url and a null
        // address. Otherwise it becomes a CLASSROOM with the location as address and a null url.
        return copy(
            classroomSlotId = slot.id,
            type = if (slot.isVirtual) {
                ApiModuleType.WEBINAR
            } else {
                ApiModuleType.CLASSROOM
            },
            name = slot.name,
            startDate = slot.startDate,
            endDate = slot.endDate,
            url = if (slot.isVirtual) slot.location else null,
            address = if (!slot.isVirtual) slot.location else null,
            message = slot.message,
            team = slot.team,
            medias = slot.medias
        )
    }

    /**
     * Only the isVisible field of the response body is returned.
     */
    @Throws(IOException::class)
    fun getProgramSessionVisibility(id: String) = backend.getProgramSessionVisibility(id)
        .execute()
        .requireSuccessAndBody()
        .isVisible

    /**
     * Only success is checked, not the body, so the result is the raw body and may be null.
     */
    @Throws(IOException::class)
    fun getProgramStatus(id: String) = backend.getProgramStatus(id)
        .execute()
        .requireSuccess()
        .body()

    /**
     * All ids are sent together in one request, wrapped in IdListArguments.
     */
    @Throws(IOException::class)
    fun getProgramWidgets(ids: Collection<String>) = backend.getProgramsWidget(IdListArguments(ids))
        .execute()
        .requireSuccessAndBody()

    @Throws(IOException::class)
    fun addOpenUser(id: String): ApiAddToOpenUsersResponse = backend.addToOpenUsers(id)
        .execute()
        .requireSuccessAndBody()

    /**
     * The response is dropped; only its success is checked.
     */
    @Throws(IOException::class)
    fun removeOpenUser(programId: String) {
        backend.removeFromOpenUsers(programId)
            .execute()
            .requireSuccess()
    }

    /**
     * The optional message is passed through RegistrationRequestArgs and may be null.
     */
    @Throws(IOException::class)
    fun requestRegistration(id: String, message: String?) {
        backend.requestProgramRegistration(
            id,
            RegistrationRequestArgs(message)
        )
            .execute()
            .requireSuccess()
    }

    @Throws(IOException::class)
    fun cancelRegistrationRequest(id: String) {
        backend.cancelProgramRegistrationRequest(id)
            .execute()
            .requireSuccess()
    }
}
