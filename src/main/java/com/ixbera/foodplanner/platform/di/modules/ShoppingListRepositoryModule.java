package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.ShoppingListDataRepository;
import com.ixbera.foodplanner.data.source.ShoppingListDataSource;
import com.ixbera.foodplanner.data.source.remote.ShoppingListRemoteDataSource;
import com.ixbera.foodplanner.domain.repository.ShoppingListRepository;

import dagger.Provides;

/**
 * This module is responsible for all shopping list's repository dependencies creation.
 */
@dagger.Module
public class ShoppingListRepositoryModule {

  /**
   * Requests for the Remote interface receive the concrete ShoppingListRemoteDataSource, a new one
   * for each screen, built for the plan stored when the screen opens.
   */
  @Provides
  ShoppingListDataSource.Remote provideShoppingListRemoteDataSource(
      ShoppingListRemoteDataSource remoteDataSource) {
    return remoteDataSource;
  }

  /**
   * Requests for ShoppingListRepository receive the injected ShoppingListDataRepository as is.
   */
  @Provides
  ShoppingListRepository provideShoppingListRepository(
      ShoppingListDataRepository shoppingListDataRepository) {
    return shoppingListDataRepository;
  }

}
