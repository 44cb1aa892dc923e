package com.ralmelia.svgcso;

import android.os.Bundle;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The block coordinator's open trips (SND_Menu's trip closer tile): "Close Trip" closes one once
 * none of its delivery points waits for delivery.
 */
public class snd_show_open_trip extends snd_list_screen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list(R.layout.activity_snd_show_open_trip, "EXEC sp_getOpenTripbyBCMobile ?", "Close Trip", "EXEC sp_CloseTrip ?, ?",
                "Trip Closed Successfully.....");
    }

    @Override
    String row(ResultSet rs) throws SQLException {
        return "DRS No-" + rs.getString("DRSNO") + "  " + rs.getString("TripDate")
                + "\nVehicle No-" + rs.getString("Vehicle_No") + "  Driver-" + rs.getString("DriverName")
                + "\nDelivery Points-" + rs.getString("Sch_Count") + "  Packets-" + rs.getString("Pkt_Count")
                + "\nPending Delivery-" + rs.getString("Pending");
    }
}
