/*
 * Runs a product search whenever searchText changes and publishes the results as a list of
 * sections. The constructor observes searchText forever, so each new value calls search. search
 * trims the text, clears the results when it is blank, and otherwise queries the catalogue in the
 * background. loadMore asks a pageable section for its next page, and onCleared removes the
 * observer.
 */
package com.raltedor.platformapplication.features.search.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.epoxy.EpoxySection;
import com.raltedor.platformapplication.epoxy.SectionCallbacks;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Product search as the customer types: the text of the search box and the matching products as
 * one section, empty when nothing matches.
 */
public class SearchPageViewModel extends ViewModel {
    public final MutableLiveData<String> searchText = new MutableLiveData<>("");
    public final MutableLiveData<List<EpoxySection>> sections = new MutableLiveData<>(new ArrayList<>());
    /**
     * A read-only view of sections for observers outside.
     */
    public final LiveData<List<EpoxySection>> results = sections;

    private final Config config;
    private final ProductDao catalogue;
    /**
     * Kept in a field so onCleared can remove the same instance, since observeForever has no
     * lifecycle that would remove it.
     */
    private final Observer<String> queryObserver = this::search;
    private String lastQuery = "";

    @Inject
    public SearchPageViewModel(Config config, ProductDao catalogue) {
        this.config = config;
        this.catalogue = catalogue;
        // searchText already holds a value, so this first call runs search at once and the results
        // start empty.
        searchText.observeForever(queryObserver);
    }

    public void reset() {
        // setValue notifies the observer right away, which clears the results.
        searchText.setValue("");
    }

    public void onClearSearchClicked() {
        reset();
    }

    // Only the answer to the latest text is shown.
    private void search(String text) {
        String query = text == null ? "" : text.trim();
        // Updated before the request so that answers to older text can be told apart. With "mil"
        // then "milk", a late answer for "mil" no longer matches and is dropped.
        lastQuery = query;
        if (query.isEmpty()) {
            sections.setValue(new ArrayList<>());
            return;
        }
        BackgroundTask.run(() -> {
            JSONObject params = new JSONObject().put("q", query);
            JSONObject answer = catalogue.getProducts(params);
            List<Item> items = JsonUtils.list(answer.optJSONArray("items"), Item::from);
            List<EpoxySection> list = new ArrayList<>();
            if (!items.isEmpty()) {
                list.add(new EpoxySection.SearchResultsSection<>(items, query, params, answer, query, config.isFashionTheme(), config.isPharmaTheme()));
            }
            return list;
        }, list -> {
            if (query.equals(lastQuery)) {
                sections.setValue(list);
            }
        }, error -> {});
    }

    public void loadMore(String idPrefix) {
        for (EpoxySection section : sections.getValue()) {
            if (section.idPrefix.equals(idPrefix) && section instanceof SectionCallbacks.Pageable) {
                SectionCallbacks.Pageable results = (SectionCallbacks.Pageable) section;
                if (!results.hasMore()) {
                    return;
                }
                results.startLoading();
                BackgroundTask.run(() -> {
                    // The stored params are copied through toString, so adding "page" leaves the
                    // section's own object unchanged.
                    JSONObject query = new JSONObject(results.getQueryParams().toString()).put("page", results.getPage());
                    return JsonUtils.list(catalogue.getProducts(query).optJSONArray("items"), Item::from);
                }, items -> {
                    results.addPage(items);
                    // The same list is set again only to notify observers that a section grew.
                    sections.setValue(sections.getValue());
                }, error -> {});
            }
        }
    }

    @Override
    protected void onCleared() {
        searchText.removeObserver(queryObserver);
    }
}
