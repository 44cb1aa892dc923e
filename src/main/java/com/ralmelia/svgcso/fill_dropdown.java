/*
 * Pairs an id with a display name for a spinner entry; toString returns the name, so an adapter
 * that renders items by toString lists names while the id stays available through getItemId.
 */
package com.ralmelia.svgcso;

import java.io.Serializable;

public class fill_dropdown implements Serializable {

    private String ItemId;
    private String ItemName;

    public fill_dropdown(String sItemId, String sItemName) {
        this.ItemId = sItemId;
        this.ItemName = sItemName;
    }
    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    //to display object as a string in spinner
    @Override
    public String toString() {
        return ItemName;
    }
}
