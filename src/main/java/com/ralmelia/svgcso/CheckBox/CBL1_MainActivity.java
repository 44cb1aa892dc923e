/*
 * Loads manifest rows for the saved mobile number into parallel string arrays, turns each row into
 * an unchecked ListViewItemDTO, and shows them in a checkable, searchable list. The single
 * initItemList is shared with the adapter and with the select-all, select-none, reverse and remove
 * buttons. Those buttons change DTO checked flags or remove entries, then call
 * notifyDataSetChanged so getView redraws every row from the DTOs. Typing in the search view
 * narrows the displayed rows through the adapter's filter.
 */
package com.ralmelia.svgcso.CheckBox;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SearchView;

import com.ralmelia.svgcso.R;
import com.ralmelia.svgcso.SqlParams;
import com.ralmelia.svgcso.clsConnection6;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CBL1_MainActivity extends AppCompatActivity {
    clsConnection6 c1 = new clsConnection6(this);
    /**
     * FillValues sizes and fills these arrays together, so entry i of each array belongs to the
     * same result row.
     */
    String[] scode, district, block, panchayat, school, challan, MDate, OneToFive, sixtoeight;
    /**
     * Result set of the last query; FillValues closes it in its finally block, so it cannot be
     * read again afterwards.
     */
    ResultSet rs;
    private ProgressDialog pDialog;
    /**
     * FillValues resets this to false before querying and sets it true when the query returns zero
     * rows.
     */
    private Boolean upflag = false;
    private SearchView sv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_b_l1__main);

        this.setTitle("dev2qa.com - Android ListView With CheckBox");

        final ListView listView = (ListView)this.findViewById(R.id.list_view_with_checkbox);

        // Must run before getInitViewItemDtoList, which copies from the arrays this method fills;
        // without a network connection the arrays stay null and the list starts empty.
        FillValues();

        final List<ListViewItemDTO> initItemList = getInitViewItemDtoList();

        // The adapter keeps this same list object as its unfiltered source, so the buttons' later
        // changes to initItemList reach it directly.
        final ListViewItemCheckboxBaseAdapter listViewDataAdapter = new ListViewItemCheckboxBaseAdapter(getApplicationContext(), initItemList);

        listViewDataAdapter.notifyDataSetChanged();

        sv = (SearchView)findViewById(R.id.v1_search_view_challan);

        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                System.out.println("search query submit");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each keystroke refilters; an empty query brings back every row, and returning
                // false keeps the search view's default handling.
                listViewDataAdapter.getFilter().filter(s);
                return false;
            }
        });
        sv.setFocusableInTouchMode(false);
        sv.setFocusable(false);

        listView.setAdapter(listViewDataAdapter);

        // when item selected, change the checkbox status.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {

                // getItem reads the adapter's currently displayed, possibly filtered, list, whose
                // entries are the same DTO objects held in initItemList, so the toggled flag is
                // seen by the buttons too.
                ListViewItemDTO initViewItemDto = (ListViewItemDTO)adapterView.getAdapter().getItem(index);

                CheckBox checkBox = (CheckBox)view.findViewById(R.id.v1_checkBox1);

                // The checkbox is set directly because no notifyDataSetChanged follows; the DTO
                // flag is set as well so a redrawn or recycled row shows the same state.
                if(initViewItemDto.isChecked())
                {
                    checkBox.setChecked(false);
                    initViewItemDto.setChecked(false);
                }else {
                    checkBox.setChecked(true);
                    initViewItemDto.setChecked(true);
                }
            }
        });

        Button listSelectAll = (Button)findViewById(R.id.list_select_all);

        listSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every DTO in initItemList is checked, including rows hidden by a search filter;
                // the redraw then copies the flags into the visible checkboxes.
                int size = initItemList.size();
                for(int i = 0;i < size;i++)
                {
                    ListViewItemDTO listViewItemDTO = initItemList.get(i);
                    listViewItemDTO.setChecked(true);
                }
                listViewDataAdapter.notifyDataSetChanged();
            }
        });

        Button listSelectNone = (Button)findViewById(R.id.list_select_none);
        listSelectNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int size = initItemList.size();
                for(int i = 0;i < size;i++)
                {
                    ListViewItemDTO listViewItemDTO = initItemList.get(i);
                    listViewItemDTO.setChecked(false);
                }
                listViewDataAdapter.notifyDataSetChanged();
            }
        });

        Button listSelectReverse = (Button)findViewById(R.id.list_select_reverse);

        listSelectReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each flag is flipped, so rows that were checked, unchecked, checked become
                // unchecked, checked, unchecked.
                int size = initItemList.size();
                for(int i = 0;i < size;i++)
                {
                    ListViewItemDTO listViewItemDTO = initItemList.get(i);
                    if(listViewItemDTO.isChecked())
                    {
                        listViewItemDTO.setChecked(false);
                    }else
                    {
                        listViewItemDTO.setChecked(true);
                    }

                }

                listViewDataAdapter.notifyDataSetChanged();
            }
        });

        Button listRemoveSelectedRows = (Button)findViewById(R.id.list_remove_selected_rows);

        listRemoveSelectedRows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is removed until Confirm is pressed; closing the dialog any other way
                // leaves the list untouched.
                AlertDialog alertDialog = new AlertDialog.Builder(CBL1_MainActivity.this).create();

                alertDialog.setMessage("Are you sure to remove selected listview items?");

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Confirm", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        int size = initItemList.size();
                        // Stepping k back after a removal makes the loop re-examine the index the
                        // next item shifted into, and size is re-read so the bound shrinks. For A
                        // checked, B checked, C unchecked: k=0 removes A, k returns to 0 and
                        // removes B, C at index 0 is kept, and the loop ends at k=1.
                        for(int k = 0;k < size; k++)
                        {
                            ListViewItemDTO listViewItemDTO = initItemList.get(k);
                            if(listViewItemDTO.isChecked())
                            {
                                initItemList.remove(k);
                                k--;
                                size = initItemList.size();
                            }
                        }

                        listViewDataAdapter.notifyDataSetChanged();
                    }
                });
                alertDialog.show();
            }
        });

    }

    /**
     * Runs the stored procedure with the saved mobile number and copies each returned row's
     * columns into the parallel arrays; if the network check fails, nothing is queried and the
     * arrays are left as they were.
     */
    private void FillValues(){
        int i = 0;
        String sql;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            // The mobile number is read from the IPSA preferences; a missing key yields null.
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA",
                    Context.MODE_PRIVATE);
            String mob = sp.getString("IsLogin", null);
            mob = sp.getString("mobile", null);
            // escape quotes inside the SQL string literal
            if (mob != null) {
                mob = mob.replace("'", "''");
            }
            sql="sp_getAllManifestReceivedbyBlock '"+mob+"'";
            try {
                rs = c1.SelectSP(sql);
                // Returning here still runs the finally block, and the arrays keep their previous
                // values.
                if (rs == null) return;
                // Moving to the last row and reading its number counts the rows, for example 3
                // rows give rcount 3 and arrays of length 3; beforeFirst then rewinds so the
                // loop's first next() lands on row 1. last() and beforeFirst() need a scrollable
                // result set.
                rs.last();
                int rcount = rs.getRow();
                rs.beforeFirst();
                if (rcount > 0) {
                    scode = new String[rcount];
                    district = new String[rcount];
                    block = new String[rcount];
                    panchayat = new String[rcount];
                    school = new String[rcount];
                    OneToFive=new String[rcount];
                    sixtoeight=new String[rcount];
                    challan = new String[rcount];
                    MDate = new String[rcount];
                    // i runs from 0 to rcount-1, so index i of every array holds the same row's
                    // columns.
                    while (rs.next()) {
                        scode[i] = rs.getString("SchoolCode");
                        district[i] = rs.getString("District");
                        block[i] = rs.getString("Block");
                        panchayat[i] = rs.getString("Panchayat");
                        school[i] = rs.getString("School");
                        OneToFive[i] = rs.getString("Enrollment_1_5");
                        sixtoeight[i] = rs.getString("Enrollment_6_8");
                        challan[i] = rs.getString("ChallanNo");
                        MDate[i] = rs.getString("ManifestDate");
                        i++;
                    }
                } else {
                    // Zero rows leaves the arrays null, which getInitViewItemDtoList treats as an
                    // empty list.
                    upflag = true;
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage().toString());
            } finally {
                // Runs on success, on an SQLException and on the early return above.
                SqlParams.close(rs);
            }
        }

    }


    /**
     * Builds one unchecked DTO per loaded row by reading index i from each array; every array has
     * scode's length because FillValues allocates them all with the same row count.
     */
    private List<ListViewItemDTO> getInitViewItemDtoList()
    {
        String[] mScode=scode;
        String[] mDistrict=district;
        String[] mBlock=block;
        String[] mPanchayat=panchayat;
        String[] mSchool=school;
        String[] mOneToCouple=OneToFive;
        String[] mSixToEight=sixtoeight;
        String[] mChallan=challan;
        String[] mMDate=MDate;

        List<ListViewItemDTO> ret = new ArrayList<ListViewItemDTO> ();
        // arrays stay null when nothing was loaded
        int arrayLength = mScode == null ? 0 : mScode.length;

        for(int i = 0; i < arrayLength ;i++)
        {
            String mItemScode=mScode[i];
            String mItemDistrict=mDistrict[i];
            String mItemBlock=mBlock[i];
            String mItemPanchayat=mPanchayat[i];
            String mItemSchool=mSchool[i];
            String mItemOneToFive=mOneToCouple[i];
            String mItemSixToEight=mSixToEight[i];
            String mItemChallan=mChallan[i];
            String mItemMDate=mMDate[i];

            ListViewItemDTO dto = new ListViewItemDTO();
            dto.setChecked(false);
            dto.setItemSCode(mItemScode);
            dto.setItemDistrict(mItemDistrict);
            dto.setItemBlock(mItemBlock);
            dto.setItemPnchaya(mItemPanchayat);
            dto.setItemSchool(mItemSchool);
            dto.setItemOneToFive(mItemOneToFive);
            dto.setItemSixToEight(mItemSixToEight);
            // The challan number is stored as itemText, the only field the adapter's search filter
            // matches against.
            dto.setItemText(mItemChallan);
            dto.setItemMDate(mItemMDate);
            ret.add(dto);
        }
        return ret;
    }
}
