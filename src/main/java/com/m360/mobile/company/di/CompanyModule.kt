/*
 * Declares Koin factories, so each injection builds a new company API or repository.
 */
package com.m360.mobile.company.di

import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.company.data.CachedCompanyRepository
import com.m360.mobile.company.data.CompanyDao
import com.m360.mobile.company.data.api.CompanyApi
import org.koin.dsl.module

val companyModule = module {
    factory { CompanyApi(get()) }
    // Callers asking for CompanyRepository get the cached implementation, built from injected
    // dependencies.
    factory<CompanyRepository> { CachedCompanyRepository(get(), get<CompanyDao>()) }
}
