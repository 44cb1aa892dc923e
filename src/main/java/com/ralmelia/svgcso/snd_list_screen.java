/*
 * Subclasses call list from onCreate with a layout and the listing query. Screens with an action
 * also pass its label, update query and success text. list stores these values and calls FillList,
 * which runs the query, pairs each row's key with the text from row, and builds an adapter whose
 * buttons carry the key in their tag. A confirmed click runs the update through saved, then calls
 * FillList again, so the list is reloaded after every attempt, whether it succeeded or not.
 */
package com.ralmelia.svgcso;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * What the SND list screens share: the rows a procedure gives for the user's mobile number, keyed
 * by their first column, one text each. Where the screen has an action, each row has its button:
 * once the user confirms, a saving procedure runs with the row's key and the mobile number, its
 * answer is shown and the list is loaded again.
 */
public abstract class snd_list_screen extends snd_entry_screen {
    ListView lst_Show;
    /**
     * A null sAction means a read-only list: the row buttons are hidden and confirm is never
     * reached.
     */
    String sQuery, sAction, sUpdate, sSuccess;

    /** What a row shows. */
    abstract String row(ResultSet rs) throws SQLException;

    void list(int layout, String query, String action, String update, String success) {
        setContentView(layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.snd_lst_rows);
        sQuery = query;
        sAction = action;
        sUpdate = update;
        sSuccess = success;
        // setContentView must come before findViewById, and these fields must be set before
        // FillList runs, because FillList reads sQuery and sAction.
        FillList();
    }

    void FillList() {
        // keys and texts are filled together, so index i in one belongs to index i in the other,
        // and getView relies on that.
        final ArrayList<String> keys = new ArrayList<String>();
        final ArrayList<String> texts = new ArrayList<String>();
        try {
            rs = c1.SelectDS(sQuery, mobile());
            while (rs.next()) {
                // Column 1 is the key that the action's update receives, so each subclass query
                // must put that value first.
                keys.add(rs.getString(1));
                texts.add(row(rs));
            }
            SqlParams.close(rs);
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        // Also reached when the query fails. Clearing the adapter removes rows left over from an
        // earlier load.
        if (keys.isEmpty()) {
            Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
            lst_Show.setAdapter(null);
            return;
        }
        // The adapter's data is the key list, so the keys set the row count. getView then replaces
        // each row's text with the matching entry from texts.
        lst_Show.setAdapter(new ArrayAdapter<String>(this, R.layout.snd_list_row, R.id.snd_row_text, keys) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(R.id.snd_row_text)).setText(texts.get(position));
                Button button = (Button) view.findViewById(R.id.snd_row_button);
                button.setVisibility(sAction == null ? View.GONE : View.VISIBLE);
                button.setText(sAction);
                // The key is stored in the tag so that a recycled row view still confirms the key
                // of the row it now shows.
                button.setTag(keys.get(position));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirm(v.getTag().toString());
                    }
                });
                return view;
            }
        });
    }

    private void confirm(final String key) {
        new AlertDialog.Builder(this).setMessage(sAction + " " + key + "?").setNegativeButton("No", null)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The update takes the key first and the mobile number second,
                            // matching the two ? placeholders in each subclass's update query.
                            saved(c1.SelectDS(sUpdate, key, mobile()), sSuccess);
                        } catch (SQLException e) {
                            c1.showMessage("System Error", e.getMessage());
                        }
                        // Reloads after both success and failure, so the rows shown match what the
                        // listing query now returns.
                        FillList();
                    }
                }).show();
    }
}
