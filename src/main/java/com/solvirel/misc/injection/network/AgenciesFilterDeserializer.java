/*
 * Flattens a JSON object whose members, apart from "last_update", are arrays of agency filters
 * into one AgencyFilterResponse list. deserialize walks the top-level members in their order and
 * hands each array element to buildAgencyFilter. buildAgencyFilter relies on the Gson instance
 * that deserialize stores in a field first, so it must not run before deserialize.
 */
package com.solvirel.misc.injection.network;

import com.solvirel.model.entity.search.AgencyFilter;
import com.solvirel.model.entity.search.AgencyFilterResponse;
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

public class AgenciesFilterDeserializer implements JsonDeserializer<AgencyFilterResponse> {

    private static final String LAST_UPDATE_PROPERTY = "last_update";

    private Gson gson;

    @Override
    public AgencyFilterResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A fresh default Gson, not the configured one, so the registered date format does not
        // reach AgencyFilter fields.
        this.gson = new Gson();
        List<AgencyFilter> agencyFilters = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) json).entrySet()) {
            if (!entry.getKey().equals(LAST_UPDATE_PROPERTY)) {
                JsonArray array = (JsonArray) entry.getValue();
                for (JsonElement jsonElement : array) {
                    agencyFilters.add(buildAgencyFilter(jsonElement));
                }
            }
        }

        return new AgencyFilterResponse(agencyFilters);
    }

    private AgencyFilter buildAgencyFilter(JsonElement jsonElement) {
        return gson.fromJson(jsonElement.getAsJsonObject(), AgencyFilter.class);
    }


}
