package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.TemplateDataRepository;
import com.ixbera.foodplanner.data.source.TemplateDataSource;
import com.ixbera.foodplanner.data.source.remote.TemplateRemoteDataSource;
import com.ixbera.foodplanner.domain.repository.TemplateRepository;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * This module is responsible for all Template's repository dependencies creation.
 */
@dagger.Module
public class TemplateRepositoryModule {

    /**
     * Requests for the Remote interface receive the concrete TemplateRemoteDataSource, with one
     * shared instance under Singleton scope.
     */
    @Provides
    @Singleton
    TemplateDataSource.Remote provideTemplateRemoteDataSource(
            TemplateRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    /**
     * Requests for TemplateRepository receive the injected TemplateDataRepository as is.
     */
    @Provides
    @Singleton
    TemplateRepository provideTemplateRepository(
            TemplateDataRepository templateDataRepository) {
        return templateDataRepository;
    }

}
