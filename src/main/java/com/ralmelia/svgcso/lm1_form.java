package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * What the napkin delivery forms share: their layout with the up arrow, the logged-in mobile
 * number, their photo slots (a select button opens the gallery; the picture shows in its image
 * view and its name, the form's key and the slot, in its label) and the step back to the list.
 */
public abstract class lm1_form extends AppCompatActivity {
    static final int PICK_PHOTO = 300;

    clsConnection9 c1 = new clsConnection9(this);
    private String photoKey;
    private TextView[] photoNames = new TextView[0];
    private ImageView[] photoViews = new ImageView[0];

    void layout(int layout) {
        setContentView(layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    String mobile() {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        return sp.getString("mobile", null);
    }

    String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    /** An amount or count left empty counts as 0. */
    String number(int id) {
        return text(id).isEmpty() ? "0" : text(id);
    }

    void show(int id, String value) {
        ((TextView) findViewById(id)).setText(value);
    }

    /** Photo slots: select buttons, name labels and image views, one of each per slot. */
    void photos(String key, int[] buttons, int[] names, int[] views) {
        photoKey = key;
        photoNames = new TextView[names.length];
        photoViews = new ImageView[views.length];
        for (int i = 0; i < buttons.length; i++) {
            final int slot = i;
            photoNames[i] = (TextView) findViewById(names[i]);
            photoViews[i] = (ImageView) findViewById(views[i]);
            ((Button) findViewById(buttons[i])).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                    pick.setType("image/*");
                    startActivityForResult(Intent.createChooser(pick, "Select Image"), PICK_PHOTO + slot);
                }
            });
        }
    }

    /** The name of the picture of a slot, or "" when none was picked. */
    String photo(int slot) {
        return photoNames[slot].getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int slot = requestCode - PICK_PHOTO;
        if (slot >= 0 && slot < photoNames.length && resultCode == RESULT_OK && data != null && data.getData() != null) {
            photoViews[slot].setImageURI(data.getData());
            photoNames[slot].setText(photoKey + "_" + (slot + 1) + ".jpg");
        }
    }

    /** The entry is stored: says so and goes to the list it belongs to. */
    void done(String message, Class<?> list) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, list);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** Shows the refusal when a required entry is empty; true when it is filled. */
    boolean required(int id, String message) {
        if (text(id).isEmpty()) {
            c1.showMessage("System Error", message);
            return false;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
