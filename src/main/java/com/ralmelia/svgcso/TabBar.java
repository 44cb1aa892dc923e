/*
 * Builds the Recent Payment Transactions screen as three tabs, each hosting an activity: All runs
 * Tab1, MONEY IN runs Tab2 (wallet recharges) and MONEY OUT runs Tab3 (all other payments).
 */
package com.ralmelia.svgcso;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TabHost;

public class TabBar extends TabActivity implements TabHost.OnTabChangeListener {
    private ConnectionDetector cd;
    TabHost tabHost;
    Toolbar toolbar;
    String SQuery;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_bar);

        tabHost = this.getTabHost();
        // The activity registers itself as the tab change listener.
        tabHost.setOnTabChangedListener(this);
        cd = new ConnectionDetector(getApplicationContext());
        Intent in= getIntent();
        if (in!=null){
            // Copies the TabAc extra when the launching intent carries one; without it SQuery
            // stays null.
            SQuery= in.getStringExtra("TabAc");
        }
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        toolbar.setTitle("Recent Payment Transactions");
        toolbar.setTitleTextColor(Color.WHITE);
        // Tabs appear in the order added, so All, the first, is selected when the screen opens.
        Intent AllIntent = new Intent().setClass(this,Tab1.class);
        TabHost.TabSpec AllSpec = tabHost.newTabSpec("First").setIndicator("All").setContent(AllIntent);
        tabHost.addTab(AllSpec);

        Intent MoneyInIntent = new Intent().setClass(this,Tab2.class);
        TabHost.TabSpec MoneyInSpec = tabHost.newTabSpec("Second").setIndicator("MONEY IN").setContent(MoneyInIntent);
        tabHost.addTab(MoneyInSpec);

        Intent MoneyOutIntent = new Intent().setClass(this,Tab3.class);
        TabHost.TabSpec MoneyOutSpec = tabHost.newTabSpec("Third").setIndicator("MONEY OUT").setContent(MoneyOutIntent);
        tabHost.addTab(MoneyOutSpec);


    }

    @Override
    public void onTabChanged(String s) {

    }
}
