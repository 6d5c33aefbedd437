/*
 * Flattens a JSON object whose members are arrays of agency filter objects into one
 * AgencyFilterResponse, skipping the last_update member. Elements are mapped by a default Gson,
 * not by the outer configured one.
 */
package pl.pelrania.solvirel.misc.injection.network;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.solvirel.model.entity.search.AgencyFilter;
import pl.pelrania.solvirel.model.entity.search.AgencyFilterResponse;

public class AgenciesFilterDeserializer implements JsonDeserializer<AgencyFilterResponse> {

    private static final String LAST_UPDATE_PROPERTY = "last_update";
    private Gson gson;

    @Override
    public AgencyFilterResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Set before the loop because buildAgencyFilter reads this field.
        gson = new Gson();

        List<AgencyFilter> agencyFilters = new ArrayList<>();
        // Order follows the members: {"last_update":…, "a":[x,y], "b":[z]} yields [x, y, z]; a
        // non-object root or a non-array member throws ClassCastException.
        for(Map.Entry<String,JsonElement> entry : ((JsonObject)json).entrySet()){
            if(entry.getKey().equals(LAST_UPDATE_PROPERTY)) continue;
            JsonArray array = (JsonArray) entry.getValue();
            for(JsonElement jsonElement : array) {
                agencyFilters.add(buildAgencyFilter(jsonElement));
            }
        }
        return new AgencyFilterResponse(agencyFilters);
    }

    private AgencyFilter buildAgencyFilter(JsonElement jsonElement) {
        return gson.fromJson(jsonElement.getAsJsonObject(), AgencyFilter.class);
    }
}
