/*
 * Contract for template items: list, add and edit emit items, while delete takes an id and emits a
 * String.
 */
package com.ixbera.foodplanner.domain.repository;

import com.ixbera.foodplanner.domain.model.TemplateItem;

import io.reactivex.Single;

import java.util.List;

public interface TemplateRepository {

    Single<List<TemplateItem>> getTemplateItems();
    Single<TemplateItem> addTemplateItem(TemplateItem item);
    Single<TemplateItem> editTemplateItem(TemplateItem item);
    Single<String> deleteTemplateItem(String id);

}
