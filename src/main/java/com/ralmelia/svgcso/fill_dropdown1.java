/*
 * Holds the same id and name pair as fill_dropdown under suffixed accessor names; toString returns
 * the name for spinner display, and being Serializable lets an instance be stored as a
 * Serializable extra in an Intent or Bundle.
 */
package com.ralmelia.svgcso;

import java.io.Serializable;

public class fill_dropdown1 implements Serializable {

    private String ItemId_1;
    private String ItemName_1;

    public fill_dropdown1(String sItemId, String sItemName) {
        this.ItemId_1 = sItemId;
        this.ItemName_1 = sItemName;
    }
    public String getItemId_1() {
        return ItemId_1;
    }

    public void setItemId_1(String itemId) {
        ItemId_1 = itemId;
    }

    public String getItemName_1() {
        return ItemName_1;
    }

    public void setItemName_1(String itemName) {
        ItemName_1 = itemName;
    }

    //to display object as a string in spinner
    @Override
    public String toString() {
        return ItemName_1;
    }
}
