/*
 * Caches the checkbox and nine text views of one inflated row so the adapter can rebind a recycled
 * row without repeating findViewById lookups. Although it extends RecyclerView.ViewHolder, it
 * serves a ListView: the adapter creates it, fills every view through the setters, and stores it
 * as the row view's tag. Each getter returns null until its setter has run, so all setters must be
 * called before the first bind.
 */
package com.ralmelia.svgcso.CheckBox;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class ListViewItemViewHolder extends RecyclerView.ViewHolder {

    private CheckBox itemCheckbox;

    /**
     * Shows the challan number, which the adapter takes from the DTO's itemText.
     */
    private TextView itemTextViewChallan;

    private TextView itemTextViewSCode;

    private TextView itemTextViewDistrict;

    private TextView itemTextViewBlock;

    private TextView itemTextViewPnchayat;

    private TextView itemTextViewSchool;
    private TextView itemTextViewOneToFive;
    private TextView itemTextViewSixToEight;
    private TextView itemTextViewMDate;

    /**
     * Only passes the row view to the superclass; the child views are attached afterwards through
     * the setters.
     */
    public ListViewItemViewHolder(View itemView) {
        super(itemView);
    }

    public CheckBox getItemCheckbox() {
        return itemCheckbox;
    }

    public void setItemCheckbox(CheckBox itemCheckbox) {
        this.itemCheckbox = itemCheckbox;
    }

    public TextView getItemTextViewSCode() {
        return itemTextViewSCode;
    }

    public void setItemTextViewSCode(TextView itemTextView) {
        this.itemTextViewSCode = itemTextView;
    }

    public TextView getItemTextViewDistrict() {
        return itemTextViewDistrict;
    }

    public void setItemTextViewDistrict(TextView itemTextViewDistrict) {
        this.itemTextViewDistrict = itemTextViewDistrict;
    }

    public TextView getItemTextViewBlock() {
        return itemTextViewBlock;
    }

    public void setItemTextViewBlock(TextView itemTextViewBlock) {
        this.itemTextViewBlock = itemTextViewBlock;
    }

    public TextView getItemTextViewPnchayat() {
        return itemTextViewPnchayat;
    }

    public void setItemTextViewPnchayat(TextView itemTextViewPnchayat) {
        this.itemTextViewPnchayat = itemTextViewPnchayat;
    }

    public TextView getItemTextViewSchool() {
        return itemTextViewSchool;
    }

    public void setItemTextViewSchool(TextView itemTextViewSchool) {
        this.itemTextViewSchool = itemTextViewSchool;
    }

    public TextView getItemTextViewOneToFive() {
        return itemTextViewOneToFive;
    }

    public void setItemTextViewOneToFive(TextView itemTextViewOneToFive) {
        this.itemTextViewOneToFive = itemTextViewOneToFive;
    }

    public TextView getItemTextViewSixToEight() {
        return itemTextViewSixToEight;
    }

    public void setItemTextViewSixToEight(TextView itemTextViewSixToEight) {
        this.itemTextViewSixToEight = itemTextViewSixToEight;
    }

    public TextView getItemTextViewChallan() {
        return itemTextViewChallan;
    }

    public void setItemTextViewChallan(TextView itemTextView) {
        this.itemTextViewChallan = itemTextView;
    }

    public TextView getItemTextViewMDate() {
        return itemTextViewMDate;
    }

    public void setItemTextViewMDate(TextView itemTextViewMDate) {
        this.itemTextViewMDate = itemTextViewMDate;
    }
}
