/*
 * Reports whether any network the system knows of is connected, and shows a simple titled message
 * dialog with one OK button.
 */
package com.ralmelia.svgcso;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector{
    private Context _context;

    public ConnectionDetector(Context context) {
        this._context = context;
    }
    /**
     * Returns true at the first entry from getAllNetworkInfo whose state is CONNECTED. A missing
     * service, a null array or no connected entry all give false.
     */
    @SuppressWarnings("deprecation")
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager)
                _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }

    /**
     * Builds the dialog on the context passed in, not the stored one. The OK listener is empty, so
     * pressing it only closes the dialog.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {}
        });
        alertDialog.show();
    }
}
