/*
 * Supplies checkable manifest rows to a ListView and narrows them by search text. Two list
 * references are kept: listViewItemDtoList is what getCount, getItem and getView read, while
 * mStringFilterList stays the full list given to the constructor. Each query builds a fresh list
 * from mStringFilterList, and publishResults swaps it into listViewItemDtoList, so filtering never
 * removes DTOs from the full list. getView binds each row through a ListViewItemViewHolder stored
 * as the row view's tag.
 */
package com.ralmelia.svgcso.CheckBox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ralmelia.svgcso.R;

import java.util.ArrayList;
import java.util.List;

public class ListViewItemCheckboxBaseAdapter extends BaseAdapter implements Filterable {

    private Context ctx = null;

    /**
     * Rows currently shown; starts as the constructor's list and is replaced by each filter
     * result.
     */
    private List<ListViewItemDTO> listViewItemDtoList = null;

    ValueFilter valueFilter;
    /**
     * Unfiltered source for every query; the same list object the activity's buttons edit.
     */
    List<ListViewItemDTO> mStringFilterList;

    public ListViewItemCheckboxBaseAdapter(Context ctx, List<ListViewItemDTO> lView)
    {
        this.ctx = ctx;
        this.listViewItemDtoList = lView;
        // With no query yet, both references point to the caller's list, so the shown rows are
        // that list itself.
        this.mStringFilterList=lView;
    }

    @Override
    public int getCount() {
        int ret = 0;
        // A null list is reported as zero rows.
        if(null != listViewItemDtoList)
        {
            ret = listViewItemDtoList.size();
        }
        return ret;
    }

    @Override
    public Object getItem(int position) {
        return null == listViewItemDtoList ? null:listViewItemDtoList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View itemView = view;
        ListViewItemViewHolder listViewItemViewHolder;
        // A recycled row already carries its holder as its tag, so inflating and the findViewById
        // lookups run only for new rows.
        if(null != itemView)
        {
            listViewItemViewHolder = (ListViewItemViewHolder) itemView.getTag();
        }else {
            itemView = View.inflate(ctx, R.layout.v1_listdrs, null);

            CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.v1_checkBox1);

            TextView itemScode = (TextView) itemView.findViewById(R.id.v1_lst_scode);
            TextView itemDistrict = (TextView) itemView.findViewById(R.id.v1_lst_district);
            TextView itemBlock = (TextView) itemView.findViewById(R.id.v1_lst_block);
            TextView itemPanchayat = (TextView) itemView.findViewById(R.id.v1_lst_panchayat);
            TextView itemSchool = (TextView) itemView.findViewById(R.id.v1_lst_school);
            TextView itemOneToFive = (TextView) itemView.findViewById(R.id.v1_lst_OneToFive);
            TextView itemSixToEight = (TextView) itemView.findViewById(R.id.v1_lst_sixtoeight);
            TextView itemChallan = (TextView) itemView.findViewById(R.id.v1_lst_challan);
            TextView itemMDate = (TextView) itemView.findViewById(R.id.v1_lst_MDate);

            listViewItemViewHolder = new ListViewItemViewHolder(itemView);
            listViewItemViewHolder.setItemCheckbox(checkBox);
            listViewItemViewHolder.setItemTextViewChallan(itemChallan);
            listViewItemViewHolder.setItemTextViewSCode(itemScode);
            listViewItemViewHolder.setItemTextViewDistrict(itemDistrict);
            listViewItemViewHolder.setItemTextViewBlock(itemBlock);
            listViewItemViewHolder.setItemTextViewPnchayat(itemPanchayat);
            listViewItemViewHolder.setItemTextViewSchool(itemSchool);
            listViewItemViewHolder.setItemTextViewOneToFive(itemOneToFive);
            listViewItemViewHolder.setItemTextViewSixToEight(itemSixToEight);
            listViewItemViewHolder.setItemTextViewMDate(itemMDate);
            itemView.setTag(listViewItemViewHolder);
        }

        // Every view is rebound on each call, the checkbox included, because a recycled view still
        // shows the previous row's values.
        ListViewItemDTO itemDTO = listViewItemDtoList.get(position);
        listViewItemViewHolder.getItemCheckbox().setChecked(itemDTO.isChecked());
        listViewItemViewHolder.getItemTextViewSCode().setText(itemDTO.getItemSCode());
        listViewItemViewHolder.getItemTextViewDistrict().setText(itemDTO.getItemDistrict());
        listViewItemViewHolder.getItemTextViewBlock().setText(itemDTO.getItemBlock());
        listViewItemViewHolder.getItemTextViewPnchayat().setText(itemDTO.getItemPnchayat());
        listViewItemViewHolder.getItemTextViewSchool().setText(itemDTO.getItemSchool());
        listViewItemViewHolder.getItemTextViewOneToFive().setText(itemDTO.getItemOneToFive());
        listViewItemViewHolder.getItemTextViewSixToEight().setText(itemDTO.getItemSixToEight());
        listViewItemViewHolder.getItemTextViewChallan().setText(itemDTO.getItemText());
        listViewItemViewHolder.getItemTextViewMDate().setText(itemDTO.getItemMDate());

        return itemView;
    }

    @Override
    public Filter getFilter() {
        // Created on first use and reused, so every query goes through one ValueFilter.
        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                ArrayList<ListViewItemDTO> filterList = new ArrayList<>();
                // Case-insensitive substring match on itemText: the query "ab1" matches "XAB12"
                // because both sides are upper-cased before contains.
                for (int i = 0; i < mStringFilterList.size(); i++) {
                    if ((mStringFilterList.get(i).getItemText().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {

                        ListViewItemDTO listViewItemDTO = mStringFilterList.get(i);

                        filterList.add(listViewItemDTO);

                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                // A null or empty query returns the whole unfiltered list.
                results.count = mStringFilterList.size();
                results.values = mStringFilterList;
            }
            return results;

        }


        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // The cast expects an ArrayList: each filtered list is one, and so is the list the
            // activity passes in.
            listViewItemDtoList = (ArrayList<ListViewItemDTO>) results.values;
            notifyDataSetChanged();
        }

    }


}
