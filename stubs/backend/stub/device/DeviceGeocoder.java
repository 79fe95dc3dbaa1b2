package stub.device;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stub.backend.BackendServer;

/**
 * Stand-in for the device's geocoder (android.location.Geocoder), a service of the device's
 * location provider that this host doesn't have (Robolectric's own geocoder answers no address).
 * It is a Robolectric shadow, registered in src/test/resources/robolectric.properties, and asks
 * the location provider of the backend replacement (its maps endpoint at epod.backend.url) for
 * the place: a point is named after the nearest known place within 40 km, a name finds its place.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    private static final float NEAR_METRES = 40_000;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        Address place = place("lat=" + latitude + "&long=" + longitude);
        float[] metres = {Float.MAX_VALUE};
        if (place != null) {
            Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), metres);
        }
        return found(metres[0] <= NEAR_METRES ? place : null, maxResults);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        return found(place("address=" + URLEncoder.encode(locationName, StandardCharsets.UTF_8)), maxResults);
    }

    private static List<Address> found(Address place, int maxResults) {
        List<Address> addresses = new ArrayList<>();
        if (place != null && maxResults > 0) {
            addresses.add(place);
        }
        return addresses;
    }

    /** The place that the location provider finds for the query, or null when it knows none. */
    private static Address place(String query) throws IOException {
        String base = System.getProperty(BackendServer.PROPERTY);
        if (base == null) {
            throw new IOException("No geocoder service");
        }
        HttpURLConnection http = (HttpURLConnection) new URL(base + "location-provider/v2/geocode/locations?" + query).openConnection();
        if (http.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
            return null;
        }
        JsonObject dto;
        try (Reader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            dto = JsonParser.parseReader(in).getAsJsonObject();
        }
        Address address = new Address(Locale.US);
        address.setLatitude(dto.getAsJsonObject("location").get("lat").getAsDouble());
        address.setLongitude(dto.getAsJsonObject("location").get("lng").getAsDouble());
        address.setAddressLine(0, dto.get("formattedAddress").getAsString());
        for (JsonElement part : dto.getAsJsonArray("addressComponents")) {
            String type = part.getAsJsonObject().getAsJsonArray("types").get(0).getAsString();
            String name = part.getAsJsonObject().get("longName").getAsString();
            if (type.equals("locality")) {
                address.setLocality(name);
            } else if (type.equals("administrative_area_level_1")) {
                address.setAdminArea(name);
            }
        }
        return address;
    }
}
