/*
 * Runs the merchant home screen: an auto-advancing image slider with page dots, a navigation
 * drawer whose header shows the stored name, mobile number and profile photo, and many button
 * handlers that open other screens. The user's identity comes from the "IPSA" shared preferences.
 * Its mobile value is looked up in tables or stored procedures through the connection objects, and
 * the result decides whether a portal opens or a refusal toast appears. App updates are checked in
 * onCreate through the Play Core update manager, whose install listener is attached and detached
 * across onCreate, onStop and onRestart. The slider's timer runs until onDestroy cancels it.
 */
package com.ralmelia.svgcso;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MerchantMenu extends AppCompatActivity {


    public TextView textView;

    private AppUpdateManager appUpdateManager;
    /**
     * Request code passed to startUpdateFlowForResult and matched again in onActivityResult; both
     * sides must use the same constant for the result to be recognised.
     */
    private static final int FLEXIBLE_APP_UPDATE_REQ_CODE = 123;

    //For changing the image on slider main layout
    public RelativeLayout layout;
    /**
     * Drives the slider's auto-advance on a background thread; onCreate creates it once and
     * onDestroy cancels it.
     */
    Timer timer;

    LinearLayout sliderDotspanel;
    /**
     * Number of slider pages reported by the adapter, which is also the length of dots.
     */
    private int dotscount;
    /**
     * One indicator image per slider page; index i belongs to page i, and onPageSelected leaves
     * exactly one of them showing the active drawable.
     */
    private ImageView[] dots;

    /**
     * Kept in a field so that the same listener object can be unregistered in onStop and
     * registered again in onRestart.
     */
    private InstallStateUpdatedListener installStateUpdatedListener;


    private static final int MY_REQUEST_CODE = 17326;

    /**
     * Reset to false at the start of doLogin_Partner.
     */
    private Boolean upflag = false;
    /**
     * Each connection object is constructed with this activity; the handlers below pick the one
     * that belongs to the portal they check, and all of them return a ResultSet from SelectDS or
     * SelectSP.
     */
    clsConnection2 svgdLead = new clsConnection2(this);
    clsConnection9 lmdConnection = new clsConnection9(this);
    clsConnection dbConnection = new clsConnection(this);
    clsConnection5 auxConnection = new clsConnection5(this);
    clsConnection2 fieldConnection = new clsConnection2(this);
    clsConnection11 pdsConnection = new clsConnection11(this);
    clsConnection_snd sndConnection = new clsConnection_snd(this);
    clsConnection10 icds = new clsConnection10(this);
    /**
     * Shared result holder that every query in this class reassigns; each method reads it straight
     * after its own query.
     */
    ResultSet rs;


    private ProgressDialog pDialog;

    ImageView p_img;

    Toolbar toolbar;
    private Context context;
    TextView lblName, lblMobile, lblVer,lbl_fastag;
    LinearLayout ver_avl;
    Button txtversoncode;
    /**
     * currentVersion is set in onCreate and compared with both the scraped store version and the
     * database version; newVersion holds the database value that CheckVer reads.
     */
    String currentVersion,newVersion = null;
    public static String PACKAGE_NAME;
    /**
     * Set by the first back press and cleared 2000 ms later by a delayed runnable; see
     * onBackPressed.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Package id opened by the Update button of the dialog in CheckVer.
     */
    String app_pkg_name = "com.example.merchantapp";

    /**
     * NUM_PAGES ends equal to the page count once the dot loop finishes; currentPage is the page
     * the timer shows next and is also overwritten by onPageSelected.
     */
    int NUM_PAGES = 0, currentPage = 0;
    ViewPager viewPager;

    /**
     * Static, so the paused or running state is shared by every instance of this activity in the
     * process; tapping the slider layout flips it, and a timer tick does nothing while it is
     * false.
     */
    public static boolean startSlider = true;

    /**
     * With both values at 10000 ms, the first auto-advance comes 10 s after onCreate and then
     * repeats every 10 s.
     */
    final long DELAY_MS = 10000; //delay in milliseconds before task is to be executed
    final long PERIOD_MS = 10000; // time in milliseconds between successive task executions.


    /**
     * Order matters here: the image loader is initialised before the profile photo query displays
     * anything, and the install listener is registered before checkUpdate can start a download.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_menu);
        //New Slider Here

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        layout = (RelativeLayout) findViewById(R.id.layout_slider);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        sliderDotspanel = (LinearLayout) findViewById(R.id.SliderDots);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        viewPager.setAdapter(viewPagerAdapter);

        dotscount = viewPagerAdapter.getCount();
        // Sized from the adapter, so the slider relies on at least one page, because dots[0] is
        // marked active after the loop.
        dots = new ImageView[dotscount];

        // Each pass adds one dot with 8 px side margins and raises NUM_PAGES to i + 1, so with
        // three pages NUM_PAGES ends at 3.
        for (int i = 0; i < dotscount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            sliderDotspanel.addView(dots[i], params);
            NUM_PAGES = i + 1;
            // A Handler and a Runnable are built on every pass, but the timer is created only
            // once, so only the first pass's pair is captured; Update reads the NUM_PAGES field
            // when it runs, so it always sees the final count.
            final Handler handler = new Handler();
            final Runnable Update = new Runnable() {
                public void run() {
                    // When currentPage has reached the page count (3 with three pages), it is
                    // reset to 0 first, so the index passed to setCurrentItem stays within 0 to
                    // NUM_PAGES - 1.
                    if (currentPage == NUM_PAGES) {
                        currentPage = 0;
                    }
                    // Shows page currentPage with smooth scrolling; the post-increment advances
                    // the field for the next tick, while onPageSelected also writes the page that
                    // is shown into it.
                    viewPager.setCurrentItem(currentPage++, true);

                }
            };

            // Guard keeps a single timer even though this code sits inside the dot loop.
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs off the main thread, so the page change is posted to
                        // the Handler created in onCreate, which is bound to the main thread's
                        // looper; while startSlider is false the tick is skipped.
                        if (startSlider) {
                            handler.post(Update);
                        }
                    }
                }, DELAY_MS, PERIOD_MS);
            }

            // Set again on every loop pass, so the last listener replaces the earlier ones; each
            // tap toggles the static startSlider flag and so pauses or resumes auto-advance.
            layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (startSlider) {
                        startSlider = false;
                    } else {
                        startSlider = true;
                    }
                }
            });
        }
        // Marks the first dot active to match the ViewPager's initial position of 0.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Resets every dot to inactive, then highlights the selected one, and copies the
                // position into currentPage so the timer's position follows manual swipes.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                }
                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
                currentPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable newArrow = getResources().getDrawable(R.drawable.iconhome);
        getSupportActionBar().setHomeAsUpIndicator(newArrow);

        ver_avl = (LinearLayout) findViewById(R.id.ver_update_ava_a1);
        // The update notice stays hidden until GetVersionCode finds a store version that differs
        // from currentVersion.
        ver_avl.setVisibility(View.GONE);
        txtversoncode = (Button) findViewById(R.id.app_versoncode1);

        txtversoncode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the market: scheme first; if no installed app handles it, the
                    // ActivityNotFoundException falls back to the store's web page.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + MerchantMenu.this.getApplicationContext().getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + MerchantMenu.this.getApplicationContext().getPackageName())));
                }

            }
        });

        //Shared preferences ----
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        // Read once here. The drawer's my_request branch uses this Empmobile captured at creation,
        // while my_loan_request reads the preferences again.
        String loginStatus = pref.getString("IsLogin", null);
        String Empmobile = pref.getString("mobile", null);
        String EmpName = pref.getString("EmpName", null);

        appUpdateManager = AppUpdateManagerFactory.create(this.getApplicationContext());
        // Create a listener to track request state updates.
        installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {

                removeInstallStateUpdateListener();

            } else {
                Toast.makeText(getApplicationContext(), "InstallStateUpdatedListener: state: " + state.installStatus(), Toast.LENGTH_LONG).show();

            }
        };
        appUpdateManager.registerListener(installStateUpdatedListener);
        // Runs after registerListener so that progress from an update started here reaches the
        // listener.
        checkUpdate();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle keeps the toolbar icon in step with the drawer; syncState matches it to the
        // drawer's current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        // Name, mobile, version and photo views all come from the first header of the navigation
        // view.
        View headerView = navigationView.getHeaderView(0);
        lblName = (TextView) headerView.findViewById(R.id.nav_proname);
        lblMobile = (TextView) headerView.findViewById(R.id.nav_mobile);
        lblVer = (TextView) headerView.findViewById(R.id.nav_version);
        p_img = (ImageView) headerView.findViewById(R.id.p_imageView);

        p_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent profileupdate = new Intent(MerchantMenu.this, ProfileImage.class);
                startActivity(profileupdate);

            }
        });

        // Fixed version string shown in the header; GetVersionCode compares it as text and
        // CheckVer compares it as a float.
        currentVersion ="49.5";


        lblName.setText(EmpName);
        lblMobile.setText(Empmobile);
        lblVer.setText("version - " + currentVersion);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // The image loader is a singleton and must be initialised before displayImage is called
        // below; memory and disk caching become the default for every image it displays.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                getApplicationContext())
                .defaultDisplayImageOptions(options)
                .build();
        ImageLoader.getInstance().init(config);


        // isnull turns a missing image into an empty string, so the check below only has to test
        // for it; sqlLiteral doubles any quote in the stored mobile number.
        String strSQL = "select isnull(ImgSrc,'') as 'ImgSrc' from App_MerchantRegistration where MobileNo='" + sqlLiteral(Empmobile) + "'";
        try {

            rs = dbConnection.SelectDS(strSQL);
            // A null result, no matching row or an empty ImgSrc all show the bundled app logo;
            // otherwise the stored file name is appended to the uploads base path.
            if (rs != null && rs.next()) {

                if (rs.getString("ImgSrc").toString().equals("")) {

                    String Uri1 = "drawable://" + R.drawable.app_logo;
                    ImageLoader.getInstance().displayImage(Uri1, p_img);

                } else {
                    String Uri1 = "http://images.example/uploads/" + rs.getString("ImgSrc").toString();

                    ImageLoader.getInstance().displayImage(Uri.parse(Uri1).toString(), p_img);
                }
            } else {
                String Uri1 = "drawable://" + R.drawable.app_logo;
                ImageLoader.getInstance().displayImage(Uri1, p_img);
            }

        } catch (SQLException e) {
            // A query error is shown as a message and the header keeps whatever image it had.
            dbConnection.showMessage("System Error", e.getMessage().toString());
        }

        // A null tint list keeps the menu icons in their own colours instead of the default tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        int id = menuItem.getItemId();

                        if (id == R.id.my_profile) {
                            Intent myprofile = new Intent(MerchantMenu.this, ProfileUpdate.class);
                            startActivity(myprofile);
                        } else if (id == R.id.my_profile_photo) {
                            Intent profileupdate = new Intent(MerchantMenu.this, ProfileImage.class);
                            startActivity(profileupdate);

                        } else if (id == R.id.my_orders) {
                            Intent myprofile = new Intent(MerchantMenu.this, MyOrders.class);
                            startActivity(myprofile);
                        } else if (id == R.id.my_share) {
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("text/plain");
                            share.putExtra(Intent.EXTRA_SUBJECT, "Merchant App");
                            share.putExtra(Intent.EXTRA_TEXT, "Click to Download Merchant App https://play.google.com/store/apps/details?id=com.example.merchantapp to become part of the CSO journey to 10,000 stores. Enjoy queless services with us. ");
                            // The second argument of createChooser is the title of the chooser.
                            startActivity(Intent.createChooser(share, "https://company.example/"));

                        } else if (id == R.id.my_feedback) {
                            Intent myprofile = new Intent(MerchantMenu.this, feedback.class);
                            startActivity(myprofile);

                        } else if (id == R.id.my_rating) {
                            rateApp();

                        } else if (id == R.id.my_loan_request) {
                            SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                            String loginStatus = pref.getString("IsLogin", null);
                            String Empmobile = pref.getString("mobile", null);
                            String EmpName = pref.getString("EmpName", null);
                            // Only the ten listed mobile numbers may open vehicle registration;
                            // the mobile preference must be set, since equals is called on it.
                            if (Empmobile.equals("9000000001") || Empmobile.equals("9000000002") || Empmobile.equals("9000000003") || Empmobile.equals("9000000004") || Empmobile.equals("9000000005") || Empmobile.equals("9000000006") || Empmobile.equals("9000000007") || Empmobile.equals("9000000008") || Empmobile.equals("9000000009") || Empmobile.equals("9000000010")) {
                                Intent vehicle = new Intent(MerchantMenu.this, b1_Loading_Vehicle.class);
                                startActivity(vehicle);
                            } else {
                                Toast.makeText(getApplicationContext(), "You are not authorized for vehicle registration", Toast.LENGTH_LONG).show();
                            }
                        } else if (id == R.id.my_sales) {
                            Intent vehicle = new Intent(MerchantMenu.this, MySaleDashboard.class);
                            startActivity(vehicle);

                        }else if (id == R.id.my_request) {
                            // Approval checks a narrower list of seven of the same numbers,
                            // against the Empmobile read in onCreate rather than a fresh
                            // preference read.
                            if (Empmobile.equals("9000000001") ||  Empmobile.equals("9000000003")  || Empmobile.equals("9000000005") || Empmobile.equals("9000000006") || Empmobile.equals("9000000007") || Empmobile.equals("9000000009") || Empmobile.equals("9000000010")) {
                                Intent vehicle = new Intent(MerchantMenu.this, b1_Loading_Vehicle_approval.class);
                                startActivity(vehicle);
                            } else {
                                Toast.makeText(getApplicationContext(), "You are not authorized for vehicle approval", Toast.LENGTH_LONG).show();
                            }
                        } else if (id == R.id.my_wallet) {

                            Intent myw = new Intent(MerchantMenu.this, EmployeeWallet.class);
                            startActivity(myw);


                        } else if (id == R.id.about_us) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/CompanyProfile.aspx"));
                            startActivity(browserIntent);

                        } else if (id == R.id.download) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/download.aspx"));
                            startActivity(browserIntent);

                        } else if (id == R.id.my_daily_syrvey) {
                            Intent myprofile = new Intent(MerchantMenu.this, FillSurveyDetails.class);
                            startActivity(myprofile);

                        } else if (id == R.id.help_center) {
                            Intent help = new Intent(MerchantMenu.this, HelpSupp.class);
                            startActivity(help);
                        } else if (id == R.id.my_partner) {
                            // Partner login looks the user up remotely before opening the partner
                            // menu; see doLogin_Partner.
                            doLogin_Partner();

                        } else if (id == R.id.my_logout) {

                            // Logout runs only after the YES button; No simply closes the dialog.
                            AlertDialog.Builder builder = new AlertDialog.Builder(MerchantMenu.this);
                            builder.setTitle("Confirmation Massage");
                            builder.setIcon(R.mipmap.ic_launcher);
                            builder.setMessage("Do You Want to Logout");
                            builder.setPositiveButton("YES ", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    LogOut();
                                }
                            });
                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }


                        // Every branch ends here: the drawer closes, and returning true marks the
                        // item as handled.
                        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                        drawer.closeDrawer(GravityCompat.START);
                        return true;

                    }
                }
        );

    }


    // Compares the installed version with the Play Store listing

    public void forceUpdate() {
        // Starts the store scrape on a background thread; its result is applied in onPostExecute
        // on the main thread.
        new GetVersionCode().execute();
    }


    /**
     * Fetches the app's public store page and pulls out the version text beside the "Current
     * Version" label.
     */
    private class GetVersionCode extends AsyncTask<Void, String, String> {


        @Override
        protected String doInBackground(Void... voids) {

            // This local shadows the field of the same name, so the field is left unchanged here.
            String newVersion = null;
            try {
                // Uses a 30 s timeout with a desktop browser user agent and referrer; an
                // IOException is only logged and leaves the result null.
                Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {
                    // For each element whose own text contains the label, every sibling's text is
                    // written in turn, so the last sibling of the last match wins; with no match
                    // the result stays null.
                    Elements element = document.getElementsContainingOwnText("Current Version");
                    for (Element ele : element) {
                        if (ele.siblingElements() != null) {
                            Elements sibElemets = ele.siblingElements();
                            for (Element sibElemet : sibElemets) {
                                newVersion = sibElemet.text();
                            }
                        }
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return newVersion;
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            // A null or empty result means the scrape found nothing, so the notice is left as it
            // is; otherwise any textual difference shows it, for example "50.0" against "49.5",
            // and so does a store version that is lower.
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                if (onlineVersion.equals(currentVersion)) {
                    //hide update notice
                    ver_avl.setVisibility(View.GONE);
                } else {
                    //show update notice
                    ver_avl.setVisibility(View.VISIBLE);
                }
            }
            Log.d("update", "Current version " + currentVersion + "playstore version " + onlineVersion);
        }
    }

    /**
     * Asks Play for update info. An available update that allows the immediate type starts the
     * full-screen flow, while an update that has already downloaded only offers the install
     * snackbar.
     */
    private void checkUpdate() {
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                startUpdateFlow(appUpdateInfo);
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate();
            }
        });

    }

    /**
     * Launches the update UI; the outcome returns to onActivityResult under
     * FLEXIBLE_APP_UPDATE_REQ_CODE. A SendIntentException is only logged.
     */
    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, MerchantMenu.this, FLEXIBLE_APP_UPDATE_REQ_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for any other request code are handled only by super.
        if (requestCode == FLEXIBLE_APP_UPDATE_REQ_CODE) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                // Any result other than cancel or success checks for updates again, which can
                // start the flow again.
                checkUpdate();
            }
        }
    }

    /**
     * The indefinite snackbar stays on screen until its Install action calls completeUpdate to
     * install the downloaded update; the null check covers a manager that was never created.
     */
    private void popupSnackBarForCompleteUpdate() {
        Snackbar.make(
                findViewById(android.R.id.content).getRootView(),
                "New app is ready!",
                Snackbar.LENGTH_INDEFINITE)
                .setAction("Install", view -> {
                    if (appUpdateManager != null) {
                        appUpdateManager.completeUpdate();
                    }
                })
                .setActionTextColor(getResources().getColor(R.color.purple_500))
                .show();
    }

    private void removeInstallStateUpdateListener() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onRestart: the listener is detached while the activity is stopped and
        // attached again when it comes back.
        removeInstallStateUpdateListener();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (appUpdateManager != null) {
            appUpdateManager.registerListener(installStateUpdatedListener);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the slider's background timer so that it does not keep posting page changes after
        // the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Uses the market: scheme first, then the web page when no installed app can handle it.
     */
    public void rateApp() {

        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }


    }

    /*
     * Builds a view intent for this app's store page under the given base url
     */
    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store page out of this app's back stack. MULTIPLE_TASK is combined
        // with NEW_DOCUMENT on API 21 and above, or with the older CLEAR_WHEN_TASK_RESET below it,
        // so the page opens as its own task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

    /**
     * Reads the first App_Version row. When its AppVersion parses as a larger float than
     * currentVersion, it shows a dialog whose only button opens the store for app_pkg_name.
     */
    public void CheckVer() {
        String strSQL = "";
        strSQL = "select AppVersion from App_Version";
        try {

            rs = dbConnection.SelectDS(strSQL);
            if (rs.next()) {
                newVersion = rs.getString("AppVersion");

                if (newVersion != null && !newVersion.isEmpty()) {
                    // Comparison is by float, so "50" against "49.5" shows the dialog, "49.50"
                    // does not, and a value such as "49.10" counts as lower than "49.5"; text that
                    // Float.valueOf cannot parse throws NumberFormatException, which this catch
                    // does not handle.
                    if (Float.valueOf(currentVersion) < Float.valueOf(newVersion)) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(MerchantMenu.this);
                        builder.setTitle("App Update Available");
                        builder.setIcon(R.mipmap.ic_launcher);
                        builder.setMessage("We have fixed some issues and added some cool features in this updates !");
                        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_pkg_name)));
                                dialog.dismiss();

                            }
                        });
                        // Not cancelable, so the dialog can only be left through its Update
                        // button.
                        builder.setCancelable(false);
                        builder.show();
                    }
                }
            }
        } catch (SQLException e) {
            dbConnection.showMessage("System Error", e.getMessage().toString());
        }


    }

    /**
     * Opens the delivery menu only when User_Master has a row for the stored mobile with bstatus
     * equal to 1, queried through lmdConnection; otherwise it shows a refusal toast.
     */
    public void btn_pick_collection(View vew) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String Empmobile = pref.getString("mobile", null);
        String EmpName = pref.getString("EmpName", null);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String mDate = sdf.format(new Date());
        String strSQL = "select * from User_Master where MobileNo='" + sqlLiteral(Empmobile) + "' and bstatus=1";
        try {

            rs = lmdConnection.SelectDS(strSQL);
            if (rs.next()) {
                Intent detailsIntent = new Intent(MerchantMenu.this, lm1_delivery_menu.class);

                startActivity(detailsIntent);
            } else {
                Toast.makeText(MerchantMenu.this, "You are not authorised for LMD portal", Toast.LENGTH_SHORT).show();
            }

        } catch (SQLException e) {
            pdsConnection.showMessage("System Error", e.getMessage().toString());
        }
    }

    public void btn_mobliza(View view) {
        Intent detailsIntent = new Intent(this, Mobilization.class);
        startActivity(detailsIntent);
    }

    /**
     * Same check as btn_pick_collection, but it goes through sndConnection and opens SND_Menu.
     */
    public void btn_vehicle_management(View vew) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String Empmobile = pref.getString("mobile", null);
        String EmpName = pref.getString("EmpName", null);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String mDate = sdf.format(new Date());
        String strSQL = "select * from User_Master where MobileNo='" + sqlLiteral(Empmobile) + "' and bstatus=1";
        try {

            rs = sndConnection.SelectDS(strSQL);
            if (rs.next()) {
                Intent detailsIntent = new Intent(this, SND_Menu.class);

                startActivity(detailsIntent);
            } else {
                Toast.makeText(MerchantMenu.this, "You are not authorised for SND portal", Toast.LENGTH_SHORT).show();
            }

        } catch (SQLException e) {
            pdsConnection.showMessage("System Error", e.getMessage().toString());
        }
    }

    public void btn_btl_fe(View vew) {
        Intent detailsIntent = new Intent(MerchantMenu.this, ac1_account_menu.class);
        startActivity(detailsIntent);
    }

    public void btn_FEPerformance(View vew) {
        ValidateUser_FEPerformance();
    }

    /**
     * Calls a stored procedure with the stored mobile and lets its RStatus column decide whether
     * the performance screen opens.
     */
    private void ValidateUser_FEPerformance() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String Empmobile = pref.getString("mobile", null);
        String EmpName = pref.getString("EmpName", null);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String mDate = sdf.format(new Date());
        String strSQL = "get_DetailsForFe_Performance '" + sqlLiteral(Empmobile) + "'";
        try {

            rs = fieldConnection.SelectSP(strSQL);
            if (rs.next()) {
                // An RStatus of "No" refuses; any other value is forwarded to BTL_Performance as
                // the btl_uStatus extra.
                if (rs.getString("RStatus").toString().equals("No")) {
                    Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();
                } else {
                    Intent i = new Intent(this, BTL_Performance.class);
                    i.putExtra("btl_uStatus", rs.getString("RStatus").toString());
                    // NEW_TASK combined with MULTIPLE_TASK starts the performance screen in a new
                    // task.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(i);
                }
            } else {
                String msg = "You are not authorised for this activity.....";
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                // With no row at all, the user is refused and this menu activity also finishes,
                // unlike in the "No" branch.
                finish();
            }

        } catch (SQLException e) {
            dbConnection.showMessage("System Error", e.getMessage().toString());
        }
    }

    public void btn_TrackAllCourierMer(View vew) {
        Intent trackyourpartnerbook = new Intent(MerchantMenu.this, TrackYourCourier.class);
        startActivity(trackyourpartnerbook);
    }

    public void btn_MerPincodeFinder(View vew) {
        Intent pincodefinder = new Intent(MerchantMenu.this, LocationPincode.class);
        startActivity(pincodefinder);
    }

    public void btn_MerRateCalculator(View vew) {
        Intent ratecalculator = new Intent(MerchantMenu.this, RateChart.class);
        startActivity(ratecalculator);
    }

    public void btn_MerTrackPOD(View vew) {
        Intent tracktrackpod = new Intent(MerchantMenu.this, BookingTraking.class);
        startActivity(tracktrackpod);
    }

    public void btn_JobRegistration(View vew) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String Empmobile = pref.getString("mobile", null);

        // The stored mobile is appended as it is, as the id query parameter; a missing preference
        // appends the text null.
        String url = "http://203.0.113.10/csocourierportal/JobQuery.aspx?id=" + Empmobile;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    public void btn_partneLoginm(View vew) {
        Intent aellogin = new Intent(MerchantMenu.this, Login_Form.class);
        startActivity(aellogin);

    }

    public void btn_MerTeleEKyc(View vew) {
        Intent telekyc = new Intent(MerchantMenu.this, ProductAmount.class);
        startActivity(telekyc);
    }

    public void btn_JioMobileMer(View vew) {
        Intent jiobooking = new Intent(MerchantMenu.this, JioMobileBooking.class);
        startActivity(jiobooking);
    }

    public void btn_MultiRecharge(View vew) {
        Toast.makeText(getApplicationContext(), "Multi Recharge will open very soon", Toast.LENGTH_LONG).show();

    }

    public void btn_MetBookinAMPM(View vew) {
        Toast.makeText(getApplicationContext(), "Coming Soon...", Toast.LENGTH_LONG).show();

    }

    public void btn_leadregistered(View vew) {
        Intent jiobooking = new Intent(MerchantMenu.this, SaleLeadRegistered.class);
        startActivity(jiobooking);
    }

    /**
     * Checks DeliveryAssociate_Master first and returns once a row opens pds_menu. No row or an
     * SQL error falls through to the User_Master check, which either opens the same menu or shows
     * a refusal.
     */
    public void btn_pick_allocation(View vew) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String Empmobile = pref.getString("mobile", null);
        String EmpName = pref.getString("EmpName", null);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String mDate = sdf.format(new Date());
        String strSQL = "select * from DeliveryAssociate_Master where MobileNo='" + sqlLiteral(Empmobile) + "' and bstatus=1";
        try {

            rs = pdsConnection.SelectDS(strSQL);
            if (rs.next()) {
                Intent detailsIntent = new Intent(MerchantMenu.this, pds_menu.class);

                startActivity(detailsIntent);
                return;
            }
        } catch (SQLException e) {
            // The error is shown, but execution continues to the second query.
            pdsConnection.showMessage("System Error", e.getMessage().toString());
        }
        //Else check for Merchant

        strSQL = "select * from User_Master where MobileNo='" + sqlLiteral(Empmobile) + "' and bstatus=1";
        try {

            rs = pdsConnection.SelectDS(strSQL);
            if (rs.next()) {
                Intent detailsIntent = new Intent(MerchantMenu.this, pds_menu.class);

                startActivity(detailsIntent);
            } else {
                Toast.makeText(MerchantMenu.this, "You are not authorised for PDS portal", Toast.LENGTH_SHORT).show();
            }

        } catch (SQLException e) {
            pdsConnection.showMessage("System Error", e.getMessage().toString());
        }
    }

    public void btn_AircelLapuBalance(View vew) {
        Intent checkLapuBal = new Intent(MerchantMenu.this, Ecarry_complan.class);
        startActivity(checkLapuBal);
    }

    public void btn_Aircelproduct(View vew) {
        Intent track_my_emitra = new Intent(MerchantMenu.this, TrackMyEmitra.class);
        startActivity(track_my_emitra);
    }

    /**
     * Runs the same two-step check as btn_pick_allocation, but through icds, and opens icds_menu.
     */
    public void btn_FieldPerforance(View vew) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String Empmobile = pref.getString("mobile", null);
        String EmpName = pref.getString("EmpName", null);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String mDate = sdf.format(new Date());
        String strSQL = "select * from DeliveryAssociate_Master where MobileNo='" + sqlLiteral(Empmobile) + "' and bstatus=1";
        try {

            rs = icds.SelectDS(strSQL);
            if (rs.next()) {
                Intent detailsIntent = new Intent(getBaseContext(), icds_menu.class);
                startActivity(detailsIntent);
                return;
            }
        } catch (SQLException e) {
            pdsConnection.showMessage("System Error", e.getMessage().toString());
        }
        //Else check for Merchant

        strSQL = "select * from User_Master where MobileNo='" + sqlLiteral(Empmobile) + "' and bstatus=1";
        try {

            rs = icds.SelectDS(strSQL);
            if (rs.next()) {
                Intent detailsIntent = new Intent(getBaseContext(), icds_menu.class);
                startActivity(detailsIntent);
            } else {
                Toast.makeText(MerchantMenu.this, "You are not authorised for ICDS portal", Toast.LENGTH_SHORT).show();
            }

        } catch (SQLException e) {
            pdsConnection.showMessage("System Error", e.getMessage().toString());
        }

    }

    public void btn_FieldAttendance(View vew) {
        // Opens the same screen, with the same e1_delUser value, as btn_ECarryDelivery.
        Intent getLeaderBoard = new Intent(getBaseContext(), EcarryDeliveryShow.class);
        getLeaderBoard.putExtra("e1_delUser", "Merchant");
        startActivity(getLeaderBoard);
    }


    /**
     * Passes both the stored mobile and the device's ANDROID_ID to the procedure; any returned row
     * opens SVGLeadShow.
     */
    public void btn_MerOffers(View vew) {
        String Uuid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String Empmobile = pref.getString("mobile", null);
        String EmpName = pref.getString("EmpName", null);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String mDate = sdf.format(new Date());
        String strSQL = "App_GetAVCVMobileIMSIS_ '" + sqlLiteral(Empmobile) + "','" + sqlLiteral(Uuid) + "'";
        try {

            rs = svgdLead.SelectSP(strSQL);
            if (rs.next()) {
                Intent getLeaderBoard = new Intent(getBaseContext(), SVGLeadShow.class);
                startActivity(getLeaderBoard);
            } else {
                Toast.makeText(MerchantMenu.this, "You are not authorised for login as you are not registered in FE Master", Toast.LENGTH_SHORT).show();
            }

        } catch (SQLException e) {
            pdsConnection.showMessage("System Error", e.getMessage().toString());
        }
    }

    public void btn_ECarryDelivery(View vew) {


        Intent getEcarryDel = new Intent(MerchantMenu.this, EcarryDeliveryShow.class);
        getEcarryDel.putExtra("e1_delUser", "Merchant");
        startActivity(getEcarryDel);

    }


    public void btn_TrakyourBookin(View vew) {
        Intent trackyourbook = new Intent(MerchantMenu.this, ECarryBookingTracking.class);

        startActivity(trackyourbook);
    }

    public void btn_MerPolicy(View vew) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String Empmobile = pref.getString("mobile", null);

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policyfy.com/"));
        // The mobile number travels only as an intent extra on a browser view intent; the page
        // address does not include it.
        browserIntent.putExtra("Mobile", Empmobile);
        startActivity(browserIntent);
    }

    public void btn_MerHotle(View vew) {
        Toast.makeText(getApplicationContext(), "Coming Soon...", Toast.LENGTH_LONG).show();

    }


    public void btn_GetPanCardRequest(View vew) {
        Intent pod = new Intent(MerchantMenu.this, PODUpload.class);
        startActivity(pod);
    }


    /**
     * The first press sets the flag and shows a toast. A second press within 2000 ms sends the
     * user to the home screen, leaving this activity in place instead of finishing it.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            Intent a = new Intent(Intent.ACTION_MAIN);
            a.addCategory(Intent.CATEGORY_HOME);
            a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(a);

        } else {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Checks connectivity first. When online, runs the partner-login procedure for the stored
     * mobile; on a returned row, saves emp_id, AttThru and RManager into the IPSA preferences as
     * employeeid, attby and rmanager, then opens ShowMenu.
     */
    public void doLogin_Partner() {
        upflag = false;
        if (!dbConnection.isNetworkConnected()) {
            Toast.makeText(this, "Please wait try after some time", Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String Empmobile = pref.getString("mobile", null);

            String strSQL = "App_getLogin_Partner '" + sqlLiteral(Empmobile) + "'";
            try {
                rs = dbConnection.SelectSP(strSQL);

                if (rs.next()) {
                    SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE).edit();
                    editor.putString("employeeid", rs.getString("emp_id"));
                    editor.putString("attby", rs.getString("AttThru"));
                    editor.putString("rmanager", rs.getString("RManager"));
                    // apply writes to disk in the background, but the in-memory preferences
                    // already hold the values, so ShowMenu can read them as soon as it starts.
                    editor.apply();

                    Intent showMenu = new Intent(MerchantMenu.this, ShowMenu.class);
                    startActivity(showMenu);
                } else {
                    dbConnection.showMessage("System Message", "You are not authorised for partner login...");
                }
            } catch (SQLException e) {
                dbConnection.showMessage("System Error", e.getMessage().toString());
            }
        }

    }


    /**
     * Doubles each single quote so the value can sit inside a quoted SQL string, for example
     * O'Neil becomes O''Neil; null is returned unchanged, and concatenating it gives the text
     * null.
     */
    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * commit writes synchronously, so the cleared preferences are stored before the login screen
     * starts; CLEAR_TOP removes any activities above an existing login instance, and the login
     * screen receives EXIT set to true.
     */
    private void LogOut() {
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
        Intent i = new Intent(getApplicationContext(), MerchantLogin.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("EXIT", true);
        startActivity(i);
    }

}
