/*
 * Keeps references to one list row's checkbox and nine text views, so an adapter can reuse them
 * without repeating view lookups. The constructor only passes the row view to the base class and
 * binds none of these fields. The code that creates a holder must find each child view and pass it
 * to the matching setter. Until then, the matching getter returns null.
 */
package com.ralmelia.svgcso;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class ListViewItemViewHolderDRS extends RecyclerView.ViewHolder  {
    /**
     * This stays null until setItemCheckbox is called.
     */
    private CheckBox itemCheckbox;
    private TextView itemscodeView,itemsdistrictView,itemsblockView;
    /**
     * These six views and the three above each have one getter and one setter, and each stays null
     * until its setter runs.
     */
    private TextView itemspanchayatView,itemsschoolView,itemsOneToFiveView,itemssixtoeightView,itemschallanView,itemsMDateView;
    public ListViewItemViewHolderDRS(View itemView) {
        // RecyclerView.ViewHolder keeps itemView as the row's root view. No child views are
        // resolved here.
        super(itemView);
    }

    public CheckBox getItemCheckbox() {
        return itemCheckbox;
    }

    public void setItemCheckbox(CheckBox itemCheckbox) {
        this.itemCheckbox = itemCheckbox;
    }

    public TextView getitemscodeView() {
        return itemscodeView;
    }

    /**
     * Each setter only replaces the stored reference. Calling it again simply swaps in the new
     * view.
     */
    public void setitemscodeView(TextView itemCodeView) {
        this.itemscodeView = itemCodeView;
    }

    public TextView getitemsdistrictView() {
        return itemsdistrictView;
    }

    public void setitemsdistrictView(TextView itemsdistrictView) {
        this.itemsdistrictView = itemsdistrictView;
    }
    public TextView getitemsblockView() {
        return itemsblockView;
    }

    public void setitemsblockView(TextView itemblock) {
        this.itemsblockView = itemblock;
    }
    public TextView getitemspanchayatView() {
        return itemspanchayatView;
    }

    public void setitemspanchayatView(TextView itempanchayat) {
        this.itemspanchayatView = itempanchayat;
    }
    public TextView getitemsschoolView() {
        return itemsschoolView;
    }

    public void setitemsschoolView(TextView itemschoolView) {
        this.itemsschoolView = itemschoolView;
    }
    public TextView getitemsOneToFiveView() {
        return itemsOneToFiveView;
    }

    public void setitemsOneToFiveView(TextView itemsOneToFiveView) {
        this.itemsOneToFiveView = itemsOneToFiveView;
    }
    public TextView getitemssixtoeightView() {
        return itemssixtoeightView;
    }

    public void setitemssixtoeightView(TextView itemssixtoeightView) {
        this.itemssixtoeightView = itemssixtoeightView;
    }
    public TextView getitemschallanView() {
        return itemschallanView;
    }

    public void setitemschallanView(TextView itemschallanView) {
        this.itemschallanView = itemschallanView;
    }
    public TextView getitemsMDateView() {
        return itemsMDateView;
    }

    public void setitemsMDateView(TextView itemsMDateView) {
        this.itemsMDateView = itemsMDateView;
    }
}
