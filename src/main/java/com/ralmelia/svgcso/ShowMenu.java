/*
 * Builds the main menu screen: an auto-advancing image slider with a row of page-indicator dots,
 * plus click handlers that open other screens. onCreate adds one dot per adapter page. It starts a
 * single Timer that posts a page advance to the UI thread every ten seconds while the static
 * startSlider flag is true, and a tap on the slider layout toggles that flag. The page-change
 * listener keeps the highlighted dot and currentPage in step with swipes. CheckBookingUser checks
 * the stored employee id against the booking database before the booking screen opens, and
 * onDestroy cancels the timer.
 */
package com.ralmelia.svgcso;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Timer;
import java.util.TimerTask;

public class ShowMenu extends AppCompatActivity {
    /**
     * Static, so the paused or running state is shared by every ShowMenu instance and lasts as
     * long as the process, not just this activity.
     */
    public static boolean startSlider=true;
    clsConnection connection=new clsConnection(this);
    clsConnection1 bookingConnection=new clsConnection1(this);
    Toolbar toolbar;
    String SUser,SPassword,valB="";
    ResultSet rs;
    boolean doubleBackToExitPressedOnce=false;
    Timer timer;
    TextView txtTLName;
    /**
     * Raised to i+1 on each pass of the dot loop, so after onCreate it equals dotscount; Update
     * reads it when it runs, not when it is created.
     */
    int NUM_PAGES=0;
    int currentPage=0;
    /**
     * Both values are milliseconds: the first advance comes 10 s after scheduling, then one every
     * 10 s.
     */
    final long DELAY_MS = 10000;
    final long PERIOD_MS = 10000;
    public RelativeLayout layout;
    LinearLayout sliderDotspanel;
    private ImageView[] dots;
    private int dotscount;
    ViewPager viewPager;
    LocationManager locationManager;
    public TextView textView;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_menu);
        toolbar= (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        layout=(RelativeLayout)findViewById(R.id.layout_slider_1);

        viewPager=(ViewPager)findViewById(R.id.viewPager_1);
        sliderDotspanel = (LinearLayout) findViewById(R.id.SliderDots_1);


        ViewPagerAdapter v=new ViewPagerAdapter(ShowMenu.this);
        viewPager.setAdapter(v);

        // The adapter's page count sets how many dots exist; the later dots[0] access needs at
        // least one page.
        dotscount = v.getCount();
        dots= new ImageView[dotscount];

        //Fill the Slider Image
        for(int i=0; i< dotscount;i++){

            dots[i]=new ImageView(ShowMenu.this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.non_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8,0,8,0);
            sliderDotspanel.addView(dots[i],params);
            NUM_PAGES=i+1;
            /*After setting the adapter use the timer */
            final Handler handler=new Handler();
            final Runnable Update= new Runnable() {
                @Override
                public void run() {
                    // Wraps the auto-advance counter back to page 0 once it reaches NUM_PAGES,
                    // which ends up as dotscount after the loop.
                    if(currentPage==NUM_PAGES){
                        currentPage=0;
                    }
                    // Post-increment passes the current value and then advances it. Example with 3
                    // pages: ticks request 0, 1 and 2; on the next tick currentPage is 3, which
                    // equals NUM_PAGES, so it wraps to 0.
                    viewPager.setCurrentItem(currentPage++,true);
                }
            };

            // The timer is created only on the first loop pass, so the only Update ever scheduled
            // is the one from that pass; the Handler and Runnable built on later passes are never
            // posted.
            if(timer==null){
                timer=new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if(startSlider){
                            handler.post(Update);
                        }
                    }
                }, DELAY_MS,PERIOD_MS);
            }

            // The same toggle listener is set again on every pass and the last one stays; a tap
            // pauses or resumes auto-advance without cancelling the Timer.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(startSlider){
                        startSlider=false;

                    }else{
                        startSlider=true;
                    }
                }
            });

        }

        // The pager starts on page 0, so the first dot starts out highlighted.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.active_dot));


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset to inactive before the selected one is highlighted, so
                // exactly one dot shows as active.
                for(int i=0; i< dotscount;i++){
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.non_active_dot));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.active_dot));
                // Writes the counter that the timer's Update reads, so automatic paging carries on
                // from whatever page is now selected.
                currentPage=position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



    }
    /**
     * Each btn_ handler starts one screen with an explicit Intent; the View argument is not read.
     */
    public void btn_locconva(View V) {
        Intent i=new Intent(ShowMenu.this,emp_local_expenses.class);
        startActivity(i);
    }

    public void btn_tourcon(View V) {
        Intent i=new Intent(ShowMenu.this,emp_tour_expenses.class);
        startActivity(i);
    }


    public  void btn_TrakyourBookin(View V) {
        Intent intent = new Intent(ShowMenu.this,e1_genraterunsheet.class);
        startActivity(intent);

    }

    public void btn_RunsheetDeliveryPending(View V)
    {
        Intent intent = new Intent(ShowMenu.this,EcarryDeliveryShow.class);
        // Adds the string extra e1_delUser with the value "Partner".
        intent.putExtra("e1_delUser","Partner");
        startActivity(intent);

    }

    public void btn_EcarryUnDeliveryPOD(View V)
    {
        Intent intent = new Intent(ShowMenu.this,EcarryUnDeliverPOD_emp.class);
        startActivity(intent);
    }

    public void btn_UploadPOD(View V)
    {
        Intent intent = new Intent(ShowMenu.this,PODPending_emp.class);
        startActivity(intent);

    }

    public void eb1_btn_ecarry_Booking(View v)
    {
        // Booking does not open directly; the screen opens only after the database check in
        // CheckBookingUser.
        CheckBookingUser();
    }

    public void btn_ECarryManifest(View v)
    {
        Intent intent = new Intent(ShowMenu.this,ECarryManifest.class);
        startActivity(intent);
    }

    public void btn_JioMobile(View v)
    {
        Toast.makeText(getApplicationContext(),"Jio Phone Booking has been closed we will open very soon",Toast.LENGTH_LONG).show();
    }

    public void btn_PODScan(View v)
    {
        Intent intent = new Intent(ShowMenu.this,PODUpload.class);
        startActivity(intent);
    }

    public void btn_Attendance(View v)
    {
        startActivity(new Intent(ShowMenu.this,Attendance.class));
    }

    public  void  btn_Pickup(View v)
    {
        startActivity(new Intent(ShowMenu.this, TrackECarryByAWNNo.class));
    }

    public  void  btn_uploadPOS_Booking(View v)
    {
        startActivity(new Intent(ShowMenu.this, ecarry_podupload_booking.class));
    }

    public void btn_NDR_POD_Show(View v)
    {
        // Uses the base context rather than the activity when building the Intent.
        Intent intent = new Intent(getBaseContext(),ecarry_ndr_pod.class);
        intent.putExtra("PageT","Delivery");
        startActivity(intent);
    }

    public void btn_ebazarpod(View v)
    {
        startActivity(new Intent(getBaseContext(),DeliveryEBazar.class));
    }

    public void btn_OFDForPartner(View v)
    {
        startActivity(new Intent(getBaseContext(),ShowReversePickupRequest.class));
    }
    public void btn_PayoutDashboard(View v)
    {
        startActivity(new Intent(ShowMenu.this, MyPayout.class));
    }
    public void btn_aadhar(View v)
    {
        startActivity(new Intent(ShowMenu.this, HelpSupp.class));
    }

    public void CheckBookingUser()
    {
        // Reads the employee id from the "IPSA" preferences; String.valueOf turns a missing id
        // into the text "null", so the procedure is still called.
        SharedPreferences preferences=getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String EmpId = preferences.getString("employeeid",null);
        String SUserName = preferences.getString("EmpName",null);
        // quotes are doubled so the id stays inside the SQL string literal
        String query="sp_UserLogin_CSO_Booking '"+String.valueOf(EmpId).replace("'","''")+"'";
        try
        {
            // Any returned row counts as authorization; only the first row's BranchId and UserId
            // are passed on, as bUserBranch and bUserId.
            rs=bookingConnection.SelectSP(query);
            if(rs.next())
            {
                valB="Valid";
                Intent intent = new Intent(ShowMenu.this,e1_ecarry_booking.class);
                intent.putExtra("bUserBranch",rs.getString("BranchId"));
                intent.putExtra("bUserId",rs.getString("UserId"));
                startActivity(intent);
            }
            else
            {
                // valB records the result of the last check as "Valid" or "NotValid".
                valB="NotValid";
                connection.showMessage("ALERT !","YOU ARE NOT AUTHORIZED FOR BOOKING");
            }
        }
        catch (SQLException s)
        {
            connection.showMessage("System Error", s.getMessage().toString());
        }
        finally
        {
            // Runs on success, on denial and after an SQLException, so the result set is closed on
            // every path.
            if(rs!=null)
            {
                SqlParams.close(rs);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the Timer thread; otherwise the task would keep posting Update to the
        // Handler after the activity is destroyed.
        if(timer!=null){
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this activity.
        finish();
    }

}
