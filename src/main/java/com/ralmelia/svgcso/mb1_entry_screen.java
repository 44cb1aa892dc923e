package com.ralmelia.svgcso;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * What the MaaBari entry screens share. Photos: each photo button opens the gallery, the chosen
 * picture is shown, named (a random name ending in .jpg) and kept as Base64 JPEG text for the
 * database. Also the manifest header, spinner items and the answer of a saving procedure.
 */
public class mb1_entry_screen extends AppCompatActivity {

    private static final int PICK_PHOTO = 40;
    ImageView[] photoViews;
    TextView[] photoNames;
    String[] photoData;

    /** Ties each button to the picture and name views of its photo. */
    void photoSlots(Button[] buttons, ImageView[] views, TextView[] names) {
        photoViews = views;
        photoNames = names;
        photoData = new String[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            final int slot = i;
            photoData[i] = "";
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "Select Image"), PICK_PHOTO + slot);
                }
            });
        }
    }

    /** The name of the photo of the slot, "" while none is chosen. */
    String photoName(int slot) {
        return photoNames[slot].getText().toString();
    }

    /** Shows the manifest number, vehicle, driver and driver mobile of a manifest. */
    void showManifest(clsConnection8 c1, String mNo, TextView lblMNo, TextView lblVNo, TextView lblDName, TextView lblDMobile) {
        try {
            ResultSet rs = c1.SelectDS("EXEC sp_getVehicleDispatchDetailsByMNo ?", mNo);
            if (rs.next()) {
                lblMNo.setText("Manifest No-" + rs.getString("ManifestNo"));
                lblVNo.setText("Vehicle No-" + rs.getString("VehicleNo"));
                lblDName.setText("Driver-" + rs.getString("DriverName"));
                lblDMobile.setText(rs.getString("DriverMobile"));
            } else {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    /** A first item, then a column of a procedure's rows for the user's mobile number. */
    ArrayList<String> items(clsConnection8 c1, String query, String column, String first, String mobile) {
        ArrayList<String> items = new ArrayList<String>();
        items.add(first);
        try {
            ResultSet rs = c1.SelectDS(query, mobile);
            while (rs.next()) {
                items.add(rs.getString(column));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        return items;
    }

    /** Toasts a saving procedure's answer: the success text when its msg is Y, else the msg. */
    boolean saved(ResultSet rs, String success) throws SQLException {
        rs.next();
        boolean ok = rs.getString("msg").equals("Y");
        Toast.makeText(getApplicationContext(), ok ? success : rs.getString("msg"), Toast.LENGTH_LONG).show();
        return ok;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int slot = requestCode - PICK_PHOTO;
        if (photoData == null || slot < 0 || slot >= photoData.length || resultCode != RESULT_OK || data == null
                || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            if (picture.getWidth() > 800) {
                picture = Bitmap.createScaledBitmap(picture, 800, picture.getHeight() * 800 / picture.getWidth(), true);
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 70, jpeg);
            photoData[slot] = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
            photoViews[slot].setImageBitmap(picture);
            photoViews[slot].setVisibility(View.VISIBLE);
            photoNames[slot].setText(UUID.randomUUID().toString().replace("-", "") + ".jpg");
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Photo could not be read", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
