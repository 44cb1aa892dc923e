package com.ralmelia.svgcso;

import android.os.Bundle;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Manifests on their way from the mother hub to the block coordinator (SND_Menu's receiving tile):
 * "Receive" records one as received by the user; its delivery points can then go on a DRS.
 */
public class snd_vehicle_receiving extends snd_list_screen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list(R.layout.activity_snd_vehicle_receiving, "EXEC sp_GetManifestForReceivingbyMobile ?", "Receive",
                "EXEC sp_UpdateManifestReceived ?, ?", "Manifest Received Successfully.....");
    }

    @Override
    String row(ResultSet rs) throws SQLException {
        return "Manifest No-" + rs.getString("ManifestNo") + "  " + rs.getString("ManifestDate")
                + "\nMother Hub-" + rs.getString("MotherHUB")
                + "\nVehicle No-" + rs.getString("VehicleNo") + "  Driver-" + rs.getString("DriverName") + " " + rs.getString("DriverMobile")
                + "\nDelivery Points-" + rs.getString("AWCCount") + "  Regular Pkt-" + rs.getString("RegularPkt") + "  XL Pkt-" + rs.getString("XLPkt");
    }
}
