/*
 * Converts a JSON object of filter categories into a JobFilterResponse, skipping last_update. Each
 * member yields a FilterCategory: its own term object becomes the top FilterType, and the term
 * objects of its children members become the subcategories, all mapped by a default Gson.
 */
package pl.pelrania.solvirel.misc.injection.network;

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

import pl.pelrania.solvirel.model.entity.search.FilterCategory;
import pl.pelrania.solvirel.model.entity.search.FilterType;
import pl.pelrania.solvirel.model.entity.search.JobFilterResponse;

public class JobFilterDeserializer implements JsonDeserializer<JobFilterResponse> {

    private static final String CHILDREN_PROPERTY = "children";
    private static final String LAST_UPDATE_PROPERTY = "last_update";
    private static final String TERM_PROPERTY = "term";
    private Gson gson;

    @Override public JobFilterResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        gson = new Gson();

        List<FilterCategory> categories = new ArrayList<>();
        for(Map.Entry<String,JsonElement> entry : ((JsonObject)json).entrySet()){
            if(entry.getKey().equals(LAST_UPDATE_PROPERTY)) continue;
            List<FilterType> subCategories = new ArrayList<>();
            FilterType term = buildFilterType(entry);

            // A missing children member, or one that is not an object (null or array), leaves the
            // subcategory list empty rather than failing.
            JsonElement jsonElement = entry.getValue().getAsJsonObject().get(CHILDREN_PROPERTY);
            if(jsonElement instanceof JsonObject) {
                for (Map.Entry<String, JsonElement> child : ((JsonObject) jsonElement).entrySet()) {
                    subCategories.add(buildFilterType(child));
                }
            }
            // For {"c":{"term":T,"children":{"k":{"term":U}}}} this adds a category with term T
            // and subcategories [U].
            categories.add(new FilterCategory(
                    term,
                    subCategories
            ));
        }
        return new JobFilterResponse(categories);
    }

    private FilterType buildFilterType(Map.Entry<String, JsonElement> entry) {
        // A member without a term object fails here: a missing term gives NullPointerException,
        // and a non-object term gives IllegalStateException.
        return gson.fromJson(entry.getValue().getAsJsonObject().get(TERM_PROPERTY).getAsJsonObject(), FilterType.class);
    }
}
