/*
 * Runs a form that records a status, a reason, survey answers and location-stamped photos for one
 * lead. onCreate splits the incoming intent extra into lead id, process and case type, shows
 * either the residence or the office section, fills every spinner from the string arrays below,
 * and takes a first location fix; choosing a status loads its reasons from the database through
 * FillValues. Each of the ten photo buttons stores its slot in mLbl and opens the camera on a file
 * kept in mediaFile, and onActivityResult then rotates the photo by its EXIF orientation, stamps
 * sLat and sLong on it, uploads it as Base64 JSON with OkHttp and shows it in that slot. A failed
 * upload empties the slot again, and since the failure handler reads mLbl when it runs, it acts on
 * the slot chosen most recently. Submit refreshes the location, checks placeholders and empty
 * photo labels, sends a stored-procedure call built from the fields and opens SVGLeadShow.
 */
package com.ralmelia.svgcso;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.Location;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ralmelia.svgcso.services.LocationMonitoringService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SVGLeadStatusUpdate_HDFC extends AppCompatActivity {

    private static final String TAG = SVGLeadStatusUpdate_HDFC.class.getSimpleName();
    private ArrayList permissionsToRequest;
    private ArrayList permissionsRejected = new ArrayList();
    private ArrayList permissions = new ArrayList();

    private final static int ALL_PERMISSIONS_RESULT = 107;
    private Button btnCapture1,btnCapture2,btnCapture3;
    private RelativeLayout openM;
    /**
     * Passed as the type to getOutputMediaFile, where 1 and 2 build the same IMG_ file name and
     * any other value yields null.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final String IMAGE_DIRECTORY_NAME = "uploads";
    private Uri fileUri; // file url to store image/video


    private ImageView imgPreview1,imgPreview2, imgPreview3,imgPreview4,imgPreview5;
    private ImageView imgPreview1_bv,imgPreview2_bv,imgPreview3_bv,imgPreview4_bv,imgPreview5_bv;
    ImageView viewImage;
    Button rvrCaptureButton1, rvrCaptureButton2,rvrCaptureButton3,rvrCaptureButton4,rvrCaptureButton5;
    Button bvrCaptureButton1, bvrCaptureButton2,bvrCaptureButton3,bvrCaptureButton4,bvrCaptureButton5;

    private static final int REQUEST_IMAGE_CAPTURE = 1;

    private Uri picUri;
    private ProgressDialog dialog;
    Bitmap mutableImage;
    File photoFile ;
    /**
     * The file handed to the camera app as its output. openCamera sets it before each capture and
     * onActivityResult decodes it, so it names only the most recent capture; getOutputMediaFileUri
     * also assigns it.
     */
    private File mediaFile;
    String pAWNNo;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Requested together by verifyStoragePermissions under REQUEST_EXTERNAL_STORAGE (1) when
     * READ_MEDIA_IMAGES is not granted.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
    };
    File file;
    Uri imageUri;
    String imageEncoded;
    ProgressDialog progressDialog;
    /**
     * Codes sent with the camera and storage permission requests. Their answers reach
     * onRequestPermissionsResult, whose switch handles only REQUEST_PERMISSIONS_REQUEST_CODE, so
     * these results are not acted on; REQUEST_PERMISSION_SETTING shares the value 101 with the
     * camera code.
     */
    private static final int REQUEST_PERMISSION_CODE_CAMERA = 101;
    private static final int REQUEST_PERMISSION_CODE_WRITE_STORAGE = 100;
    private static final int REQUEST_PERMISSION_SETTING = 101;

    Button btnSubmit;
    LinearLayout ly_RvR,ly_Bvr;
    Toolbar toolbar;



    private static final int SELECT_IMAGE = 2;
    ResultSet rs;
    private TextView mMsgView;
    private boolean mAlreadyStartedService = false;

    private static final int REQUEST_LOCATION = 1;


    /**
     * sLat and sLong hold coordinates as text from String.valueOf(double), or "0.0" when onCreate
     * finds no fix. They are refreshed at submit, stamped onto each photo and placed in the
     * procedure call without sqlText, which works because a formatted double contains no quote.
     */
    String LID,Process,CaseType,sLat,sLong,sStatus,PVR_PersonMeetOther,RVR_Application_Other;
    String NUid;
    TextView lblS,Lat,Long;
	EditText txtRemark,txtpersoncon,txtdurationstay,txtstaying_home,txtearning_member,txtNeighbour1_Name,
            txtProminent_Landmark,txtContactedPensonName,txtPersonMeetOther,txtApplicationOther,
            txtNumberOfYearsInEmployment,txtApproxAreaOfOffice,txtOfficeName,txtTotalStaff,txtStaffName_1,txtStaffName1Status;
TextView lbl_img1,lbl_img1_bv ,lbl_img2,lbl_img2_bv,lbl_img3,lbl_img3_bv,lbl_img4,lbl_img4_bv,lbl_img5,lbl_img5_bv ;

	MediaPlayer mediaPlayer = new MediaPlayer();
	String  LandmarkPh, KYCPh;

    private Boolean upflag = false;
    private String imagepath = null;

    private Bitmap bitmap;
    public String photoFileName;
	
	Spinner ddl_LeadStatus,ddl_StatusRemark,ddl_house,ddl_residence,ddl_Relation_ofPersonContacted,ddl_contacted,ddl_applicantstay,
            ddl_ResidenceOwnershipStatus,ddl_Neighbour1_Status,ddl_rvr_ApplicantDesignation,ddl_rvr_DesignationPersonMet,
            ddl_rvr_ContactedPerson,ddl_rvr_EmploymentStatus,ddl_rvr_OfficeStatus,ddl_rvr_BusinessConstitution,
            ddl_rvr_NatureOfBusiness,ddl_rvr_TypeOfJob,ddl_rvr_BusinessSignBoardSeen,ddl_rvr_ProminentLandmark,
            ddl_rvr_TypeOfOfficeSetUp,ddl_rvr_BusinessActivityLevel,ddl_rvr_StaffStatus1;


    /**
     * sDate is set to the empty string by both save methods before it is sent; sComment comes from
     * the remark box.
     */
    String sStatusRemark,sComment,sDate,Remarks;
	String BVR_Construction_Of_House,BVR_Entry_Allowed,BVR_Person_Contacted,BVR_Name_Person_Contacted,BVR_Stay_In_Residence,
            BVR_Duration_Of_Stay,BVR_Residence_Ownership,BVR_Person_Staying_With_Applicant,BVR_Number_Of_EarningMember,
            BVR_Neighbour1_Name,BVR_Neighbour1_Status,BVR_Prominent_Landmark,Photo_Building_Society_Gate,
            Photo_Shop_Office_BusinessBoard,Photo_Parking_With_CustomerName_Board,BVR_Relation_Person_Contacted;

    String RVR_Applicant_Designation,RVR_Designation_Person_Met,RVR_Contacted_Person,RVR_Employment_Status,RVR_Office_Status,RVR_Years_In_Employment,RVR_OfficeArea,
    RVR_Business_Constitution,RVR_Nature_Of_Business,RVR_Type_Of_Job,RVR_Office_Name,RVR_Business_SignBoard_Seen,RVR_Prominent_Landmark,
            RVR_Type_Of_Office_SetUp,RVR_Business_Activity_Level,RVR_TotalStaff,RVR_StaffName1,RVR_StaffName1Status,RVR_Contacted_Person_Name;

	/**
	 * Names the photo slot the current capture belongs to: "Btn1" to "Btn5" for the office slots
	 * and "Btn1_bv" to "Btn5_bv" for the residence slots. Each button sets it before opening the
	 * camera, and onActivityResult and the upload-failure handler compare it with == against the
	 * same literals, which matches because Java interns string literals.
	 */
	String mLbl;

	
	public final String APP_TAG = IMAGE_DIRECTORY_NAME;

	// Reasons for the selected lead status, loaded from the database
	String[] mvItem;

	/**
	 * Index 0 is a placeholder: selecting it clears the reason spinner, and the save methods stop
	 * while it is selected. Every other entry is one of the statuses the listener checks before
	 * loading reasons.
	 */
	String[] Spi_LoginStatus = { "Select Status","Positive","Hold","OSA","Negative","Wrongly Allotted" };

/**
 * Used in three ways here: FillValues reads reason rows through SelectSP, both save methods pass
 * their update procedure call to SelectSP, and showMessage reports SQL errors.
 */
clsConnection2 dbConnection = new clsConnection2(this);
    private ProgressDialog pDialog;
	
	/**
	 * In this array and each drop_ array below, element 0 is a prompt shown as the initial
	 * selection. The save methods detect an unanswered question by comparing the selection with
	 * that exact prompt text, so renaming a first element needs the matching equals check renamed
	 * too.
	 */
	String[] drop_house = { "Construction Of House","PUKKA","SEMI PUKKA","NOT CONFIRM","TEMPORARY" };

	String[] drop_residence = { "Entry Allowed In Residence","YES","NO","DOOR LOCKED / CLOSED" };

	String[] drop_Relation_Person_Contacted = { "Relation of Person Contacted","FATHER","MOTHER","BROTHER","SON",
            "SISTER IN LAW","GRAND FATHER","GRAND MOTHER","NEPHEW","NIECE","SISTER","WIFE","UNCLE","NEIGHBOUR","AUNT",
            "DAUGHTER","SERVANT","OTHER" };

	String[] drop_contacted =  { "Person Contacted","APPLICANT","FAMILY MEMBER","NEIGHBOUR","NOT DISCLOSED","WATCHMAN" };

	String[] drop_applicantstay = { "Does The Applicant Stays In This Residence","YES","NO","NOT CONFIRM" };

	String[] drop_ResidenceOwnershipStatus = { "Residence Ownership Status","OWNED BY PARENTS","OWNED BY RELATIVE","NOT CONFIRM",
            "PAYING GUEST","RENTED","COMPANY PROVIDED" };

	String[] drop_Neighbour1_Status = { "Neighbour 1 Status","NOT CONFIRM","POSITIVE","NEGATIVE" };

    String[] drop_OwnerToBeConnected = { "Owner To Be Connected","YES","NO" };

	String[] drop_ContactedPerson = { "Contacted Person","APPLICANT","STAFF","NOT CONFIRM" };

	String[] drop_EmploymentStatus = { "Employment Status","SALARIED","SELF EMPLOYED","NOT CONFIRM"};

	/**
	 * Choosing "OTHERS" here reveals txtPersonMeetOther, whose text is sent as
	 * PVR_PersonMeetOther.
	 */
	String[] drop_DesignationPersonMet = { "Contacted Persons Designation","ASSISTANT","CLERK","EMPLOYEE","JR MANAGEMENT",
            "OWNER","PARTNER","SUPERVISIOR","NOT CONFIRM","HR PERSON","PARTNER","SECURITY","RECEPTIONIST","OTHERS"};

	/**
	 * Choosing "OTHERS" here reveals txtApplicationOther, whose text is sent as
	 * RVR_Application_Other.
	 */
	String[] drop_ApplicantDesignation = {"Applicant Designation","ASSISTANT","CLERK","EMPLOYEE","JR MANAGEMENT","OWNER",
            "PARTNER","SUPERVISIOR","NOT CONFIRM","HR PERSON","PARTNER","SECURITY","RECEPTIONIST","OTHERS"};

	String[] drop_OfficeStatus = { "Office Status","OWNED","RENTED","NOT CONFIRM" };

    String[] drop_NameBoardMatchWith = { "Name Board To Match With Dba/Legal Name","YES","NO"};

	String[] drop_BusinessConstitution = {"Business Constitution","GOVERNMENT ENTERPRISE","PARTNERSHIP FIRM",
            "PUBLIC LIMITED COMPANY (LISTED)","PUBLIC LIMITED COMPANY (UNLISTED)","PRIVATE LIMITED COMPANY","NOT CONFIRM",
            "PROPRITERSHIP FIRM"};

	String[] drop_NatureOfBusiness = { "Nature Of Business","Agriculture","Banking","Building and Construction","Consultancy",
            "Consumer Goods","Contractor","Daily Commodities","Education","Govertmental","Hospital","Jewellery Shop",
            "Manufacture","Petroleum And Chemicals",  "Service Provider","Textile","Industrial","Not Confirm","Others","Software","Garments"};

	String[] drop_TypeOfJob = { "Type Of Job","CONTRACTUAL","NOT TRANSFERABLE","PERMANENT" };

    String[] drop_BusinessSignBoardSeen = { "Business Sign Board Seen","YES","NO" };

    String[] drop_ProminentLandmark = { "Prominent Landmark","DIFFICULT TO FIND","EASY TO LOCATE AND ACCESS",
            "NEED ASSISTANSE","NOT CONFIRM" };

    String[] drop_TypeOfOfficeSetUp = { "Type Of Office Set Up","PROPER","NOT CONFIRM","TEMPORARY" };

    String[] drop_BusinessActivityLevel = { "Business Activity Level","AVERAGE","GOOD","LOW","NOT CONFIRM" };

    String[] drop_StaffStatus1 = { "Staff 1 Status","NOT CONFIRM","POSITIVE","NEGATIVE" };

	
	TextView lblPayableAmount;
		
	private ConnectionDetector connectionDetector;
	
	/**
	 * The one request code onRequestPermissionsResult handles; both location permission requests
	 * use it.
	 */
	private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;


	private static final int REQUEST_PHONE_STATE = 1;

	private static final int PERMISSION_CALLBACK_CONSTANT = 100;

	String Status_Img = "";

	String captureSource = "Camera";
	
	
	private String[] galleryPermissions = new String[]{
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
	};
	
	/**
	 * Identifies the camera result in onActivityResult. Activity results and permission results
	 * arrive in different callbacks, so sharing the value 100 with permission codes causes no
	 * mix-up.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;


    /**
     * Name for the latest photo: the 32 hex digits of a random UUID with its dashes removed, plus
     * ".png", 36 characters in all. The same name is sent as s3FileName in the upload and written
     * into the slot label that the save methods read.
     */
    String randomValue;
	String DestinationFileName,fname;
	File dfile;


    /**
     * Asks for the camera permission only when it is not granted; the answer is delivered to
     * onRequestPermissionsResult under code 100, which that method does not handle.
     */
    private void checkAndRequestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request the CAMERA permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Builds the form: reads the lead from the intent, asks for location and camera permissions,
     * takes a first location fix, binds all views and adapters, and installs the listeners for
     * status, designations, the ten photo buttons and submit. Permission requests return at once,
     * so the rest of onCreate runs before the user answers them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_v_g_lead_status_update__h_d_f_c);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        connectionDetector = new ConnectionDetector(getApplicationContext());

        // getStringExtra returns null when the extra is absent; NUid then stays null and the split
        // further down cannot run.
        Intent intent = getIntent();
        if (intent != null) {
            NUid = intent.getStringExtra("A7_pNDh");
        }

        // Asks for fine and coarse location when either is missing; requestPermissions may first
        // show a rationale snackbar.
        if (!checkPermissions()) {
            if (!checkPermissions()) {
                requestPermissions();
            }
        }
        LocationMonitoringService gps = new LocationMonitoringService(SVGLeadStatusUpdate_HDFC.this);

        // With a fix, the coordinates become text in sLat and sLong; without one the settings
        // prompt appears and both become "0.0", which is what photos are stamped with until a
        // submit refreshes them.
        if (gps.canGetLocation()) {
            Location location = gps.getLocation();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            sLat = String.valueOf(latitude);
            sLong = String.valueOf(longitude);
        }
        else {
            gps.showSettingsAlert();
            sLat = String.valueOf(0.0);
            sLong = String.valueOf(0.0);
        }

        checkAndRequestCameraPermission();
        
		btnSubmit = (Button) findViewById(R.id.p5_submit_hdfc_lead);

        mMsgView = (TextView) findViewById(R.id.msgView1);

		lblS = (TextView) findViewById(R.id.lbl_hdfc_lead_h1);

        // The extra holds "leadId,process,caseType"
        String[] cds = NUid.split(",");

        // The extra must hold at least three comma-separated parts: "L7,P2,RVR" gives LID L7,
        // Process P2 and CaseType RVR, and the header shows the same three joined by commas. split
        // drops trailing empty parts, so "L7,P2," yields two elements and index 2 throws.
        lblS.setText(cds[0] + "," + cds[1] + "," + cds[2]);

        LID = cds[0];
        Process = cds[1];
        CaseType = cds[2];

        ly_RvR=(LinearLayout)findViewById(R.id.lyn_rvr);
        ly_Bvr=(LinearLayout)findViewById(R.id.lyn_bvr);

        // Exact, case-sensitive matches; a case type other than BVR or RVR leaves both sections
        // with the visibility set in the layout.
        if (CaseType.equals("BVR")) {

            ly_RvR.setVisibility(View.GONE);
            ly_Bvr.setVisibility(View.VISIBLE);
        }

        if (CaseType.equals("RVR")) {

            ly_RvR.setVisibility(View.VISIBLE);
            ly_Bvr.setVisibility(View.GONE);
        }

        Lat = findViewById(R.id.h1_lat);
        Long = findViewById(R.id.h1_long);

		txtRemark = (EditText) findViewById(R.id.h1_both_Remark);
		
		ddl_LeadStatus = (Spinner) findViewById(R.id.A7_LeadStatus_hdfc);
		ddl_StatusRemark = (Spinner) findViewById(R.id.A7_StatusRemark_hdfc);
		
		txtpersoncon = (EditText) findViewById(R.id.h1_personcon);
        txtdurationstay = (EditText) findViewById(R.id.h1_durationstay);
		txtstaying_home = (EditText) findViewById(R.id.h1_staying_home);
		 txtearning_member = (EditText) findViewById(R.id.h1_earning_member);
		 txtNeighbour1_Name = (EditText) findViewById(R.id.h1_Neighbour1_Name);
		 txtProminent_Landmark = (EditText) findViewById(R.id.h1_Prominent_Landmark);

        txtContactedPensonName= (EditText) findViewById(R.id.h1_rvr_Contacted_Person_Name);
        txtPersonMeetOther= (EditText) findViewById(R.id.h1_rvr_Designation_Meet_other);
        txtApplicationOther= (EditText) findViewById(R.id.h1_rvr_Applicant_Designation_other);

        // Both free-text fields start hidden and are shown only by the designation listeners below
        // while "OTHERS" is chosen.
        txtPersonMeetOther.setVisibility(View.GONE);
        txtApplicationOther.setVisibility(View.GONE);


        // Each residence spinner gets its own adapter over a fixed array, so its initial selection
        // is the prompt at index 0.
        ddl_house = (Spinner) findViewById(R.id.h1_ConstructionOfHouse);
        ArrayAdapter<String> adapter_house = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_house);
        ddl_house.setAdapter(adapter_house);

        ddl_residence = (Spinner) findViewById(R.id.h1_EntryAllowedInResidence);
        ArrayAdapter<String> adapter_residence = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_residence);
        ddl_residence.setAdapter(adapter_residence);

        ddl_contacted = (Spinner) findViewById(R.id.h1_PersonContacted);
        ArrayAdapter<String> adapter_drop_contacted = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_contacted);
        ddl_contacted.setAdapter(adapter_drop_contacted);

        ddl_applicantstay = (Spinner) findViewById(R.id.h1_applicantresidence);
        ArrayAdapter<String> adapter_drop_applicantstay = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_applicantstay);
        ddl_applicantstay.setAdapter(adapter_drop_applicantstay);

        ddl_ResidenceOwnershipStatus= (Spinner) findViewById(R.id.h1_ResidenceOwnershipStatus);
        ArrayAdapter<String> adapter_drop_ResidenceOwnershipStatus= new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_ResidenceOwnershipStatus);
        ddl_ResidenceOwnershipStatus.setAdapter(adapter_drop_ResidenceOwnershipStatus);

        ddl_Neighbour1_Status= (Spinner) findViewById(R.id.h1_Neighbour1_Status);
        ArrayAdapter<String> adapter_drop_Neighbour1_Status= new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_Neighbour1_Status);
        ddl_Neighbour1_Status.setAdapter(adapter_drop_Neighbour1_Status);

        // The five residence photo slots, each a button, a preview and a label. The label holds
        // the uploaded file name and is read by doSaveBVRDetails, where an empty label counts as a
        // missing photo.
        bvrCaptureButton1 = (Button) findViewById(R.id.btnSelectPhoto_bvr_p1);
        imgPreview1_bv = (ImageView) findViewById(R.id.viewImage_bvr_p1);
        lbl_img1_bv = (TextView) findViewById(R.id.p1_p_image_name__bvr_p1) ;

        bvrCaptureButton2 = (Button) findViewById(R.id.btnSelectPhoto_bvr_p2);
        imgPreview2_bv = (ImageView) findViewById(R.id.viewImage_bvr_p2);
        lbl_img2_bv = (TextView) findViewById(R.id.p1_p_image_name_bvr_p2) ;

        bvrCaptureButton3 = (Button) findViewById(R.id.btnSelectPhoto_bvr_p3);
        imgPreview3_bv = (ImageView) findViewById(R.id.viewImage_bvr_p3);
        lbl_img3_bv = (TextView) findViewById(R.id.p1_p_image_name_bvr_p3) ;

        bvrCaptureButton4 = (Button) findViewById(R.id.btnSelectPhoto_bvr_p4);
        imgPreview4_bv = (ImageView) findViewById(R.id.viewImage_bvr_p4);
        lbl_img4_bv = (TextView) findViewById(R.id.p1_p_image_name_bvr_p4) ;

        bvrCaptureButton5 = (Button) findViewById(R.id.btnSelectPhoto_bvr_p5);
        imgPreview5_bv = (ImageView) findViewById(R.id.viewImage_bvr_p5);
        lbl_img5_bv = (TextView) findViewById(R.id.p1_p_image_name_bvr_p5) ;

        ddl_Relation_ofPersonContacted = (Spinner) findViewById(R.id.h1_Relation_ofPersonContacted);
        ArrayAdapter<String> adapter_drop_Relation_ofPersonContacted = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_Relation_Person_Contacted);
        ddl_Relation_ofPersonContacted.setAdapter(adapter_drop_Relation_ofPersonContacted);

        // The five office photo slots. Their labels are read by doSavePVRDetails as the gate, shop
        // board, parking board, landmark and KYC photos, in that order.
        rvrCaptureButton1 = (Button) findViewById(R.id.btnSelectPhoto_rvr_p1);
        imgPreview1 = (ImageView) findViewById(R.id.viewImage_rvr_p1);
        lbl_img1 = (TextView) findViewById(R.id.p1_p_image_name__rvr_p1) ;

        rvrCaptureButton2 = (Button) findViewById(R.id.btnSelectPhoto_rvr_p2);
        imgPreview2 = (ImageView) findViewById(R.id.viewImage_rvr_p2);
        lbl_img2 = (TextView) findViewById(R.id.p1_p_image_name_rvr_p2) ;

        rvrCaptureButton3 = (Button) findViewById(R.id.btnSelectPhoto_rvr_p3);
        imgPreview3 = (ImageView) findViewById(R.id.viewImage_rvr_p3);
        lbl_img3 = (TextView) findViewById(R.id.p1_p_image_name_rvr_p3) ;

        rvrCaptureButton4 = (Button) findViewById(R.id.btnSelectPhoto_rvr_p4);
        imgPreview4 = (ImageView) findViewById(R.id.viewImage_rvr_p4);
        lbl_img4 = (TextView) findViewById(R.id.p1_p_image_name_rvr_p4) ;

        rvrCaptureButton5 = (Button) findViewById(R.id.btnSelectPhoto_rvr_p5);
        imgPreview5 = (ImageView) findViewById(R.id.viewImage_rvr_p5);
        lbl_img5 = (TextView) findViewById(R.id.p1_p_image_name_rvr_p5) ;

        txtNumberOfYearsInEmployment = (EditText) findViewById(R.id.h1_rvr_Number_Years_Employment);
        txtApproxAreaOfOffice = (EditText) findViewById(R.id.h1_rvr_ApproxArea);
        txtOfficeName= (EditText) findViewById(R.id.h1_rvr_Office_Name);
        txtTotalStaff= (EditText) findViewById(R.id.h1_rvr_TotalStaff);
        txtStaffName_1= (EditText) findViewById(R.id.h1_rvr_Staff_Name1);

        ddl_rvr_ContactedPerson=(Spinner) findViewById(R.id.h1_rvr_Contacted_Person);
        ArrayAdapter<String> adapter_drop_rvr_ContactedPerson = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_ContactedPerson);
        ddl_rvr_ContactedPerson.setAdapter(adapter_drop_rvr_ContactedPerson);

        ddl_rvr_EmploymentStatus=(Spinner)findViewById(R.id.h1_rvr_EmploymentStatus);
        ArrayAdapter<String> adapter_drop_rvr_EmploymentStatus = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_EmploymentStatus);
        ddl_rvr_EmploymentStatus .setAdapter(adapter_drop_rvr_EmploymentStatus);

        ddl_rvr_DesignationPersonMet =(Spinner)findViewById(R.id.h1_rvr_Designation_Meet);
        ArrayAdapter<String> adapter_drop_rvr_DesignationPersonMet = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_DesignationPersonMet);
        ddl_rvr_DesignationPersonMet .setAdapter(adapter_drop_rvr_DesignationPersonMet);

        // A Spinner reports its initial selection through onItemSelected too, so this runs once
        // with the prompt and hides the field; afterwards txtPersonMeetOther is visible only while
        // "OTHERS" is selected.
        ddl_rvr_DesignationPersonMet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Show the free-text field only for "OTHERS"
                RVR_Designation_Person_Met =ddl_rvr_DesignationPersonMet.getSelectedItem().toString();
          if(RVR_Designation_Person_Met.equals("OTHERS")) {

              txtPersonMeetOther.setVisibility(View.VISIBLE);

          }else{
              txtPersonMeetOther.setVisibility(View.GONE);

          }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        ddl_rvr_ApplicantDesignation =(Spinner)findViewById(R.id.h1_rvr_Applicant_Designation);
        ArrayAdapter<String> adapter_drop_rvr_ApplicantDesignation = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_ApplicantDesignation);
        ddl_rvr_ApplicantDesignation .setAdapter(adapter_drop_rvr_ApplicantDesignation);

        // Same pattern for the applicant designation: txtApplicationOther is visible only while
        // "OTHERS" is selected, though doSavePVRDetails reads its text whether it is visible or
        // not.
        ddl_rvr_ApplicantDesignation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                RVR_Applicant_Designation =ddl_rvr_ApplicantDesignation.getSelectedItem().toString();
                if(RVR_Applicant_Designation.equals("OTHERS")) {

                    txtApplicationOther.setVisibility(View.VISIBLE);

                }else{
                    txtApplicationOther.setVisibility(View.GONE);

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        ddl_rvr_OfficeStatus = (Spinner)findViewById(R.id.h1_rvr_Office_Status);
        ArrayAdapter<String> adapter_drop_rvr_OfficeStatus = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_OfficeStatus);
        ddl_rvr_OfficeStatus .setAdapter(adapter_drop_rvr_OfficeStatus);

        ddl_rvr_BusinessConstitution = (Spinner)findViewById(R.id.h1_rvr_Business_Constitution);
        ArrayAdapter<String> adapter_drop_rvr_BusinessConstitution = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_BusinessConstitution);
        ddl_rvr_BusinessConstitution.setAdapter(adapter_drop_rvr_BusinessConstitution);

        ddl_rvr_NatureOfBusiness = (Spinner)findViewById(R.id.h1_rvr_Nature_Of_Business);
        ArrayAdapter<String> adapter_drop_rvr_NatureOfBusiness = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_NatureOfBusiness);
        ddl_rvr_NatureOfBusiness.setAdapter(adapter_drop_rvr_NatureOfBusiness);

        ddl_rvr_TypeOfJob = (Spinner)findViewById(R.id.h1_rvr_Type_Of_Job);
        ArrayAdapter<String> adapter_drop_rvr_TypeOfJob = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_TypeOfJob);
        ddl_rvr_TypeOfJob.setAdapter(adapter_drop_rvr_TypeOfJob);

        ddl_rvr_BusinessSignBoardSeen = (Spinner)findViewById(R.id.h1_rvr_BusinessSign_BoardSeen);
        ArrayAdapter<String> adapter_drop_rvr_BusinessSignBoardSeen = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_BusinessSignBoardSeen);
        ddl_rvr_BusinessSignBoardSeen.setAdapter(adapter_drop_rvr_BusinessSignBoardSeen);

        ddl_rvr_ProminentLandmark = (Spinner)findViewById(R.id.h1_rvr_Prominent_Landmark);
        ArrayAdapter<String> adapter_drop_rvr_ProminentLandmark = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_ProminentLandmark);
        ddl_rvr_ProminentLandmark.setAdapter(adapter_drop_rvr_ProminentLandmark);

        ddl_rvr_TypeOfOfficeSetUp = (Spinner)findViewById(R.id.h1_rvr_TypeOf_Office_SetUp);
        ArrayAdapter<String> adapter_drop_rvr_TypeOfOfficeSetUp = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_TypeOfOfficeSetUp);
        ddl_rvr_TypeOfOfficeSetUp.setAdapter(adapter_drop_rvr_TypeOfOfficeSetUp);

        ddl_rvr_BusinessActivityLevel = (Spinner)findViewById(R.id.h1_rvr_Business_ActivityLevel);
        ArrayAdapter<String> adapter_drop_rvr_BusinessActivityLevel = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_BusinessActivityLevel);
        ddl_rvr_BusinessActivityLevel.setAdapter(adapter_drop_rvr_BusinessActivityLevel);

        ddl_rvr_StaffStatus1 = (Spinner)findViewById(R.id.h1_rvr_Staff_Name1Status);
        ArrayAdapter<String> adapter_drop_rvr_StaffStatus1 = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, drop_StaffStatus1);
        ddl_rvr_StaffStatus1.setAdapter(adapter_drop_rvr_StaffStatus1);

        // Office slot 1, the gate photo. mLbl is set first so onActivityResult knows where the
        // result goes; permission requests are asynchronous, so openCamera is reached in the same
        // click whatever the user later answers.
        rvrCaptureButton1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mLbl = "Btn1";
                // Check for CAMERA permission
                if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request CAMERA permission
                    ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE_CAMERA);
                } else {
                    // CAMERA permission has been granted

                    // Check for WRITE_EXTERNAL_STORAGE (or READ_MEDIA_IMAGES on Android 13 and above)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 and above
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.READ_MEDIA_IMAGES)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request READ_MEDIA_IMAGES permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    } else {
                        // Android versions below 13
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request WRITE_EXTERNAL_STORAGE permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    }
                }

                // Open the camera after permission checks
                openCamera();
            }

        });





        // Office slot 2, the shop or office board photo, shown in imgPreview2 and named in
        // lbl_img2.
        rvrCaptureButton2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mLbl = "Btn2";
                // Check for CAMERA permission
                if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request CAMERA permission
                    ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE_CAMERA);
                } else {
                    // CAMERA permission has been granted

                    // Check for WRITE_EXTERNAL_STORAGE (or READ_MEDIA_IMAGES on Android 13 and above)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 and above
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.READ_MEDIA_IMAGES)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request READ_MEDIA_IMAGES permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    } else {
                        // Android versions below 13
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request WRITE_EXTERNAL_STORAGE permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    }
                }

                openCamera();

            }

        });



        // Office slot 3, the parking board photo, shown in imgPreview3 and named in lbl_img3.
        rvrCaptureButton3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mLbl = "Btn3";
                if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request CAMERA permission
                    ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE_CAMERA);
                } else {
                    // CAMERA permission has been granted

                    // Check for WRITE_EXTERNAL_STORAGE (or READ_MEDIA_IMAGES on Android 13 and above)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 and above
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.READ_MEDIA_IMAGES)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request READ_MEDIA_IMAGES permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    } else {
                        // Android versions below 13
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request WRITE_EXTERNAL_STORAGE permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    }
                }

                openCamera();
            }
        });


        // Office slot 4; its label becomes LandmarkPh in doSavePVRDetails.
        rvrCaptureButton4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mLbl = "Btn4";
                if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request CAMERA permission
                    ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE_CAMERA);
                } else {
                    // CAMERA permission has been granted

                    // Check for WRITE_EXTERNAL_STORAGE (or READ_MEDIA_IMAGES on Android 13 and above)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 and above
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.READ_MEDIA_IMAGES)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request READ_MEDIA_IMAGES permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    } else {
                        // Android versions below 13
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request WRITE_EXTERNAL_STORAGE permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    }
                }

                openCamera();
            }
        });

        // Office slot 5; its label becomes KYCPh in doSavePVRDetails.
        rvrCaptureButton5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mLbl = "Btn5";
                if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request CAMERA permission
                    ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE_CAMERA);
                } else {
                    // CAMERA permission has been granted

                    // Check for WRITE_EXTERNAL_STORAGE (or READ_MEDIA_IMAGES on Android 13 and above)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 and above
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.READ_MEDIA_IMAGES)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request READ_MEDIA_IMAGES permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    } else {
                        // Android versions below 13
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request WRITE_EXTERNAL_STORAGE permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    }
                }

                openCamera();
            }
        });


        // Residence slot 1, whose label lbl_img1_bv doSaveBVRDetails reads as the gate photo.
        // These checks repeat the ones inside openCamera, so a missing permission is requested
        // from both places in the same click.
        bvrCaptureButton1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mLbl = "Btn1_bv";
                // Check for CAMERA permission
                if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request CAMERA permission
                    ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE_CAMERA);
                } else {
                    // CAMERA permission has been granted

                    // Check for WRITE_EXTERNAL_STORAGE (or READ_MEDIA_IMAGES on Android 13 and above)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 and above
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.READ_MEDIA_IMAGES)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request READ_MEDIA_IMAGES permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    } else {
                        // Android versions below 13
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request WRITE_EXTERNAL_STORAGE permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    }
                }

                // Open the camera after permission checks
                openCamera();
            }

        });





        // Residence slot 2, read as the shop or office board photo from lbl_img2_bv.
        bvrCaptureButton2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mLbl = "Btn2_bv";
                // Check for CAMERA permission
                if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request CAMERA permission
                    ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE_CAMERA);
                } else {
                    // CAMERA permission has been granted

                    // Check for WRITE_EXTERNAL_STORAGE (or READ_MEDIA_IMAGES on Android 13 and above)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 and above
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.READ_MEDIA_IMAGES)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request READ_MEDIA_IMAGES permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    } else {
                        // Android versions below 13
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request WRITE_EXTERNAL_STORAGE permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    }
                }

                openCamera();

            }

        });



        // Residence slot 3, read as the parking board photo from lbl_img3_bv.
        bvrCaptureButton3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mLbl = "Btn3_bv";
                if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request CAMERA permission
                    ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE_CAMERA);
                } else {
                    // CAMERA permission has been granted

                    // Check for WRITE_EXTERNAL_STORAGE (or READ_MEDIA_IMAGES on Android 13 and above)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 and above
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.READ_MEDIA_IMAGES)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request READ_MEDIA_IMAGES permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    } else {
                        // Android versions below 13
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request WRITE_EXTERNAL_STORAGE permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    }
                }

                openCamera();
            }
        });


        // Residence slot 4, read as LandmarkPh from lbl_img4_bv.
        bvrCaptureButton4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mLbl = "Btn4_bv";
                if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request CAMERA permission
                    ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE_CAMERA);
                } else {
                    // CAMERA permission has been granted

                    // Check for WRITE_EXTERNAL_STORAGE (or READ_MEDIA_IMAGES on Android 13 and above)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 and above
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.READ_MEDIA_IMAGES)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request READ_MEDIA_IMAGES permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    } else {
                        // Android versions below 13
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request WRITE_EXTERNAL_STORAGE permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    }
                }

                openCamera();
            }
        });

        // Residence slot 5, read as KYCPh from lbl_img5_bv.
        bvrCaptureButton5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mLbl = "Btn5_bv";
                if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request CAMERA permission
                    ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE_CAMERA);
                } else {
                    // CAMERA permission has been granted

                    // Check for WRITE_EXTERNAL_STORAGE (or READ_MEDIA_IMAGES on Android 13 and above)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 and above
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.READ_MEDIA_IMAGES)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request READ_MEDIA_IMAGES permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    } else {
                        // Android versions below 13
                        if (ActivityCompat.checkSelfPermission(SVGLeadStatusUpdate_HDFC.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request WRITE_EXTERNAL_STORAGE permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                        }
                    }
                }

                openCamera();
            }
        });


        // FEATURE_CAMERA_ANY is true for any front, back or external camera. finish only marks the
        // activity to close, so the rest of onCreate still runs first.
        if (!isDeviceSupportCamera()) {
            Toast.makeText(getApplicationContext(),
                    "Sorry! Your device doesn't support camera",
                    Toast.LENGTH_LONG).show();
            // will close the app if the device does't have camera
            finish();
        }

        // Unlike the other spinners, this one uses the support dropdown item layout.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
                R.layout.support_simple_spinner_dropdown_item, Spi_LoginStatus);
        ddl_LeadStatus.setAdapter(adapter1);

        // Runs for the initial placeholder too, which leaves the reason spinner without an
        // adapter. For a real status it queries the reasons for this lead and status and replaces
        // the reason adapter, so changing the status resets the chosen reason.
        ddl_LeadStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sStatus = ddl_LeadStatus.getSelectedItem().toString();
                if (sStatus.equals("Positive") || sStatus.equals("Hold")  || sStatus.equals("Negative") || sStatus.equals("OSA") || sStatus.equals("Wrongly Allotted") )
                {
                    // FillValues runs synchronously, so mvItem is ready before the adapter below
                    // reads it; with no rows it still holds the single "Select Reason"
                    // placeholder.
                    FillValues();
                    ArrayAdapter<String> adapter_vSt = new ArrayAdapter<String>(SVGLeadStatusUpdate_HDFC.this,
                            android.R.layout.simple_list_item_1, mvItem);
                    ddl_StatusRemark.setAdapter(adapter_vSt);
                } else {

                    // With no adapter the reason spinner has no selection, and String.valueOf in
                    // the save methods turns that into "null"; the status check rejects this state
                    // before the reason check is reached.
                    ddl_StatusRemark.setAdapter(null);

                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // RVR cases are saved by doSaveBVRDetails, all others by doSavePVRDetails
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // doSaveBVRDetails reads the residence widgets and the _bv photo labels;
                // doSavePVRDetails reads the office widgets and lbl_img1 to lbl_img5.
                if (CaseType.equals("RVR")) {

                    doSaveBVRDetails();

                } else {

                    doSavePVRDetails();
                }
            }
        });

    }


    // Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String sqlText(String value) {
        // Example: O'Neil becomes O''Neil. A null input stays null, and once concatenated into a
        // query it appears as the text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Loads the reasons for the current LID and sStatus into mvItem as the placeholder followed by
     * the Remark column of each row; rows "Address found" and "Shifted" give {"Select Reason",
     * "Address found", "Shifted"}. It must run after sStatus is set, which the status listener
     * does just before calling it.
     */
    private void FillValues() {

        // Both values pass through sqlText so a quote in either stays inside its literal.
        String	query = "sp_getAllLeadStatusResono '" +sqlText(LID)+"','" +sqlText(sStatus)+ "'";

        // Set first so mvItem never keeps the previous status's reasons when the query returns
        // nothing or fails.
        mvItem = new String[]{"Select Reason"};
        try {
            rs = dbConnection.SelectSP(query);

            // rs.next() only tests for a first row; beforeFirst rewinds the cursor so the loop
            // below reads that row too.
            if (rs != null && rs.next()) {
                rs.beforeFirst();

                ArrayList<String> myArrayList = new ArrayList<String>();

                myArrayList.add("Select Reason");

                while (rs.next()) {

                    String str = rs.getString("Remark");
                    myArrayList.add(str);

                }
                // mvItem is replaced only after the whole loop, so an SQLException partway through
                // leaves the placeholder array.
                String[] stockArr = myArrayList.toArray(new String[0]);
                mvItem = stockArr;
            } else {
                // With no rows the reason list is cleared, and mvItem holds only the placeholder.
                ddl_StatusRemark.setAdapter(null);
            }
        } catch (SQLException e) {
            // The exception text is shown through dbConnection, and mvItem keeps whatever it held
            // when the error occurred.
            dbConnection.showMessage("System Error", e.getMessage().toString());
        }
    }


    /**
     * Returns whether the package manager reports any camera at all.
     */
    private boolean isDeviceSupportCamera() {
        if (getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_ANY)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }


    /**
     * Requests any missing camera and media permission, then launches the system capture activity
     * writing into a new file from createImageFile, whether or not those requests have been
     * answered. The file is kept in mediaFile for onActivityResult, and the result arrives under
     * CAMERA_CAPTURE_IMAGE_REQUEST_CODE.
     */
    private void openCamera() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Request CAMERA permission
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_PERMISSION_CODE_CAMERA);
        } else {
            // CAMERA permission has been granted

            // Check for WRITE_EXTERNAL_STORAGE (or READ_MEDIA_IMAGES on Android 13 and above)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 and above
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request READ_MEDIA_IMAGES permission
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                            REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                }
            } else {
                // Android versions below 13
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request WRITE_EXTERNAL_STORAGE permission
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                }
            }
        }

        // Create and start the intent for the default camera action
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity is null when no app handles ACTION_IMAGE_CAPTURE; then nothing is
        // launched and no message is shown.
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // An IOException is only printed, which leaves photoFile null and skips the launch
                // below.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // getUriForFile needs the authority string to match a FileProvider declared in the
                // manifest with a path covering the app's external Pictures directory, otherwise
                // it throws IllegalArgumentException. The content URI lets the camera app write
                // into a file it could not otherwise reach.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.example.leadapp.provider",
                        photoFile);
                // Kept in the field because the camera result carries no file; onActivityResult
                // decodes from this path.
                mediaFile = photoFile;
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // With EXTRA_OUTPUT set, the full-size image is written to the file and the
                // returned Intent normally holds no bitmap, so the result handler reads the file
                // instead.
                startActivityForResult(captureIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }

        }

    }

    /**
     * Creates a file for saving an image and returns its content URI
     */
    public Uri getOutputMediaFileUri(int type) {
        // Creates the public-storage file through getOutputMediaFile, stores it in mediaFile as a
        // side effect, and wraps it in a content URI under a separate authority.
        return FileProvider.getUriForFile(
                this,
                "android.support.constraint.provider",
                mediaFile = getOutputMediaFile(type));
    }

    /**
     * returning image
     */
    private static File getOutputMediaFile(int type) {
        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null when the directory is missing and cannot be created, so callers must
            // allow for a null file.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());

        File mediaFile;
        // Types 1 and 2 build the same path, Pictures/uploads/IMG_ followed by a yyyyMMdd_HHmmss
        // stamp and .jpg; the name has one-second resolution, so two calls in the same second
        // return the same file. Any other type returns null.
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        }
        else if (type == 2) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        } else {
            return null;
        }
        return mediaFile;
    }

    // Method to create an image file
    private File createImageFile() throws IOException {
        // Fourteen-digit timestamp to the second; createTempFile adds random digits between the
        // prefix and ".jpg", so two captures in the same second still get separate files named
        // like JPEG_<timestamp>_<digits>.jpg.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir is the app's own Pictures directory on external storage, which the
        // app can write without storage permissions from API 19 on.
        File storageDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile creates the empty file on disk and throws IOException if it cannot, which
        // openCamera catches.
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDirectory);
        return imageFile;
    }

    /**
     * Only READ_MEDIA_IMAGES is checked, but both entries of PERMISSIONS_STORAGE are requested
     * under code 1.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have media read permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * Returns a new bitmap turned by postRotate; createBitmap sizes it to the rotated bounds, so
     * 500x375 turned by 90 becomes 375x500, and filter true smooths the resampling. The input
     * bitmap is left as it was.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationAngleDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngleDegree);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    /**
     * Handles only a successful camera result: decodes the captured file at reduced size, corrects
     * its rotation from EXIF, stamps the coordinates, encodes it as PNG and Base64, starts the
     * upload, and shows the image in the slot named by mLbl. Any other request or result code does
     * nothing beyond drawing a new randomValue.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Drawn before the result check, so even a cancelled capture replaces randomValue; a label
        // only receives it in the success branch below.
        randomValue = UUID.randomUUID().toString().replaceAll("-", "") +".png";

        // -1 is Activity.RESULT_OK; a cancelled capture returns 0 and leaves the slot as it was.
        if (resultCode == -1 && requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            // inSampleSize 8 keeps one pixel in eight along each side, so a 4000x3000 photo
            // decodes to 500x375, one sixty-fourth of the pixels, which keeps the bitmap, the PNG
            // and the Base64 payload small.
            options1.inSampleSize = 8;
            Bitmap rotatedBitmap =BitmapFactory.decodeFile(mediaFile.getPath(), options1);
            // Get the rotation angle from the Exif data
            ExifInterface exif = null;
            try {
                // ExifInterface reads the tag from the file the camera wrote; if reading fails,
                // the IOException is printed and the unrotated bitmap is kept.
                exif = new ExifInterface(mediaFile.getPath());
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                Log.d("EXIF", "Exif: " + orientation);
                Matrix matrix = new Matrix();

                // EXIF orientation 6 means the picture must turn 90 degrees clockwise, 3 means 180
                // and 8 means 270; 0 (undefined), 1 (normal) and the mirrored values leave the
                // matrix as the identity.
                if (orientation == 6) {
                    matrix.postRotate(90);
                    Log.d("EXIF", "Exif: " + orientation);
                }
                else if (orientation == 3) {
                    matrix.postRotate(180);
                    Log.d("EXIF", "Exif: " + orientation);
                }
                else if (orientation == 8) {
                    matrix.postRotate(270);
                    Log.d("EXIF", "Exif: " + orientation);
                }
                else if (orientation == 0) {
                    matrix.postRotate(0);
                    Log.d("EXIF", "Exif: " + orientation);
                }
              // With the identity matrix this copies the bitmap unchanged; with 90 or 270, width
              // and height swap, so 500x375 becomes 375x500.
              rotatedBitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);

            } catch (IOException e) {
                e.printStackTrace();
            }




            LinearLayout idLLContainer = findViewById(R.id.idLLContainer);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Canvas needs a mutable bitmap and the decoded or rotated one is immutable, so the
            // image is copied as ARGB_8888 before drawing.
            mutableImage = rotatedBitmap.copy(Bitmap.Config.ARGB_8888, true);

            // Stamp the current coordinates onto the photo
            Canvas canvas = new Canvas(mutableImage);
            int height = mutableImage.getHeight();
            int startY = height -40;

            Paint paint = new Paint();
            paint.setColor(Color.RED);
            // Size 14 is in bitmap pixels, not scaled by screen density, so how large it looks
            // depends on the decoded resolution.
            paint.setTextSize(14);
            paint.setAntiAlias(true);

            String sLatitude = "LATITUDE: "+ sLat;
            canvas.drawText(sLatitude, 10, startY, paint);

            int newY = startY + 30;
            String sLongitude = "LONGITUDE: "+ sLong;
            canvas.drawText(sLongitude, 10, newY, paint);

            // PNG is lossless, so the quality argument 100 is ignored and the bytes hold the
            // stamped image exactly.
            mutableImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            // Flag 0 is Base64.DEFAULT. The text goes into imageEncoded, which PostImageS3 reads
            // from the field.
            this.imageEncoded = android.util.Base64.encodeToString(byteArray, 0);

            String newTimeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());

            // Created here and shown by PostImageS3; it cannot be cancelled, so it stays until
            // dismissProgressDialogWithToast runs on the main thread.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Wait for uploading....");
            progressDialog.setCancelable(false);
            // The upload is asynchronous, so the preview below is filled at once and is only
            // removed later if the upload fails.
            PostImageS3();

            // At most one of these blocks matches mLbl: it shows the stamped bitmap and writes
            // randomValue into that slot's label, which is what the save methods later send.
            if(mLbl == "Btn1" ) {
                imgPreview1.setVisibility(View.VISIBLE);
                imgPreview1.setImageBitmap(mutableImage);
                lbl_img1.setText(randomValue);
            }

            if (mLbl == "Btn2") {
                imgPreview2.setVisibility(View.VISIBLE);
                imgPreview2.setImageBitmap(mutableImage);
                lbl_img2.setText(randomValue);
            }
            if (mLbl == "Btn3") {
                imgPreview3.setVisibility(View.VISIBLE);
                imgPreview3.setImageBitmap(mutableImage);
                lbl_img3.setText(randomValue);
            }
            if (mLbl == "Btn4") {
                imgPreview4.setVisibility(View.VISIBLE);
                imgPreview4.setImageBitmap(mutableImage);
                lbl_img4.setText(randomValue);
            }

            if (mLbl == "Btn5") {
                imgPreview5.setVisibility(View.VISIBLE);
                imgPreview5.setImageBitmap(mutableImage);
                lbl_img5.setText(randomValue);
            }

            if(mLbl == "Btn1_bv" ) {
                imgPreview1_bv.setVisibility(View.VISIBLE);
                imgPreview1_bv.setImageBitmap(mutableImage);
                lbl_img1_bv.setText(randomValue);
            }

            if (mLbl == "Btn2_bv") {
                imgPreview2_bv.setVisibility(View.VISIBLE);
                imgPreview2_bv.setImageBitmap(mutableImage);
                lbl_img2_bv.setText(randomValue);
            }
            if (mLbl == "Btn3_bv") {
                imgPreview3_bv.setVisibility(View.VISIBLE);
                imgPreview3_bv.setImageBitmap(mutableImage);
                lbl_img3_bv.setText(randomValue);
            }
            if (mLbl == "Btn4_bv") {
                imgPreview4_bv.setVisibility(View.VISIBLE);
                imgPreview4_bv.setImageBitmap(mutableImage);
                lbl_img4_bv.setText(randomValue);
            }

            if (mLbl == "Btn5_bv") {
                imgPreview5_bv.setVisibility(View.VISIBLE);
                imgPreview5_bv.setImageBitmap(mutableImage);
                lbl_img5_bv.setText(randomValue);
            }

        }
    }




    /**
     * Sends the current randomValue and imageEncoded as a JSON body to the image API and reports
     * the outcome through dismissProgressDialogWithToast. Both are read from fields, so it must
     * run after onActivityResult has set them.
     */
    private void PostImageS3() {
        progressDialog.show();
        // A new client is built for each upload with 30-second connect and read limits; a slower
        // server ends in onFailure.
        OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
        MediaType mediaType = MediaType.parse("application/json");
        // The JSON is assembled by hand with fixed bucket and directory names; the file name and
        // the Base64 data are placed between quotes.
        RequestBody body = RequestBody.create(mediaType, "{ \"myBucketName\" : \"svgjpr\",\r\n" +
                " \"s3DirectoryName\":\"avcv\",\r\n" +
                " \"s3FileName\": \""+ randomValue +"\",\r\n" + "    \"ImageData\":\""+ imageEncoded +"\"\r\n}");
        // The endpoint comes from the system property svgcso.imageapi.url when it is set, else
        // from the built-in default.
        Request request = new Request.Builder()
                .url(System.getProperty("svgcso.imageapi.url", "https://imageapi.example/api/Values/Post"))
                .method("POST", body)
                .addHeader("User", "SVG")
                .addHeader("Content-Type", "application/json")
                .build();

        // enqueue returns at once, and OkHttp runs the callbacks on a worker thread, so every UI
        // change goes through dismissProgressDialogWithToast. OkHttp calls onResponse for any HTTP
        // status; an error status also reports "Upload failed". Only a network error or a timeout
        // reaches onFailure.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, releasing the connection.
                String responseData = response.body().string();
                if (response.isSuccessful()) {
                    dismissProgressDialogWithToast("Upload successful");
                } else {
                    dismissProgressDialogWithToast("Upload failed");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                dismissProgressDialogWithToast("Upload failed");
            }
        });
    }

    /**
     * Runs on the main thread to close the progress dialog and show the message. For "Upload
     * failed" it also hides the preview and empties the label of the slot named by mLbl at the
     * moment the runnable runs, which is the slot chosen most recently.
     */
    private void dismissProgressDialogWithToast(final String message) {
        // A Handler bound to the main looper posts run() to the UI thread whatever thread calls
        // this method.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                Toast.makeText(SVGLeadStatusUpdate_HDFC.this, message, Toast.LENGTH_SHORT).show();
                // The clearing branch depends on this exact text, the one a failed upload passes in.
                // Emptying the slot's label matters because the submit methods treat an empty
                // label as a photo not yet taken.
                if(message.equals("Upload failed")) {

                    if(mLbl == "Btn1" ) {
                        imgPreview1.setVisibility(View.GONE);
                        imgPreview1.setImageBitmap(null);
                        lbl_img1.setText("");
                    }

                    if (mLbl == "Btn2") {
                        imgPreview2.setVisibility(View.GONE);
                        imgPreview2.setImageBitmap(null);
                        lbl_img2.setText("");
                    }
                    if (mLbl == "Btn3") {
                        imgPreview3.setVisibility(View.GONE);
                        imgPreview3.setImageBitmap(null);
                        lbl_img3.setText("");
                    }
                    if (mLbl == "Btn4") {
                        imgPreview4.setVisibility(View.GONE);
                        imgPreview4.setImageBitmap(null);
                        lbl_img4.setText("");
                    }

                    if (mLbl == "Btn5") {
                        imgPreview5.setVisibility(View.GONE);
                        imgPreview5.setImageBitmap(null);
                        lbl_img5.setText("");
                    }

                    if(mLbl == "Btn1_bv" ) {
                        imgPreview1_bv.setVisibility(View.GONE);
                        imgPreview1_bv.setImageBitmap(null);
                        lbl_img1_bv.setText("");
                    }

                    if (mLbl == "Btn2_bv") {
                        imgPreview2_bv.setVisibility(View.GONE);
                        imgPreview2_bv.setImageBitmap(null);
                        lbl_img2_bv.setText("");
                    }
                    if (mLbl == "Btn3_bv") {
                        imgPreview3_bv.setVisibility(View.GONE);
                        imgPreview3_bv.setImageBitmap(null);
                        lbl_img3_bv.setText("");
                    }
                    if (mLbl == "Btn4_bv") {
                        imgPreview4_bv.setVisibility(View.GONE);
                        imgPreview4_bv.setImageBitmap(null);
                        lbl_img4_bv.setText("");
                    }

                    if (mLbl == "Btn5_bv") {
                        imgPreview5_bv.setVisibility(View.GONE);
                        imgPreview5_bv.setImageBitmap(null);
                        lbl_img5_bv.setText("");
                    }
                }
            }
        });
    }


    /**
     * Saves the office-section answers. It refreshes the location, requires a status and a reason,
     * then for the two named processes checks the other fields in a fixed order unless the status
     * is "Wrongly Allotted", calls the update procedure through dbConnection and opens
     * SVGLeadShow. Other processes skip the field checks and save at once.
     */
    public void doSavePVRDetails() {
        SharedPreferences appSharedPrefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        // The mobile number saved in the IPSA preferences is sent with the update; if it was never
        // saved it is null and reaches the query as the text null.
        String mobile= appSharedPrefs.getString("mobile", null);

        LocationMonitoringService sGPS = new LocationMonitoringService(this);

        // Without a fix the settings prompt is shown and sLat and sLong keep the values from
        // onCreate or the last submit.
        if (sGPS.canGetLocation()) {
            Location location = sGPS.getLocation();
            double sLatitude = location.getLatitude();
            double sLongitude = location.getLongitude();
            sLat = String.valueOf(sLatitude);
            sLong = String.valueOf(sLongitude);

        } else {
            sGPS.showSettingsAlert();
        }

        // The coordinates that will be sent are also shown on screen in the Lat and Long views.
        Lat.setText(sLat);
        Long.setText(sLong);

        sStatus = ddl_LeadStatus.getSelectedItem().toString();
        // String.valueOf gives "null" when the reason spinner has no adapter, which happens only
        // while the status placeholder is selected, and that case is stopped by the status check
        // first.
        sStatusRemark = String.valueOf(ddl_StatusRemark.getSelectedItem());

        if (sStatus.equals("Select Status")) {

            Toast.makeText(getApplicationContext(),"Please Select Status",Toast.LENGTH_LONG).show();

        }else if (sStatusRemark.equals("Select Reason")) {

            Toast.makeText(getApplicationContext(),"Please Select Reason",Toast.LENGTH_LONG).show();

        }else{
            // Every office widget is read whatever the process, so the procedure gets its full
            // argument list in every branch.
            sDate = "";

            RVR_Contacted_Person=ddl_rvr_ContactedPerson.getSelectedItem().toString();
            RVR_Employment_Status=ddl_rvr_EmploymentStatus.getSelectedItem().toString();
            RVR_Designation_Person_Met=ddl_rvr_DesignationPersonMet.getSelectedItem().toString();
            RVR_Applicant_Designation=ddl_rvr_ApplicantDesignation.getSelectedItem().toString();
            RVR_Office_Status=ddl_rvr_OfficeStatus.getSelectedItem().toString();
            RVR_Years_In_Employment=txtNumberOfYearsInEmployment.getText().toString();
            RVR_OfficeArea=txtApproxAreaOfOffice.getText().toString();
            RVR_Business_Constitution=ddl_rvr_BusinessConstitution.getSelectedItem().toString();
            RVR_Nature_Of_Business=ddl_rvr_NatureOfBusiness.getSelectedItem().toString();
            RVR_Type_Of_Job=ddl_rvr_TypeOfJob.getSelectedItem().toString();
            RVR_Office_Name =txtOfficeName.getText().toString();
            RVR_Business_SignBoard_Seen=ddl_rvr_BusinessSignBoardSeen.getSelectedItem().toString();
            RVR_Prominent_Landmark=ddl_rvr_ProminentLandmark.getSelectedItem().toString();
            RVR_Type_Of_Office_SetUp=ddl_rvr_TypeOfOfficeSetUp.getSelectedItem().toString();
            RVR_Business_Activity_Level=ddl_rvr_BusinessActivityLevel.getSelectedItem().toString();
            RVR_TotalStaff=txtTotalStaff.getText().toString();

            RVR_StaffName1=txtStaffName_1.getText().toString();
            RVR_StaffName1Status=ddl_rvr_StaffStatus1.getSelectedItem().toString();


            // The labels hold the uploaded file names, or empty text when a slot has no successful
            // photo.
            Photo_Building_Society_Gate = lbl_img1.getText().toString();
            Photo_Shop_Office_BusinessBoard = lbl_img2.getText().toString();
            Photo_Parking_With_CustomerName_Board = lbl_img3.getText().toString();
            RVR_Contacted_Person_Name=txtContactedPensonName.getText().toString();

            LandmarkPh = lbl_img4.getText().toString();
            KYCPh = lbl_img5.getText().toString();


            // Uploaded file names become full storage URLs
            if (!Photo_Building_Society_Gate.equals("")){
                // The storage base URL is added only to non-empty names, so the empty checks
                // further down still catch missing photos; a name such as abc.png becomes the base
                // URL followed by abc.png.
                Photo_Building_Society_Gate="https://s3.ap-southeast-1.wasabisys.com/svgjpr/avcv/"+Photo_Building_Society_Gate;
            }

            if (!Photo_Shop_Office_BusinessBoard.equals("")){
                Photo_Shop_Office_BusinessBoard="https://s3.ap-southeast-1.wasabisys.com/svgjpr/avcv/"+Photo_Shop_Office_BusinessBoard;
            }
            if (!Photo_Parking_With_CustomerName_Board.equals("")){
                Photo_Parking_With_CustomerName_Board="https://s3.ap-southeast-1.wasabisys.com/svgjpr/avcv/"+Photo_Parking_With_CustomerName_Board;
            }

            if (!LandmarkPh.equals("")){
                LandmarkPh="https://s3.ap-southeast-1.wasabisys.com/svgjpr/avcv/"+LandmarkPh;
            }

            if (!KYCPh.equals("")){
                KYCPh="https://s3.ap-southeast-1.wasabisys.com/svgjpr/avcv/"+KYCPh;
            }

            // The "OTHERS" texts are read even when their fields are hidden, in which case they
            // hold whatever was typed earlier or empty text.
            PVR_PersonMeetOther=txtPersonMeetOther.getText().toString();
            RVR_Application_Other=txtApplicationOther.getText().toString();
            sComment=txtRemark.getText().toString();


            // Only these two processes require the full set of details
			if(Process.equals("AU Bank") || Process.equals("TACT INDIA Private Limited") ) {

                // This status saves at once with whatever is filled in, and none of the checks
                // below run.
                if (sStatus.equals("Wrongly Allotted")) {

                     // Thirty-four arguments in the order the procedure expects; each text value
                     // goes through sqlText, and only sLat and sLong are inserted directly.
                     String query = "sp_UpdateLeadStatusProcess_HDFC_BVR '" + sqlText(LID) + "','" + sqlText(sStatus) + "','" + sqlText(sStatusRemark)
                            + "','" + sqlText(sComment) + "','" + sqlText(mobile) + "','" + sqlText(sDate) + "','" + sqlText(RVR_Contacted_Person) + "','" + sqlText(RVR_Contacted_Person_Name)
                             + "','" + sqlText(RVR_Employment_Status) + "','" + sqlText(RVR_Designation_Person_Met)
                                + "','" + sqlText(RVR_Applicant_Designation) + "','" + sqlText(RVR_Office_Status) + "','" + sqlText(RVR_Years_In_Employment)
                                + "','" + sqlText(RVR_OfficeArea)+"','" + sqlText(RVR_Business_Constitution) + "','" + sqlText(RVR_Nature_Of_Business)
                                + "','" + sqlText(RVR_Type_Of_Job) + "','" + sqlText(RVR_Office_Name)+"','" + sqlText(RVR_Business_SignBoard_Seen)
                                + "','" + sqlText(RVR_Prominent_Landmark) + "','" + sqlText(RVR_Type_Of_Office_SetUp) + "','" + sqlText(RVR_Business_Activity_Level)
                                + "','" + sqlText(RVR_TotalStaff) + "','" + sqlText(RVR_StaffName1) + "','" + sqlText(Photo_Building_Society_Gate)
                                 + "','" + sqlText(Photo_Shop_Office_BusinessBoard) + "','" + sqlText(Photo_Parking_With_CustomerName_Board)
                                 + "','" + sqlText(PVR_PersonMeetOther)+"','" + sqlText(RVR_Application_Other)+"','"+ sLat
                                 +"','" + sLong+"','" + sqlText(RVR_StaffName1Status)+"','" + sqlText(LandmarkPh)+"','" + sqlText(KYCPh)+ "'";

                            // The ResultSet from SelectSP is not inspected; the success toast and
                            // navigation follow the call directly.
                            dbConnection.SelectSP(query);
                            Toast.makeText(getApplicationContext(),"Lead Status Update Successfully....",Toast.LENGTH_LONG).show();

                            // CLEAR_TOP removes activities above an existing SVGLeadShow in the
                            // task, and finish closes this form, so Back does not return to it.
                            Intent readIntent = new Intent(SVGLeadStatusUpdate_HDFC.this, SVGLeadShow.class);
                            readIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(readIntent);
                            finish();

                        } else if (RVR_Contacted_Person.equals("Contacted Person")) {

                            // From here the first unanswered item shows its toast and ends the
                            // click without saving: the spinner prompts and office name first,
                            // then the five photos.
                            Toast.makeText(getApplicationContext(),"Please Select Contacted Person", Toast.LENGTH_LONG).show();

                        }else if (RVR_Employment_Status.equals("Employment Status")) {

                            Toast.makeText(getApplicationContext(),"Please Select Employment Status", Toast.LENGTH_LONG).show();

                        }
                        else if (RVR_Designation_Person_Met .equals("Contacted Persons Designation")) {

                            Toast.makeText(getApplicationContext(),"Please Select Contacted Persons Designation", Toast.LENGTH_LONG).show();

                        }
                        else if (RVR_Applicant_Designation.equals("Applicant Designation")) {

                            Toast.makeText(getApplicationContext(),"Please Select Applicant Designation", Toast.LENGTH_LONG).show();

                        }

                        else if (RVR_Office_Status.equals("Office Status")) {

                            Toast.makeText(getApplicationContext(),"Please Select Office Status", Toast.LENGTH_LONG).show();

                        }
                        else if (RVR_Business_Constitution.equals("Business Constitution")) {

                            Toast.makeText(getApplicationContext(),"Please Select Business Constitution", Toast.LENGTH_LONG).show();

                        }

                        else if (RVR_Nature_Of_Business.equals("Nature Of Business")) {

                            Toast.makeText(getApplicationContext(),"Please Select Nature Of Business", Toast.LENGTH_LONG).show();

                        }
                        else if (RVR_Office_Name.equals("")) {

                            // Text fields are checked only for being empty, so a single space
                            // counts as an answer; years in employment, office area, total staff
                            // and staff name are not checked at all.
                            Toast.makeText(getApplicationContext(),"Please Enter Office Name", Toast.LENGTH_LONG).show();

                        }

                        else if (RVR_Business_SignBoard_Seen.equals("Business Sign Board Seen")) {

                            Toast.makeText(getApplicationContext(),"Please Select Business Sign Board Seen", Toast.LENGTH_LONG).show();

                        }

                        else if (RVR_Prominent_Landmark.equals("Prominent Landmark")) {

                            Toast.makeText(getApplicationContext(),"Please Select Prominent Landmark", Toast.LENGTH_LONG).show();

                        }
                        else if (RVR_Type_Of_Office_SetUp.equals("Type Of Office Set Up")) {

                            Toast.makeText(getApplicationContext(),"Please Select Type Of Office Set Up", Toast.LENGTH_LONG).show();

                        }
                        else if (RVR_StaffName1Status.equals("Staff 1 Status") ) {

                            Toast.makeText(getApplicationContext(),"Please Select Staff 1 Status", Toast.LENGTH_LONG).show();

                        }
                        else if (RVR_Business_Activity_Level.equals("Business Activity Level") ) {

                            Toast.makeText(getApplicationContext(),"Please Select Business Activity Level", Toast.LENGTH_LONG).show();

                        }
                        else if (Photo_Building_Society_Gate.equals("")) {

                            // These tests see an empty value only when the label was empty,
                            // because the URL prefix was added only to non-empty names.
                            Toast.makeText(getApplicationContext(),"Please capture Photo Building Society Gate", Toast.LENGTH_LONG).show();

                        }else if (Photo_Shop_Office_BusinessBoard.equals("")) {

                            Toast.makeText(getApplicationContext(),"Please capture Photo Shop Office Business Board", Toast.LENGTH_LONG).show();

                        }else if (Photo_Parking_With_CustomerName_Board.equals("")) {

                            Toast.makeText(getApplicationContext(),"Please capture Photo Parking With CustomerName Board", Toast.LENGTH_LONG).show();

                        }else if (LandmarkPh.equals("")) {

                            Toast.makeText(getApplicationContext(),"Please capture Landmark", Toast.LENGTH_LONG).show();

                        }
                        else if (KYCPh.equals("")) {

                            Toast.makeText(getApplicationContext(),"Please capture KYC Photo", Toast.LENGTH_LONG).show();

                        }
                        else {
                            // Same call as the Wrongly Allotted branch, reached once every check
                            // has passed.
                            String query = "sp_UpdateLeadStatusProcess_HDFC_BVR '" + sqlText(LID) + "','" + sqlText(sStatus) + "','" + sqlText(sStatusRemark)
                             + "','" + sqlText(sComment) + "','" + sqlText(mobile) + "','" + sqlText(sDate) + "','" + sqlText(RVR_Contacted_Person) + "','" + sqlText(RVR_Contacted_Person_Name)
                             + "','" + sqlText(RVR_Employment_Status) + "','" + sqlText(RVR_Designation_Person_Met)
                             + "','" + sqlText(RVR_Applicant_Designation) + "','" + sqlText(RVR_Office_Status) + "','" + sqlText(RVR_Years_In_Employment)
                             + "','" + sqlText(RVR_OfficeArea)+"','" + sqlText(RVR_Business_Constitution) + "','" + sqlText(RVR_Nature_Of_Business)
                             + "','" + sqlText(RVR_Type_Of_Job) + "','" + sqlText(RVR_Office_Name)+"','" + sqlText(RVR_Business_SignBoard_Seen)
                             + "','" + sqlText(RVR_Prominent_Landmark) + "','" + sqlText(RVR_Type_Of_Office_SetUp) + "','" + sqlText(RVR_Business_Activity_Level)
                             + "','" + sqlText(RVR_TotalStaff) + "','" + sqlText(RVR_StaffName1) + "','" + sqlText(Photo_Building_Society_Gate)
                             + "','" + sqlText(Photo_Shop_Office_BusinessBoard) + "','" + sqlText(Photo_Parking_With_CustomerName_Board)
                             + "','" + sqlText(PVR_PersonMeetOther)+"','" + sqlText(RVR_Application_Other)+"','"+ sLat
                             +"','" + sLong+"','" + sqlText(RVR_StaffName1Status)+"','" + sqlText(LandmarkPh)+"','" + sqlText(KYCPh)+ "'";

                             dbConnection.SelectSP(query);
                             Toast.makeText(getApplicationContext(),"Lead Status Update Successfully....",Toast.LENGTH_LONG).show();

                             Intent readIntent = new Intent(SVGLeadStatusUpdate_HDFC.this, SVGLeadShow.class);
                             readIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(readIntent);
                             finish();

                        }

            } else {

                     // For any other process only status and reason are required, and unanswered
                     // spinners are sent with their prompt text as the value.
                     String query = "sp_UpdateLeadStatusProcess_HDFC_BVR '" + sqlText(LID) + "','" + sqlText(sStatus) + "','" + sqlText(sStatusRemark)
                     + "','" + sqlText(sComment) + "','" + sqlText(mobile) + "','" + sqlText(sDate) + "','" + sqlText(RVR_Contacted_Person) + "','" + sqlText(RVR_Contacted_Person_Name)
                     + "','" + sqlText(RVR_Employment_Status) + "','" + sqlText(RVR_Designation_Person_Met)
                     + "','" + sqlText(RVR_Applicant_Designation) + "','" + sqlText(RVR_Office_Status) + "','" + sqlText(RVR_Years_In_Employment)
                     + "','" + sqlText(RVR_OfficeArea)+"','" + sqlText(RVR_Business_Constitution) + "','" + sqlText(RVR_Nature_Of_Business)
                     + "','" + sqlText(RVR_Type_Of_Job) + "','" + sqlText(RVR_Office_Name)+"','" + sqlText(RVR_Business_SignBoard_Seen)
                     + "','" + sqlText(RVR_Prominent_Landmark) + "','" + sqlText(RVR_Type_Of_Office_SetUp) + "','" + sqlText(RVR_Business_Activity_Level)
                     + "','" + sqlText(RVR_TotalStaff) + "','" + sqlText(RVR_StaffName1) + "','" + sqlText(Photo_Building_Society_Gate)
                     + "','" + sqlText(Photo_Shop_Office_BusinessBoard) + "','" + sqlText(Photo_Parking_With_CustomerName_Board)
                     + "','" + sqlText(PVR_PersonMeetOther)+"','" + sqlText(RVR_Application_Other)+"','"+ sLat
                     +"','" + sLong+"','" + sqlText(RVR_StaffName1Status)+"','" + sqlText(LandmarkPh)+"','" + sqlText(KYCPh)+ "'";

                    dbConnection.SelectSP(query);
                    Toast.makeText(getApplicationContext(),"Lead Status Update Successfully....",Toast.LENGTH_LONG).show();

                    Intent readIntent = new Intent(SVGLeadStatusUpdate_HDFC.this, SVGLeadShow.class);
                    readIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(readIntent);
                    finish();

            }

        }
    }


    /**
     * Saves the residence-section answers the same way: location refresh, status and reason
     * checks, field checks for the two named processes unless the status is "Wrongly Allotted",
     * then the residence update procedure and a move to SVGLeadShow. Photo labels are sent as
     * plain file names, without the URL prefix that doSavePVRDetails adds.
     */
    public void doSaveBVRDetails() {
        SharedPreferences appSharedPrefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String mobile= appSharedPrefs.getString("mobile", null);


        LocationMonitoringService sGPS = new LocationMonitoringService(this);

        if (sGPS.canGetLocation()) {
            Location location = sGPS.getLocation();
            double sLatitude = location.getLatitude();
            double sLongitude = location.getLongitude();
            sLat = String.valueOf(sLatitude);
            sLong = String.valueOf(sLongitude);

        } else {
            sGPS.showSettingsAlert();
        }

        Lat.setText(sLat);
        Long.setText(sLong);


        sStatus = ddl_LeadStatus.getSelectedItem().toString();
        sStatusRemark = String.valueOf(ddl_StatusRemark.getSelectedItem());

        if (sStatus.equals("Select Status")) {

            Toast.makeText(getApplicationContext(),"Please Select Status",Toast.LENGTH_LONG).show();

        }else if (sStatusRemark.equals("Select Reason")) {

            Toast.makeText(getApplicationContext(),"Please Select Reason",Toast.LENGTH_LONG).show();

        }else{
            // Re-reads the two selections that were checked just above.
            sStatus = ddl_LeadStatus.getSelectedItem().toString();
            sStatusRemark = ddl_StatusRemark.getSelectedItem().toString();
            // sComment is cleared here and then set from the remark box a few lines below, so the
            // typed remark is what is sent.
            sComment = "";
            sDate = "";

            // Every residence widget is read whatever the process, giving the procedure its full
            // argument list in every branch.
            BVR_Construction_Of_House=ddl_house.getSelectedItem().toString();
            BVR_Entry_Allowed=ddl_residence.getSelectedItem().toString();
            BVR_Person_Contacted =ddl_contacted.getSelectedItem().toString();
            BVR_Name_Person_Contacted=txtpersoncon.getText().toString();
            BVR_Stay_In_Residence=ddl_applicantstay.getSelectedItem().toString();
            BVR_Duration_Of_Stay=txtdurationstay.getText().toString();
            BVR_Residence_Ownership=ddl_ResidenceOwnershipStatus.getSelectedItem().toString();
            BVR_Person_Staying_With_Applicant=txtstaying_home.getText().toString();
            BVR_Number_Of_EarningMember=txtearning_member.getText().toString();
            BVR_Neighbour1_Name =txtNeighbour1_Name.getText().toString();
            BVR_Neighbour1_Status=ddl_Neighbour1_Status.getSelectedItem().toString();

            BVR_Prominent_Landmark=txtProminent_Landmark.getText().toString();
            // The _bv labels hold uploaded file names or empty text; an empty one marks a missing
            // photo.
            Photo_Building_Society_Gate = lbl_img1_bv.getText().toString();
            Photo_Shop_Office_BusinessBoard = lbl_img2_bv.getText().toString();
            Photo_Parking_With_CustomerName_Board = lbl_img3_bv.getText().toString();
            BVR_Relation_Person_Contacted=ddl_Relation_ofPersonContacted.getSelectedItem().toString();

            LandmarkPh = lbl_img4_bv.getText().toString();
            KYCPh = lbl_img5_bv.getText().toString();
            sComment=txtRemark.getText().toString();

           // Only these two processes require the full set of details
           if(Process.equals("AU Bank") || Process.equals("TACT INDIA Private Limited") ) {

                // This status saves immediately, and none of the checks below run.
                if (sStatus.equals("Wrongly Allotted")) {
                   // Twenty-six arguments in the order the procedure expects, text values through
                   // sqlText and the coordinates inserted as they are.
                   String query = "sp_UpdateLeadStatusProcess_HDFC_RVR_API '" + sqlText(LID) + "','" + sqlText(sStatus) + "','" + sqlText(sStatusRemark)
                           + "','" + sqlText(sComment) + "','" + sqlText(mobile) + "','" + sqlText(sDate) + "','" + sqlText(BVR_Construction_Of_House)
                           + "','" + sqlText(BVR_Entry_Allowed) + "','" + sqlText(BVR_Person_Contacted) + "','" + sqlText(BVR_Name_Person_Contacted)
                           + "','" + sqlText(BVR_Stay_In_Residence) + "','" + sqlText(BVR_Duration_Of_Stay) + "','" + sqlText(BVR_Residence_Ownership)
                           + "','" + sqlText(BVR_Person_Staying_With_Applicant) + "','" + sqlText(BVR_Number_Of_EarningMember)+"','"
                           + sqlText(BVR_Neighbour1_Name) + "','"+ sqlText(BVR_Neighbour1_Status) +"','"+ sqlText(BVR_Prominent_Landmark)
                           + "','" + sqlText(Photo_Building_Society_Gate) + "','" + sqlText(Photo_Shop_Office_BusinessBoard)
                           + "','" + sqlText(Photo_Parking_With_CustomerName_Board) + "','" + sqlText(BVR_Relation_Person_Contacted) +"','" + sLat
                            +"','" + sLong+"','" +sqlText(LandmarkPh)+"','" + sqlText(KYCPh) + "'";

                            // No result is checked; the toast and navigation follow the call
                            // directly.
                            dbConnection.SelectSP(query);
                            Toast.makeText(getApplicationContext(),"Lead Status Update Successfully....",Toast.LENGTH_LONG).show();

                            Intent readIntent = new Intent(SVGLeadStatusUpdate_HDFC.this, SVGLeadShow.class);
                            readIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(readIntent);
                            finish();

                        } else if (BVR_Construction_Of_House.equals("Construction Of House")) {

                            // The first failure wins: the house, entry, contact, stay and
                            // ownership prompts, then empty landmark and earning-member text, then
                            // the five photos.
                            Toast.makeText(getApplicationContext(),"Please Select Construction Of House", Toast.LENGTH_LONG).show();

                        }else if (BVR_Entry_Allowed.equals("Entry Allowed In Residence")) {

                            Toast.makeText(getApplicationContext(),"Please Select Entry Allowed In Residence", Toast.LENGTH_LONG).show();

                        }
                        else if (BVR_Person_Contacted .equals("Person Contacted")) {

                            Toast.makeText(getApplicationContext(),"Please Select Person Contacted", Toast.LENGTH_LONG).show();

                        }
                        else if (BVR_Stay_In_Residence.equals("Does The Applicant Stays In This Residence")) {

                            Toast.makeText(getApplicationContext(),"Please Select Does The Applicant Stays In This Residence", Toast.LENGTH_LONG).show();

                        }

                        else if (BVR_Residence_Ownership.equals("Residence Ownership Status")) {

                            Toast.makeText(getApplicationContext(),"Please Select Residence Ownership Status", Toast.LENGTH_LONG).show();

                        }
                        else if (BVR_Prominent_Landmark.equals("")) {

                            // Only emptiness is tested; contact name, duration of stay, persons
                            // staying, neighbour name and the neighbour and relation spinners are
                            // not required.
                            Toast.makeText(getApplicationContext(),"Please Enter Prominent Landmark", Toast.LENGTH_LONG).show();

                        }

                        else if (BVR_Number_Of_EarningMember.equals("")) {

                            Toast.makeText(getApplicationContext(),"Please Enter Earning Member", Toast.LENGTH_LONG).show();

                        }

                        else if (Photo_Building_Society_Gate.equals("")) {

                            // The photo checks depend on dismissProgressDialogWithToast emptying a
                            // label after a failed upload.
                            Toast.makeText(getApplicationContext(),"Please capture Photo Building Society Gate", Toast.LENGTH_LONG).show();

                        }

                        else if (Photo_Shop_Office_BusinessBoard.equals("")) {

                            Toast.makeText(getApplicationContext(),"Please capture Photo Shop Office Business Board", Toast.LENGTH_LONG).show();

                        }
                        else if (Photo_Parking_With_CustomerName_Board.equals("")) {

                            Toast.makeText(getApplicationContext(),"Please capture Photo Parking With CustomerName Board", Toast.LENGTH_LONG).show();

                        }
                        else if (LandmarkPh.equals("")) {

                            Toast.makeText(getApplicationContext(),"Please capture Landmark", Toast.LENGTH_LONG).show();

                        }
                        else if (KYCPh.equals("")) {

                            Toast.makeText(getApplicationContext(),"Please capture KYC Photo", Toast.LENGTH_LONG).show();

                        }
                        else {
                            // Same call as above, reached once every check has passed.
                            String query = "sp_UpdateLeadStatusProcess_HDFC_RVR_API '" + sqlText(LID) + "','" + sqlText(sStatus) + "','" + sqlText(sStatusRemark)
                           + "','" + sqlText(sComment) + "','" + sqlText(mobile) + "','" + sqlText(sDate) + "','" + sqlText(BVR_Construction_Of_House)
                           + "','" + sqlText(BVR_Entry_Allowed) + "','" + sqlText(BVR_Person_Contacted) + "','" + sqlText(BVR_Name_Person_Contacted)
                           + "','" + sqlText(BVR_Stay_In_Residence) + "','" + sqlText(BVR_Duration_Of_Stay) + "','" + sqlText(BVR_Residence_Ownership)
                           + "','" + sqlText(BVR_Person_Staying_With_Applicant) + "','" + sqlText(BVR_Number_Of_EarningMember)+"','"
                           + sqlText(BVR_Neighbour1_Name) + "','"+ sqlText(BVR_Neighbour1_Status) +"','"+ sqlText(BVR_Prominent_Landmark)
                           + "','" + sqlText(Photo_Building_Society_Gate) + "','" + sqlText(Photo_Shop_Office_BusinessBoard)
                           + "','" + sqlText(Photo_Parking_With_CustomerName_Board) + "','" + sqlText(BVR_Relation_Person_Contacted) +"','" + sLat
                           +"','" + sLong+"','" +sqlText(LandmarkPh)+"','" + sqlText(KYCPh) + "'";

                           dbConnection.SelectSP(query);
                           Toast.makeText(getApplicationContext(),"Lead Status Update Successfully....",Toast.LENGTH_LONG).show();

                           Intent readIntent = new Intent(SVGLeadStatusUpdate_HDFC.this, SVGLeadShow.class);
                           readIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           startActivity(readIntent);
                           finish();

                        }

            } else {
               // Other processes save with only status and reason checked.
               String query = "sp_UpdateLeadStatusProcess_HDFC_RVR_API '" + sqlText(LID) + "','" + sqlText(sStatus) + "','" + sqlText(sStatusRemark)
                      + "','" + sqlText(sComment) + "','" + sqlText(mobile) + "','" + sqlText(sDate) + "','" + sqlText(BVR_Construction_Of_House)
                      + "','" + sqlText(BVR_Entry_Allowed) + "','" + sqlText(BVR_Person_Contacted) + "','" + sqlText(BVR_Name_Person_Contacted)
                      + "','" + sqlText(BVR_Stay_In_Residence) + "','" + sqlText(BVR_Duration_Of_Stay) + "','" + sqlText(BVR_Residence_Ownership)
                      + "','" + sqlText(BVR_Person_Staying_With_Applicant) + "','" + sqlText(BVR_Number_Of_EarningMember)+"','"
                      + sqlText(BVR_Neighbour1_Name) + "','"+ sqlText(BVR_Neighbour1_Status) +"','"+ sqlText(BVR_Prominent_Landmark)
                      + "','" + sqlText(Photo_Building_Society_Gate) + "','" + sqlText(Photo_Shop_Office_BusinessBoard)
                      + "','" + sqlText(Photo_Parking_With_CustomerName_Board) + "','" + sqlText(BVR_Relation_Person_Contacted) +"','" + sLat
                         +"','" + sLong+"','" +sqlText(LandmarkPh)+"','" + sqlText(KYCPh) + "'";

                      dbConnection.SelectSP(query);
                      Toast.makeText(getApplicationContext(),"Lead Status Update Successfully....",Toast.LENGTH_LONG).show();

                      Intent readIntent = new Intent(SVGLeadStatusUpdate_HDFC.this, SVGLeadShow.class);
                      readIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                      startActivity(readIntent);
                      finish();

            }

        }
    }

    /**
     * Returning true without inflating anything leaves the options menu with no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home/Up button closes this screen
        int id = item.getItemId();
        // Home/Up goes through onBackPressed, which only finishes; super is still called
        // afterwards with the same item.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes this screen without confirmation, dropping the unsaved answers and the previews.
     */
    @Override
    public void onBackPressed() {

        finish();
    }




    // location code


    private boolean checkPermissions() {
        // True only when both fine and coarse location are granted; either one missing makes
        // onCreate request both.
        int permissionState = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionState1 = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED &&
                permissionState1 == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * If the system suggests a rationale for either location permission, an indefinite snackbar
     * explains it and requests both when OK is tapped; otherwise both are requested at once.
     * Either way the answer comes back to onRequestPermissionsResult under code 34.
     */
    private void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);


        boolean shouldProvideRationale1 =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION);

        if (shouldProvideRationale || shouldProvideRationale1) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            showSnackbar(R.string.permission_rationale,
                    android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                                    new String[]{
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                    }, REQUEST_PERMISSIONS_REQUEST_CODE);
                        }
                    });

        } else {
            Log.i(TAG, "Requesting permission");
            ActivityCompat.requestPermissions(SVGLeadStatusUpdate_HDFC.this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    }, REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Shows a {@link Snackbar}.
     *
     * @param mainTextStringId The id for the string resource for the Snackbar text.
     * @param actionStringId   The text of the action item.
     * @param listener         The listener associated with the Snackbar action.
     */
    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        // LENGTH_INDEFINITE keeps the snackbar, anchored to the activity's content view, until its
        // action is tapped or it is replaced.
        Snackbar.make(findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult");
        // Only the location request code is handled; camera and storage answers under 101 and 100
        // match no case and are ignored.
        switch (requestCode) {
            case REQUEST_PERMISSIONS_REQUEST_CODE:
                // grantResults[0] is the fine location entry, the first permission in the request,
                // so the coarse result is not looked at.
                if (grantResults.length <= 0) {
                    // If user interaction was interrupted, the permission request is cancelled and you
                    // receive empty arrays.
                    Log.i(TAG, "User interaction was cancelled.");
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted.
                    Log.i(TAG, "Permission granted, updates requested, starting location updates");
                } else {
                    // Permission denied: offer a shortcut to the app settings screen.
                    showSnackbar(R.string.permission_denied_explanation,
                            R.string.settings, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Build intent that displays the App settings screen.
                                    Intent intent = new Intent();
                                    // Opens this app's details page in system settings, identified
                                    // by a package URI built from getPackageName.
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getPackageName(), null);
                                    intent.setData(uri);
                                    // NEW_TASK starts the settings screen in a task of its own.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });
                }
                break;
        }
    }

}
