/*
 * Passes list a read-only setup with no action, update or success text, so snd_list_screen hides
 * every row button. row turns each manifest row into four lines.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;

import java.sql.ResultSet;
import java.sql.SQLException;

/** The manifests the block coordinator received, latest first (SND_Menu's received tile). */
public class snd_vehicle_received extends snd_list_screen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list(R.layout.activity_snd_vehicle_received, "EXEC sp_GetManifestForReceivedbyMobile ?", null, null, null);
    }

    @Override
    String row(ResultSet rs) throws SQLException {
        // Every column is read by name, so the procedure's result must contain all ten. A null
        // value appears as the text "null" in the concatenation.
        return "Manifest No-" + rs.getString("ManifestNo") + "  " + rs.getString("ManifestDate")
                + "\nReceived-" + rs.getString("ReceivedDate") + "  Mother Hub-" + rs.getString("MotherHUB")
                + "\nVehicle No-" + rs.getString("VehicleNo") + "  Driver-" + rs.getString("DriverName") + " " + rs.getString("DriverMobile")
                + "\nDelivery Points-" + rs.getString("AWCCount") + "  Regular Pkt-" + rs.getString("RegularPkt") + "  XL Pkt-" + rs.getString("XLPkt");
    }
}
