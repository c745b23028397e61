// Stand-in for the phone's geocoding service under Robolectric: reverse-geocodes to the nearest of
// a few known places (registered as a shadow in src/test/resources/robolectric.properties).
package kr.e777.daeriya.jang1335.stubs;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class GeocoderStub {

    private static final Object[][] PLACES = {
            {37.5665, 126.9780, "서울특별시", "중구", "태평로1가"},
            {37.4979, 127.0276, "서울특별시", "강남구", "역삼동"},
            {35.1595, 126.8526, "광주광역시", "서구", "치평동"},
            {35.1796, 129.0756, "부산광역시", "연제구", "연산동"},
    };

    /**
     * Returns at most one address, the nearest of four fixed places, without range checks, unlike
     * Android's Geocoder, which queries a service and throws IllegalArgumentException on
     * out-of-range coordinates.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Object[] nearest = PLACES[0];
        for (Object[] place : PLACES) {
            if (distance(place, latitude, longitude) < distance(nearest, latitude, longitude)) {
                nearest = place;
            }
        }
        Address address = new Address(Locale.KOREA);
        address.setAdminArea((String) nearest[2]);
        address.setSubLocality((String) nearest[3]);
        address.setThoroughfare((String) nearest[4]);
        address.setAddressLine(0, "대한민국 " + nearest[2] + " " + nearest[3] + " " + nearest[4]);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        List<Address> result = new ArrayList<>();
        if (maxResults > 0) {
            result.add(address);
        }
        return result;
    }

    private static double distance(Object[] place, double latitude, double longitude) {
        return Math.hypot((Double) place[0] - latitude, (Double) place[1] - longitude);
    }
}
