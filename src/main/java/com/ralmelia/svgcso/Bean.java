/*
 * Plain holder for one booking record: AWBNo, booking date, consignor, consignee, location, pin
 * code, product, branch, packet count, weight, booking id, CallMDN and an int btnV. The
 * constructor sets every field at once. Each field has a matching getter and setter with no
 * checks, so null strings and any int value pass through as given.
 */
package com.ralmelia.svgcso;

public class Bean {
    String AWBNo;
    String BookingDate;
    String Consignor;
    String Consignee;
    String Location;
    String Pin_Code;
    String Product;
    String Branch;
    String PacketCount;
    String Weight;
    String BookingId;
    String CallMDN;
    /**
     * btnV is the only int field. All other values, packet count and weight included, are kept as
     * strings.
     */
    int btnV;

    /**
     * Arguments follow the field order exactly, with btnV last, and nothing is validated or
     * converted.
     */
    public Bean(String awbNo, String bookingDate, String consignor, String consignee, String location, String pin_code, String product, String branch, String packetCount, String weight, String bookingId, String callMDN,int btnV) {
        this.AWBNo = awbNo;
        this.BookingDate = bookingDate;
        this.Consignor = consignor;
        this.Consignee = consignee;
        this.Location = location;
        this.Pin_Code = pin_code;
        this.Product = product;
        this.Branch = branch;
        this.PacketCount = packetCount;
        this.Weight = weight;
        this.BookingId = bookingId;
        this.CallMDN = callMDN;
        this.btnV = btnV;
    }

    /**
     * Getters return the stored value and setters replace it; no setter touches any other field.
     */
    public String getAWBNo() {
        return AWBNo;
    }

    public void setAWBNo(String awbNo) {
        this.AWBNo = awbNo;
    }

    public String getBookingDate() {
        return BookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.BookingDate = bookingDate;
    }

    public String getConsignor() {
        return Consignor;
    }

    public void setConsignor(String consignor) {
        this.Consignor = consignor;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        this.Consignee = consignee;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        this.Location = location;
    }

    public String getPin_Code() {
        return Pin_Code;
    }

    public void setPin_Code(String pin_code) {
        this.Pin_Code = pin_code;
    }

    public String getProduct() {
        return Product;
    }

    public void setProduct(String product) {
        this.Product = product;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        this.Branch = branch;
    }

    public String getPacketCount() {
        return PacketCount;
    }

    public void setPacketCount(String packetCount) {
        this.PacketCount = packetCount;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        this.Weight = weight;
    }

    public String getBookingId() {
        return BookingId;
    }

    public void setBookingId(String bookingId) {
        this.BookingId = bookingId;
    }

    public String getCallMDN() {
        return CallMDN;
    }

    public void setCallMDN(String callMDN) {
        this.CallMDN = callMDN;
    }

    public int getbtnV() {
        return btnV;
    }

    public void setbtnV(int btnV) {
        this.btnV = btnV;
    }
}
