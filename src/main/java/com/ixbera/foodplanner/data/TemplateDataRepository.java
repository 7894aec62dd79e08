/*
 * Implements the template repository as a direct pass-through to one injected remote data source.
 * Add and edit take whole TemplateItem objects, while delete takes only an id. Each returns the
 * remote Single as is, with no mapping, caching or local state.
 */
package com.ixbera.foodplanner.data;

import com.ixbera.foodplanner.data.source.TemplateDataSource;
import com.ixbera.foodplanner.domain.model.TemplateItem;
import com.ixbera.foodplanner.domain.repository.TemplateRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class TemplateDataRepository implements TemplateRepository {

    private TemplateDataSource.Remote remoteDataSource;

    @Inject
    public TemplateDataRepository(TemplateDataSource.Remote remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Single<List<TemplateItem>> getTemplateItems() {
        return this.remoteDataSource.getTemplateItems();
    }

    @Override
    public Single<String> deleteTemplateItem(String id) {
        return this.remoteDataSource.deleteTemplateItem(id);
    }

    @Override
    public Single<TemplateItem> addTemplateItem(TemplateItem item) {
        return this.remoteDataSource.addTemplateItem(item);
    }

    /**
     * The whole item is passed, so the remote source must find the template to replace from the
     * item itself, since no separate id is given.
     */
    @Override
    public Single<TemplateItem> editTemplateItem(TemplateItem item) {
        return this.remoteDataSource.editTemplateItem(item);
    }

}
