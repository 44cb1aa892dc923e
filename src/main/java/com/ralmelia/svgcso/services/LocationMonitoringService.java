package com.ralmelia.svgcso.services;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

/**
 * Reads the device location from the GPS and network providers of LocationManager.
 * The constructor looks up the location once; canGetLocation() then tells whether one was found.
 */
public class LocationMonitoringService {

    private final Context mContext;

    private boolean isGPSEnabled = false;
    private boolean isNetworkEnabled = false;
    private boolean canGetLocation = false;

    private Location location;

    /**
     * Used only to ask an enabled provider for one fresh fix when it has no last known location,
     * so that a later lookup finds one. The update itself is not used here.
     */
    private final LocationListener fixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location loc) {
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationMonitoringService(Context context) {
        this.mContext = context;
        getLocation();
    }

    /**
     * True when a provider is enabled and a location was found, so getLocation() is not null.
     */
    public boolean canGetLocation() {
        return this.canGetLocation;
    }

    /**
     * Looks up the last known location of the enabled GPS and network providers and keeps the
     * newer of the two. When none is found the location found earlier, if any, is kept. Returns
     * the location, or null when there is none (providers off, no permission or no fix yet).
     */
    @SuppressWarnings({"MissingPermission", "deprecation"})
    public Location getLocation() {
        LocationManager locationManager = null;
        try {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (locationManager == null) {
            canGetLocation = (location != null);
            return location;
        }

        isGPSEnabled = isProviderEnabled(locationManager, LocationManager.GPS_PROVIDER);
        isNetworkEnabled = isProviderEnabled(locationManager, LocationManager.NETWORK_PROVIDER);

        Location gpsLocation = null;
        Location networkLocation = null;
        if (isGPSEnabled) {
            gpsLocation = lastKnown(locationManager, LocationManager.GPS_PROVIDER);
        }
        if (isNetworkEnabled) {
            networkLocation = lastKnown(locationManager, LocationManager.NETWORK_PROVIDER);
        }

        Location found = gpsLocation;
        if (networkLocation != null
                && (found == null || networkLocation.getTime() > found.getTime())) {
            found = networkLocation;
        }

        if (found != null) {
            location = found;
        } else {
            if (isGPSEnabled) {
                requestOneFix(locationManager, LocationManager.GPS_PROVIDER);
            }
            if (isNetworkEnabled) {
                requestOneFix(locationManager, LocationManager.NETWORK_PROVIDER);
            }
        }

        canGetLocation = (isGPSEnabled || isNetworkEnabled) && location != null;
        return location;
    }

    /**
     * Dialog telling that no location is available, with a Settings button that opens the
     * location settings and a Cancel button.
     */
    public void showSettingsAlert() {
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS settings");
        alertDialog.setMessage("Location is not available. GPS may be turned off. Do you want to go to the settings menu?");

        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                if (!(mContext instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    private static boolean isProviderEnabled(LocationManager locationManager, String provider) {
        try {
            return locationManager.isProviderEnabled(provider);
        } catch (Exception e) {
            // unknown provider on this device
            return false;
        }
    }

    @SuppressWarnings("MissingPermission")
    private static Location lastKnown(LocationManager locationManager, String provider) {
        try {
            return locationManager.getLastKnownLocation(provider);
        } catch (SecurityException e) {
            // location permission not granted
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings({"MissingPermission", "deprecation"})
    private void requestOneFix(LocationManager locationManager, String provider) {
        try {
            locationManager.requestSingleUpdate(provider, fixListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            // location permission not granted
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
