package com.ralmelia.svgcso;

import android.support.v4.content.FileProvider;

/**
 * The camera writes the screens' photos through three FileProvider authorities. The support
 * library's FileProvider serves one authority only (it reads its paths under the whole list of a
 * provider), so the manifest declares one provider an authority, each its own class.
 */
public class PhotoProviders {

    /** com.example.expenses.provider: the tour expense photos. */
    public static class Expenses extends FileProvider {
    }

    /** android.support.constraint.provider: the lead visit photos of getOutputMediaFileUri. */
    public static class Visits extends FileProvider {
    }
}
