/*
 * Searches the location finder by place name or by pincode, then checks the result rows and the
 * not-found path. find builds a fresh screen, types the query, calls the button handler directly
 * and reads results only after idle().
 */
package com.ralmelia.svgcso;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LocationPincodeTest extends OutletTest {

    private LocationPincode find(String place) {
        LocationPincode screen = Robolectric.buildActivity(LocationPincode.class).setup().get();
        ((EditText) screen.findViewById(R.id.txtLocationFinder)).setText(place);
        // The handler is called with null in place of a view, so the test relies on it not reading
        // its argument.
        screen.btn_LocationTrack(null);
        idle();
        return screen;
    }

    @Test
    public void servedPincodesOfAPlace() {
        ListView list = find("jaipur").findViewById(R.id.LocationFinder_Show);
        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("Jaipur GPO", text(first, R.id.lst4_Location));
        assertEquals("302001", text(first, R.id.lst4_PinCode));
        assertEquals("Jaipur", text(first, R.id.lst4_District));
        assertEquals("Jaipur DCC", text(first, R.id.lst4_DCC));
        assertEquals("Rajasthan", text(first, R.id.lst4_State));
        // A pincode works as a query as well as a place name.
        assertEquals("Kota City", text(row((ListView) find("324001").findViewById(R.id.LocationFinder_Show), 0), R.id.lst4_Location));
    }

    @Test
    public void unknownOrUnservedPlaces() {
        LocationPincode screen = find("Ganganagar");
        assertEquals("Location not found..", ShadowToast.getTextOfLatestToast());
        // An unmatched query also clears the input field.
        assertEquals("", ((EditText) screen.findViewById(R.id.txtLocationFinder)).getText().toString());
    }
}
