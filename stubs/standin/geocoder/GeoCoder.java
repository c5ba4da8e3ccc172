package standin.geocoder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.Http;

/**
 * Stand-in for the geocoder server (network/geocoder: ApiGeoCoder, GeoCoderClient), which can't be
 * had here. GET v2/get?lat&lng answers {"country": code} of the country whose bounding box, from
 * countries.json beside this file, holds the point (the smallest box where boxes overlap), and
 * 404 when none does.
 */
public class GeoCoder extends Http {

    private final JsonElement countries = data(GeoCoder.class, "countries.json");

    public GeoCoder() {
        super("/");
    }

    @Override
    protected Answer answer(Request request) {
        if (!request.is("GET", "v2", "get")) {
            return error(404, "no such endpoint");
        }
        double lat = Double.parseDouble(request.query.get("lat"));
        double lng = Double.parseDouble(request.query.get("lng"));
        String country = null;
        double smallest = Double.MAX_VALUE;
        for (JsonElement element : countries.getAsJsonArray()) {
            JsonObject box = element.getAsJsonObject();
            double south = box.get("south").getAsDouble(), north = box.get("north").getAsDouble();
            double west = box.get("west").getAsDouble(), east = box.get("east").getAsDouble();
            double area = (north - south) * (east - west);
            if (lat >= south && lat <= north && lng >= west && lng <= east && area < smallest) {
                country = box.get("country").getAsString();
                smallest = area;
            }
        }
        if (country == null) {
            return error(404, "no country at " + lat + "," + lng);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("country", country);
        return ok(answer);
    }
}
