/*
 * Binds FoodPlanDataSource.Local, FoodPlanDataSource.Remote and FoodPlanRepository to
 * FoodPlanLocalDataSource, FoodPlanRemoteDataSource and FoodPlanDataRepository, returning each
 * argument unchanged. Every binding is @Singleton, so within one component each interface resolves
 * to a single shared instance. Any component that includes this module must itself be annotated
 * @Singleton for these scoped bindings to be accepted.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.FoodPlanDataRepository;
import com.ixbera.foodplanner.data.source.FoodPlanDataSource;
import com.ixbera.foodplanner.data.source.local.FoodPlanLocalDataSource;
import com.ixbera.foodplanner.data.source.remote.FoodPlanRemoteDataSource;
import com.ixbera.foodplanner.domain.repository.FoodPlanRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FoodPlanRepositoryModule {

    /**
     * Scoping the interface binding keeps one Local instance per component, whatever scope the
     * concrete class has.
     */
    @Provides
    @Singleton
    FoodPlanDataSource.Local provideFoodPlanLocalDataSource(FoodPlanLocalDataSource foodPlanLocalDataSource){
        return foodPlanLocalDataSource;
    };

    @Provides
    @Singleton
    FoodPlanDataSource.Remote provideFoodPlanRemoteDataSource(FoodPlanRemoteDataSource foodPlanRemoteDataSource){
        return foodPlanRemoteDataSource;
    };

    @Provides
    @Singleton
    FoodPlanRepository provideFoodPlanRepository(FoodPlanDataRepository foodPlanDataRepository){
        return foodPlanDataRepository;
    };
}
