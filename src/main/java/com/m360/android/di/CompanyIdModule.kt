/*
 * Gives Dagger a string named companyId by loading the account user and reading its company id.
 */
package com.m360.android.di

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrThrow
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.runBlocking

@Module
internal class CompanyIdModule {
    @Provides
    @Named("companyId")
    fun provideCompanyId(accountRepository: AccountRepository): String = runBlocking(Dispatchers.IO) {
        accountRepository.getAccountUser().getOrThrow().companyId.raw
    }
}
