/*
 * Shows the latitude and longitude saved in preferences. When the platform Geocoder resolves them,
 * it also shows the first address line of the first result.
 */
package kr.e777.daeriya.jang1335.ui;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ActivityLocationBinding;

//저장된 현재 위치와 주소
public class LocationActivity extends BaseActivity {

    private ActivityLocationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location);
        binding.setActivity(this);
        double lat = pref.getLocationLat(), lon = pref.getLocationLon();
        // The concatenation gives text such as 37.5, 127.0.
        binding.locationPosition.setText(lat + ", " + lon);
        try {
            List<Address> addresses = new Geocoder(mCtx).getFromLocation(lat, lon, 1);
            // A null or empty result leaves the address view as laid out, while a geocoder
            // exception clears it.
            if (addresses != null && !addresses.isEmpty()) {
                binding.locationAddress.setText(addresses.get(0).getAddressLine(0));
            }
        } catch (Exception e) {
            binding.locationAddress.setText("");
        }
    }
}
