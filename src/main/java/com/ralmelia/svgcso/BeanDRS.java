/*
 * Holds one row of school data: scode, district, block, panchayat, school, the two count strings
 * OneToFive and sixtoeight, challan, MDate and a selection flag. The constructor fills all of
 * them, and each has a getter and setter that only read or write that field.
 */
package com.ralmelia.svgcso;

public class BeanDRS {
    /**
     * Starts false, but the constructor overwrites it, so a new instance is selected only when
     * true is passed in. setSelected changes it later.
     */
    boolean isSelected = false;
    String MDate, scode, district, block, panchayat, school, OneToFive, sixtoeight, challan;

    /**
     * The argument order differs from the field declaration: MDate and isSelected come last, after
     * challan.
     */
    public BeanDRS(String scode, String district, String block, String panchayat, String school, String oneToFive, String sixtoeight, String challan, String MDate, boolean isSelected){
        this.scode = scode;
        this.district = district;
        this.block = block;
        this.panchayat = panchayat;
        this.school = school;
        this.OneToFive = oneToFive;
        this.sixtoeight = sixtoeight;
        this.challan = challan;
        this.MDate = MDate;
        this.MDate = MDate;
        this.isSelected = isSelected;
    }

    public String getscode() {
        return scode;
    }

    public void setscode(String scode) {
        this.scode = scode;

    }
    public String getdistrict() {
        return district;
    }

    public void setdistrict(String district) {
        this.district = district;

    }
    public String getblock() {

        return block;
    }

    public void setblock(String block) {
        this.block = block;

    }
    public String getpanchayat() {
        return panchayat;
    }

    public void setpanchayat(String panchayat) {
        this.panchayat = panchayat;

    }
    public String getschool() {
        return school;
    }

    public void setschool(String school) {
        this.school = school;

    }
    public String getOneToFive() {
        return OneToFive;
    }

    public void setOneToFive(String oneToFive) {
        this.OneToFive = oneToFive;

    }
    public String getsixtoeight() {
        return sixtoeight;
    }

    public void setsixtoeight(String sixtoeight) {
        this.sixtoeight = sixtoeight;

    }
    public String getchallan() {
        return challan;
    }

    public void setchallan(String challan) {
        this.challan = challan;

    }

    public String getMDate() {
        return MDate;
    }

    public void setMDate(String mDate) {
        MDate = mDate;
    }
    /**
     * The getter is named getSelected, not isSelected, to pair with setSelected.
     */
    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
