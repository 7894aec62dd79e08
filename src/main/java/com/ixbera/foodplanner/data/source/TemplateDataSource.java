/*
 * Declares reactive remote operations on template items: list, add, edit, and delete by id, which
 * yields a String. Local declares nothing.
 */
package com.ixbera.foodplanner.data.source;

import com.ixbera.foodplanner.domain.model.TemplateItem;

import io.reactivex.Single;

import java.util.List;

public interface TemplateDataSource {

    interface Remote {
        Single<List<TemplateItem>> getTemplateItems();

        Single<TemplateItem> addTemplateItem(TemplateItem templateItem);

        Single<TemplateItem> editTemplateItem(TemplateItem newItem);

        Single<String> deleteTemplateItem(String id);
    }

    interface Local {
    }
}
