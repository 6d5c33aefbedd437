/*
 * Turns a JSON object of job filter categories into a JobFilterResponse. Each top-level member
 * except "last_update" is an object: its "term" object becomes the category's FilterType, and its
 * optional "children" object holds subcategories, each with its own "term". buildFilterType reads
 * that shape at both levels, using the Gson instance that deserialize stores first.
 */
package com.solvirel.misc.injection.network;

import com.solvirel.model.entity.search.FilterCategory;
import com.solvirel.model.entity.search.FilterType;
import com.solvirel.model.entity.search.JobFilterResponse;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JobFilterDeserializer implements JsonDeserializer<JobFilterResponse> {

    private static final String LAST_UPDATE_PROPERTY = "last_update";
    private static final String CHILDREN_PROPERTY = "children";
    private static final String TERM_PROPERTY = "term";
    private Gson gson;

    @Override
    public JobFilterResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A default Gson, so FilterType fields don't get the configured date format.
        this.gson = new Gson();
        List<FilterCategory> categories = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) json).entrySet()) {
            if (!entry.getKey().equals(LAST_UPDATE_PROPERTY)) {
                List<FilterType> subCategories = new ArrayList<>();
                FilterType term = buildFilterType(entry);
                // For example {"x": {"term": {...}, "children": {"y": {"term": {...}}}}} gives one
                // category with one subcategory.
                JsonElement jsonElement = entry.getValue().getAsJsonObject().get(CHILDREN_PROPERTY);
                // A missing, null or array-valued children member leaves the category with an
                // empty subcategory list.
                if (jsonElement instanceof JsonObject) {
                    for (Map.Entry<String, JsonElement> child : ((JsonObject) jsonElement).entrySet()) {
                        subCategories.add(buildFilterType(child));
                    }
                }

                categories.add(new FilterCategory(term, subCategories));
            }
        }

        return new JobFilterResponse(categories);
    }

    private FilterType buildFilterType(Map.Entry<String, JsonElement> entry) {
        // Throws NullPointerException when an entry has no "term" member, because get returns
        // null.
        return gson.fromJson(entry.getValue().getAsJsonObject().get(TERM_PROPERTY).getAsJsonObject(), FilterType.class);
    }
}
