/*
 * Robolectric tests of three small rules: how the data-binding mapper picks a binding class from a
 * view's layout tag, how latitude and longitude convert to TM coordinates, and where hyphens go in
 * phone numbers. Each test builds its inputs directly and checks the result.
 */
package kr.e777.daeriya.jang1335;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.e777.daeriya.jang1335.databinding.ActivityDepositBindingImpl;
import kr.e777.daeriya.jang1335.util.TMConvert;
import kr.e777.daeriya.jang1335.util.Utils;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void mapperBindsByTag() {
        DataBinderMapperImpl m = new DataBinderMapperImpl();
        int id = R.layout.activity_deposit;
        // The inflated root carries the tag from its layout XML, so the mapper returns the deposit
        // binding for the matching id.
        assertTrue(m.getDataBinder(null, inflate(id), id) instanceof ActivityDepositBindingImpl);
        View wrong = inflate(id);
        // If the tag names another layout, getDataBinder throws even though the layout id matches.
        wrong.setTag("layout-xxhdpi/activity_intro_0");
        assertThrows(IllegalArgumentException.class, () -> m.getDataBinder(null, wrong, id));
        // Each of the three resource-qualified folders for activity_main resolves to the same
        // layout id.
        for (String q : new String[]{"layout-xxhdpi", "layout-h700dp-xxxhdpi", "layout-h730dp-xxxhdpi"}) {
            assertEquals(R.layout.activity_main, m.getLayoutId(q + "/activity_main_0"));
        }
        // A tag that is not known gives 0 rather than an exception.
        assertEquals(0, m.getLayoutId("layout/unknown_0"));
        assertEquals("activity", m.convertBrIdToString(1));
    }

    @Test
    public void latLonToCentralBeltTm() {
        double[] tm = new TMConvert().LLToTM(37.566535, 126.9779692);
        // The expected easting and northing must each match within 0.01.
        assertEquals(198053.647, tm[0], 0.01);
        assertEquals(451888.916, tm[1], 0.01);
    }

    @Test
    public void phoneNumberHyphens() {
        // Area code 02 is split off as two digits, so nine digits become 2-3-4 and ten digits
        // become 2-4-4. Other area codes take three digits, input that already has hyphens is
        // returned unchanged, and an eight-digit 1588 number is split 4-4.
        assertEquals("02-123-4567", Utils.phoneNumberHyphenAdd("021234567"));
        assertEquals("02-1234-5678", Utils.phoneNumberHyphenAdd("0212345678"));
        assertEquals("031-123-4567", Utils.phoneNumberHyphenAdd("0311234567"));
        assertEquals("010-1234-5678", Utils.phoneNumberHyphenAdd("010-1234-5678"));
        assertEquals("1588-1234", Utils.phoneNumberHyphenAdd("15881234"));
    }

    private View inflate(int id) {
        // The view is inflated with no parent so that it stays the root that carries the layout
        // tag.
        return LayoutInflater.from(ctx).inflate(id, null);
    }
}
