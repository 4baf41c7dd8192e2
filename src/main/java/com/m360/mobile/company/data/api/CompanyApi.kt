/*
 * Fetches one company by id over HTTP and returns either the decoded record or the thrown error
 * inside an Either.
 */
package com.m360.mobile.company.data.api

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

internal class CompanyApi(private val apiClient: HttpClient) {
    suspend fun getCompany(companyId: Id<Company>): Either<ApiCompany, Throwable> = try {
        Success(apiClient.get<ApiCompany>(path = "companies/${companyId.raw}"))
    } catch (e: Throwable) {
        Failure(e)
    }
}
