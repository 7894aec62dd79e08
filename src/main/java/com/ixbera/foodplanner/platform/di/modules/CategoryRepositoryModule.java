/*
 * Binds the category interfaces to concrete classes. A request for CategoryDataSource.Remote gets
 * the injected CategoryRemoteDataSource, and a request for CategoryRepository gets the injected
 * CategoryDataRepository; each is returned unchanged.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.CategoryDataRepository;
import com.ixbera.foodplanner.data.source.CategoryDataSource;
import com.ixbera.foodplanner.data.source.remote.CategoryRemoteDataSource;
import com.ixbera.foodplanner.domain.repository.CategoryRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class CategoryRepositoryModule {

    @Provides
    CategoryDataSource.Remote provideCategoryRemoteDataSource(CategoryRemoteDataSource categoryRemoteDataSource){
        return categoryRemoteDataSource;
    };

    @Provides
    CategoryRepository provideCategoryRepository(CategoryDataRepository categoryDataRepository){
        return categoryDataRepository;
    };
}
