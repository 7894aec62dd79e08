package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.TemplateDataRepository;
import com.ixbera.foodplanner.data.source.TemplateDataSource;
import com.ixbera.foodplanner.data.source.remote.TemplateRemoteDataSource;
import com.ixbera.foodplanner.domain.repository.TemplateRepository;

import dagger.Provides;

/**
 * This module is responsible for all Template's repository dependencies creation.
 */
@dagger.Module
public class TemplateRepositoryModule {

    /**
     * Requests for the Remote interface receive the concrete TemplateRemoteDataSource, a new one
     * for each screen, built for the plan stored when the screen opens.
     */
    @Provides
    TemplateDataSource.Remote provideTemplateRemoteDataSource(
            TemplateRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    /**
     * Requests for TemplateRepository receive the injected TemplateDataRepository as is.
     */
    @Provides
    TemplateRepository provideTemplateRepository(
            TemplateDataRepository templateDataRepository) {
        return templateDataRepository;
    }

}
