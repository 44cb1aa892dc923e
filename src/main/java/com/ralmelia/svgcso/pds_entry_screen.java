package com.ralmelia.svgcso;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * What the PDS entry screens share, besides the photos of mb1_entry_screen: the user's mobile
 * number, a manifest's header (layout pds_manifest_header), spinner items and amounts.
 */
public class pds_entry_screen extends mb1_entry_screen {
    clsConnection11 c1 = new clsConnection11(this);
    ResultSet rs;

    String mobile() {
        return getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile", null);
    }

    /** The row of a manifest, or null with "No data available". */
    ResultSet manifest(String mNo) {
        try {
            ResultSet row = c1.SelectDS("EXEC sp_getManifestDetailsByMNo ?", mNo);
            if (row.next()) {
                return row;
            }
            Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        return null;
    }

    /** What a manifest carries: kits and oil, or the weighed items of a godam manifest. */
    static String load(ResultSet row) throws SQLException {
        return row.getString("ManifestType").equals("Godam")
                ? "Item Count-" + row.getString("ItemCount") + ", WT KG-" + row.getString("WT_KG") + ", Tare WT KG-" + row.getString("Tare_WT_KG")
                : "Kit-" + row.getString("Kit_Count") + " Oil-" + row.getString("Oil_OneLtr");
    }

    /** Fills the manifest header of the screen. */
    void showManifest(String mNo) {
        ResultSet row = manifest(mNo);
        try {
            if (row != null) {
                ((TextView) findViewById(R.id.pds_h_mNo)).setText("Manifest No-" + row.getString("ManifestNo") + " (" + row.getString("BlockName") + ")");
                ((TextView) findViewById(R.id.pds_h_vNo)).setText("Vehicle No-" + row.getString("VehicleNo"));
                ((TextView) findViewById(R.id.pds_h_driver)).setText("Driver-" + row.getString("DriverName") + " " + row.getString("DriverMobile"));
                ((TextView) findViewById(R.id.pds_h_items)).setText(load(row));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    /** A spinner of a first item, then a column of a procedure's rows. */
    void fill(Spinner spinner, String query, String column, String first, Object... args) {
        ArrayList<String> items = new ArrayList<String>();
        items.add(first);
        try {
            ResultSet rows = c1.SelectDS(query, args);
            while (rows.next()) {
                items.add(rows.getString(column));
            }
            rows.getStatement().close();
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
    }

    /** An amount typed, 0 when empty. */
    static String amount(EditText txt) {
        String s = txt.getText().toString().trim();
        return s.equals("") ? "0" : s;
    }

    /** Photo slots from the ids of their buttons, pictures and names. */
    void photos(int[] buttons, int[] views, int[] names) {
        Button[] b = new Button[buttons.length];
        ImageView[] v = new ImageView[buttons.length];
        TextView[] n = new TextView[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            b[i] = (Button) findViewById(buttons[i]);
            v[i] = (ImageView) findViewById(views[i]);
            n[i] = (TextView) findViewById(names[i]);
        }
        photoSlots(b, v, n);
    }

    /** Runs the handler when the view is clicked. */
    void onClick(int id, final Runnable handler) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.run();
            }
        });
    }
}
