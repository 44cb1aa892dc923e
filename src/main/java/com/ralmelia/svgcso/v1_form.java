package com.ralmelia.svgcso;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * What the vehicle module's entry screens share: the up arrow, photo slots (a button picks an image
 * from the gallery; the slot shows it and names it; savePhotos() stores the images in
 * App_Image_Data when the entry is submitted), a date picker, a manifest's header and the
 * logged-in user's mobile number.
 */
public abstract class v1_form extends AppCompatActivity {

    static final int PHOTO = 700;
    /** The user's own block(s); the blocks of the user's district. */
    static final String BC_BLOCKS = "select Block from BC_Master where Mobileno = ? and bstatus = 1",
            DISTRICT_BLOCKS = "select distinct s.Block from School_Master_Data s join BC_Master b on b.District = s.District"
                    + " where b.Mobileno = ? order by s.Block";

    clsConnection4 c1 = connection();
    private ImageView[] photoViews = {};
    private TextView[] photoNames = {};
    private String[] photoData = {};

    /** The module's database. */
    clsConnection4 connection() {
        return new clsConnection6(this);
    }

    void upArrow() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    String mobile() {
        return getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile", null);
    }

    static String text(TextView view) {
        return view.getText().toString().trim();
    }

    /** The number typed in a field, or null when it holds none. */
    static Double number(TextView view) {
        try {
            return Double.valueOf(text(view));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Opens a date picker whose choice (with the time of now) fills the field in the pattern. */
    void pickDate(final TextView field, final String pattern) {
        final Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                now.set(year, month, day);
                field.setText(new SimpleDateFormat(pattern, Locale.US).format(now.getTime()));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Fills the manifest number, vehicle, driver and driver's mobile labels of a manifest. */
    void showManifest(String manifestNo, int mNo, int vehicleNo, int driver, int driverMobile) {
        try {
            ResultSet rs = c1.SelectDS("select ManifestNo, VehicleNo, DriverName, DriverMobile from PrimeryVehicleDispatch_Data"
                    + " where ManifestNo = ?", manifestNo);
            if (rs.next()) {
                ((TextView) findViewById(mNo)).setText(rs.getString("ManifestNo"));
                ((TextView) findViewById(vehicleNo)).setText(rs.getString("VehicleNo"));
                ((TextView) findViewById(driver)).setText(rs.getString("DriverName"));
                ((TextView) findViewById(driverMobile)).setText(rs.getString("DriverMobile"));
            } else {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
    }

    /** A list's items: the placeholder (if any), then the column of the rows the query gives for the user's mobile. */
    ArrayAdapter<String> list(String placeholder, String sql, String column) {
        List<String> items = new ArrayList<String>();
        if (placeholder != null) {
            items.add(placeholder);
        }
        try {
            ResultSet rs = c1.SelectDS(sql, mobile());
            while (rs.next()) {
                items.add(rs.getString(column));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        return new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);
    }

    /** Photo slots: for each, the id of its button, of its image view and of its name label. */
    void photos(int[] buttons, int[] views, int[] names) {
        photoViews = new ImageView[views.length];
        photoNames = new TextView[names.length];
        photoData = new String[views.length];
        for (int i = 0; i < buttons.length; i++) {
            final int slot = i;
            photoViews[i] = (ImageView) findViewById(views[i]);
            photoNames[i] = (TextView) findViewById(names[i]);
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                    startActivityForResult(Intent.createChooser(pick, "Select Image"), PHOTO + slot);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int slot = requestCode - PHOTO;
        if (slot < 0 || slot >= photoViews.length || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            Toast.makeText(getApplicationContext(), "Image not readable", Toast.LENGTH_LONG).show();
            return;
        }
        float scale = Math.min(1f, 1024f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        photoData[slot] = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        photoViews[slot].setImageBitmap(bitmap);
        photoViews[slot].setVisibility(View.VISIBLE);
        photoNames[slot].setText(UUID.randomUUID().toString().replace("-", "") + ".jpg");
    }

    boolean hasPhoto(int slot) {
        return photoData[slot] != null;
    }

    /** Stores the photos taken; returns each slot's image name, null where none was taken. */
    String[] savePhotos() throws SQLException {
        String[] names = new String[photoData.length];
        for (int i = 0; i < photoData.length; i++) {
            if (photoData[i] != null) {
                names[i] = photoNames[i].getText().toString();
                c1.SelectDS("insert into App_Image_Data (ImgName, ImgData) values (?, ?)", names[i], photoData[i]);
            }
        }
        return names;
    }
}
