/*
 * Holds one list row: the nine text columns loaded for a manifest plus the checked flag that row
 * clicks and the activity's buttons toggle. Strings start empty and the flag starts false, but the
 * setters store whatever they receive, including null values read from the result set.
 */
package com.ralmelia.svgcso.CheckBox;

public class ListViewItemDTO {
    private boolean checked = false;
    /**
     * In the activity this holds the challan number, and it is the only field the adapter's search
     * filter compares.
     */
    private String itemText = "";
    private String itemSCode = "";
    private String itemDistrict = "";
    private String itemBlock = "";
    private String itemPnchayat = "";
    private String itemSchool = "";
    private String itemOneToFive = "";
    private String itemSixToEight = "";
    private String itemMDate = "";


    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public String getItemSCode() {
        return itemSCode;
    }

    public void setItemSCode(String itemSCode) {
        this.itemSCode = itemSCode;
    }

    public String getItemDistrict() {
        return itemDistrict;
    }

    public void setItemDistrict(String itemDistrict) {
        this.itemDistrict = itemDistrict;
    }

    public String getItemBlock() {
        return itemBlock;
    }

    public void setItemBlock(String itemBlock) {
        this.itemBlock = itemBlock;
    }

    public String getItemPnchayat() {
        return itemPnchayat;
    }

    /**
     * The setter's name differs from the getter's, but both use itemPnchayat.
     */
    public void setItemPnchaya(String itemPnchaya) {
        this.itemPnchayat = itemPnchaya;
    }

    public String getItemSchool() {
        return itemSchool;
    }

    public void setItemSchool(String itemSchool) {
        this.itemSchool = itemSchool;
    }

    public String getItemOneToFive() {
        return itemOneToFive;
    }

    public void setItemOneToFive(String itemOneToFive) {
        this.itemOneToFive = itemOneToFive;
    }

    public String getItemSixToEight() {
        return itemSixToEight;
    }

    public void setItemSixToEight(String itemSixToEight) {
        this.itemSixToEight = itemSixToEight;
    }

    public String getItemMDate() {
        return itemMDate;
    }

    public void setItemMDate(String itemMDate) {
        this.itemMDate = itemMDate;
    }
}
