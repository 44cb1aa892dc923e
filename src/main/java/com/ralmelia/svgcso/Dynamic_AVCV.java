/*
 * Builds a data-entry form at runtime from the ClientWiseFields rows for one process and form
 * type, lets the user fill text boxes, pick drop-down values and attach camera photos, then writes
 * each answer through the InsertClientLead procedure. onCreate splits the launch extra into lead,
 * case type, process and account keys, reads the location once, and appends a label plus controls
 * per field to the idLLContainer layout. A photo moves from openCamera to onActivityResult, which
 * stamps coordinates on it and encodes it for PostImageS3; on success
 * dismissProgressDialogWithToast shows it under its field. save walks the same layout in
 * label/control pairs, so it depends on the exact child order onCreate creates.
 */
package com.ralmelia.svgcso;

import android.Manifest;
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
import android.graphics.Typeface;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Activity whose fields carry state across callbacks: Tag, mediaFile, mutableImage, randomValue
 * and imageEncoded hold a single photo from the capture button through upload to display, so a
 * second capture started before the first upload finishes overwrites them.
 */
public class Dynamic_AVCV extends AppCompatActivity {

    private static final String TAG = "Dynamic_AVCV";
    ProgressDialog progressDialog;
    String CaseType;
    private ConnectionDetector cd;
    clsConnection2 c1 = new clsConnection2(this);
    ResultSet rs;
    ResultSet rs1;
    String ProcessID;
    String Process;
    public int subId;
    private LinearLayout containerLL;
    private Spinner substatusSpinner;
    private ArrayAdapter<String> statusAdapter;
    private ArrayList<String> spinner1;

    private Map<String, List<String>> statusSubstatusMap;
    private Spinner statusSpinner;
    private ArrayList<String> languageList;
    private TextView textView;
    public ArrayList<String[]> Status = new ArrayList<>();
    // Declare Spinner array at class level
    private Spinner[] spinners;
    private ArrayAdapter<String> substatusAdapter;
    TextView longitTextView;
    TextView latitudeTextView;
    Button btn_CoApplicant;
    Button btnSubmit;
    /**
     * Subfolder of the public Pictures directory that getOutputMediaFile creates and writes into.
     */
    public static final String IMAGE_DIRECTORY_NAME = "uploads";
    int marginPixels = 32;
    private ImageView imageView;
    /**
     * File the camera app writes the full-size photo to; openCamera sets it before launching the
     * capture intent and onActivityResult decodes it, because the returned intent is not used for
     * the image when EXTRA_OUTPUT is given.
     */
    private File mediaFile;
    private Uri fileUri;

    String FBtnValu = "";
    /**
     * onActivityResult processes only results carrying this code; the same number 100 is also used
     * for camera and storage permission requests, which arrive through onRequestPermissionsResult
     * instead.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    public static final int MEDIA_TYPE_IMAGE = 1;
    //Request Code for Camera and Gallery
    static final int CAMERA_REQUEST_CODE = 1;
    static final int GALLERY_REQUEST_CODE = 2;
    private static final int SELECT_IMAGE = 2;
    String AccountID;
    String NUid;
    String sDate;
    String LID;
    /**
     * Coordinates as text, set once in onCreate ("0.0" when no location is available); they are
     * drawn onto every photo and sent with every saved field.
     */
    String sLat;
    String sLong;
    /**
     * Base64 text of the last stamped PNG, built in onActivityResult and placed into the upload
     * JSON.
     */
    String imageEncoded;
    /**
     * Upload name of the last photo: the 32 hex digits of a random UUID with dashes removed plus
     * ".png"; after a successful upload it also becomes the text of the field's result TextView,
     * which is what save submits.
     */
    String randomValue;
    /**
     * Editable copy of the captured bitmap carrying the coordinate text; shown in the field's
     * ImageView after a successful upload.
     */
    Bitmap mutableImage;
    String upMsg;
    /**
     * Tag of the last clicked upload button in the form "FieldName,Validate"; onActivityResult
     * copies it into selectedTag to tell which field the photo belongs to.
     */
    public String Tag = "";
    // Tag of the upload button whose image is being captured
    String selectedTag;
    public ArrayList<String> ImageDate;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    /**
     * Counts upload buttons created, incremented once per FileUpload field in onCreate.
     */
    private int btnV = 1;

    /**
     * Builds the form: asks for location and camera permissions, reads the location, parses the
     * launch extra, wires the two buttons, then creates controls for each configured field in SNo
     * order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_avcv);
        // Location permissions are requested only when fine or coarse access is missing; the
        // request is asynchronous, so the location lookup below runs with whatever is granted at
        // this moment.
        if (!checkPermissions()) {
            if(!checkPermissions())
            {
                requestPermissions();
            }
        }

        checkAndRequestCameraPermission();

        LocationMonitoringService gps = new LocationMonitoringService(Dynamic_AVCV.this);

        // Check if GPS enabled
        if (gps.canGetLocation()) {

            // The position is read once here and never refreshed, so photos and saved rows carry
            // the location from when the form opened.
            Location location = gps.getLocation();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            sLat =String.valueOf(latitude);
            sLong = String.valueOf(longitude);
        } else {
            // Can't get location.
            // GPS or network is not enabled.
            // Ask user to enable GPS/network in settings.
            gps.showSettingsAlert();
            // Without a location both coordinates become the text "0.0", which is what gets
            // stamped on photos and submitted.
            sLat = String.valueOf(0.0);
            sLong = String.valueOf(0.0);

        }


        cd = new ConnectionDetector(getApplicationContext());
        Intent intent = getIntent();
        if (intent != null) {
            NUid = intent.getStringExtra("A7_pNDh");
        }
        // The extra must hold at least five comma-separated parts in the order lead ID, process
        // name, case type, process ID, account ID; e.g. "L1,P,T,7,A9" gives LID "L1", CaseType "T"
        // and ProcessID "7". Fewer parts throw ArrayIndexOutOfBoundsException, and a missing extra
        // leaves NUid null so split throws.
        String[] values = NUid.split(",");
        // Extract the values
        LID = values[0];
        Process = values[1];
        CaseType = values[2];
        ProcessID = values[3];
        AccountID = values[4];

        ArrayList<String[]> datasValue = new ArrayList<>();
        btn_CoApplicant = findViewById(R.id.btnSubmit_CoApplicant);
        // The co-applicant screen gets the lead, process ID, case type and account ID under its
        // own extra keys; this form stays open underneath it.
        btn_CoApplicant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Dynamic_AVCV.this, Co_Applicant.class);
                intent.putExtra("C1_pNDh", LID);
                intent.putExtra("C1_Process", ProcessID);
                intent.putExtra("C1_CType", CaseType);
                intent.putExtra("C1_ACID", AccountID);
                startActivity(intent);
            }
        });

        btnSubmit = findViewById(R.id.btnSubmit);
        // An SQLException escaping save is rethrown unchecked on the UI thread, which ends the
        // activity with a crash.
        btnSubmit.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                try {
                    save();
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
            }
        });


        // This local hides the containerLL field, which stays null; every later lookup of the form
        // goes through findViewById(R.id.idLLContainer).
        LinearLayout containerLL = findViewById(R.id.idLLContainer);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        containerParams.gravity = Gravity.CENTER;

        LinearLayout.LayoutParams elementParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (c1 != null) {
        try {
                // Field definitions for this process and form type ordered by SNo; that order
                // fixes the on-screen layout and so the order in which save inserts rows. sqlText
                // doubles single quotes in each key.
                String str = "SELECT * FROM ClientWiseFields where ProcessID='" + sqlText(ProcessID) + "' and Formtype='" + sqlText(CaseType) + "' order by SNo";
                rs = c1.SelectDS(str);

                // The row count comes from jumping to the last row and reading its number, then
                // rewinding before the first row so the loop still sees every row; this needs a
                // scrollable result set.
                rs.last(); // Move the cursor to the last row
                int columnCount = rs.getRow(); // Get the current row number (row count)
                rs.beforeFirst(); // Move the cursor back before the first row
                    // View IDs are handed out from 0 upward, one per created view, so a text field
                    // uses two IDs and an upload field four.
                    int id = 0;
                    while (rs.next()) {
                        final String FieldName = rs.getString("FieldName");
                        final  String FeildType = rs.getString("FieldType");
                        final  String FeildValue = rs.getString("FieldValue");
                        final String Validate=rs.getString("Validate");

                        // Every field starts with a label; save reads its text as the field
                        // heading and its tag as the required flag.
                        TextView textView = new TextView(Dynamic_AVCV.this);
                        textView.setId(id++);
                        textView.setPadding(0, 15, 0, 15);
                        textView.setTextColor(Color.BLACK);
                        String labelText = FieldName + " <span style='color:red;'>*</span>";
                        Spanned spanned = Html.fromHtml(labelText, 63);
                        // Only an exact "YES" in Validate shows the red asterisk; any exception
                        // while building a row jumps to the catch below and no further fields are
                        // added.
                        if(Validate.equals("YES")) {
                            textView.setText(Html.fromHtml(labelText));
                        }
                        else{
                            textView.setText(FieldName);
                        }
                        // The Validate value travels on the label tag so save can check required
                        // fields without querying again.
                        textView.setTag(Validate);
                        textView.setTypeface(null, Typeface.BOLD);
                        containerLL.addView(textView);

                        // Text boxes turn typed letters into upper case as they are entered; save
                        // trims the value and rejects an empty box only for required fields.
                        if("TextBox".equalsIgnoreCase(FeildType)){
                            EditText editText = new EditText(Dynamic_AVCV.this);
                            editText.setId(id++);
                            editText.setText("");
                            InputFilter[] filters = new InputFilter[1];
                            filters[0] = new InputFilter.AllCaps();
                            editText.setFilters(filters);

                            containerLL.addView(editText);
                        }


                        if("DropDownList".equalsIgnoreCase(FeildType)){
                            Spinner spinner = new Spinner(Dynamic_AVCV.this);
                            spinner.setId(id++);
                            spinner.setBackgroundResource(R.drawable.txtbox_row_border);
                            // The Sub Status spinner is tagged with its name so the Status
                            // listener can find it with findViewWithTag regardless of its
                            // position.
                            if(FieldName.equals("Sub Status")) {
                                spinner.setTag(FieldName);
                            }
                            if (FieldName.equals("Status")) {
                                // Choosing a status reloads Sub Status from the ReasonsMaster rows
                                // matching process, form type and the chosen status; choosing
                                // "Select" resets it to a single "Select" entry. The listener also
                                // fires for the initial selection after layout, so Sub Status
                                // starts with only "Select".
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        LinearLayout idLLContainer = findViewById(R.id.idLLContainer);
                                        String selectedStatus = spinner.getSelectedItem().toString();
                                        if(!selectedStatus.equals("Select")) {
                                            List<String> substatusList = new ArrayList<>();
                                            String strQuery = "select SubStatus from ReasonsMaster where Process='" + sqlText(ProcessID) + "' and FormType='" + sqlText(CaseType) + "' and Status='" + sqlText(selectedStatus) + "'";
                                            // A null result set is treated as having no rows; SQL
                                            // errors while reading are rethrown unchecked.
                                            rs1 = c1.SelectDS(strQuery);
                                            while (true) {
                                                try {
                                                    if (rs1 == null || !rs1.next()) break;
                                                } catch (SQLException e) {
                                                    throw new RuntimeException(e);
                                                }
                                                String SubStatus = null;
                                                try {
                                                    SubStatus = rs1.getString("SubStatus");
                                                } catch (SQLException e) {
                                                    throw new RuntimeException(e);
                                                }
                                                substatusList.add(SubStatus);
                                            }
                                            // The loaded list has no "Select" entry, so the first
                                            // returned sub status becomes the selection.
                                            Spinner substatusSpinner = idLLContainer.findViewWithTag("Sub Status");
                                            ArrayAdapter<String> substatusAdapter = new ArrayAdapter<>(Dynamic_AVCV.this, android.R.layout.simple_spinner_item, substatusList);
                                            substatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            substatusSpinner.setAdapter(substatusAdapter);
                                        }else{
                                            // Wrapped so that a form without a Sub Status field,
                                            // where findViewWithTag returns null, does not throw
                                            // during the reset.
                                            try {
                                                Spinner substatusSpinner = idLLContainer.findViewWithTag("Sub Status");
                                                List<String> substatusList2 = new ArrayList<>();
                                                substatusList2.add("Select");
                                                ArrayAdapter<String> substatusAdapter = new ArrayAdapter<>(Dynamic_AVCV.this, android.R.layout.simple_spinner_item, substatusList2);
                                                substatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                substatusSpinner.setAdapter(substatusAdapter);
                                            } catch (Exception e) {
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                            }
                            // Prepare data for the spinner
                            List<String> spinner1 = new ArrayList<>();
                            // Options come from the comma-separated FieldValue, each trimmed, with
                            // "Select" first as the unchosen entry; e.g. "Owned, Rented" becomes
                            // Select, Owned, Rented.
                            spinner1.add("Select");
                            String abc = FeildValue;
                            String[] numArray = abc.split(",");
                            for (String num : numArray) {

                                spinner1.add(num.trim());

                            }
                            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(Dynamic_AVCV.this, android.R.layout.simple_spinner_item, spinner1);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(spinnerAdapter);

                            // Add the Spinner to the LinearLayout
                            containerLL.addView(spinner);
                        }
                        // An upload field adds three views after its label: button, hidden
                        // ImageView, result TextView. Four children make two steps of save's
                        // pairwise walk; the second pair (ImageView, TextView) matches none of
                        // save's branches and is skipped.
                        if ("FileUpload".equalsIgnoreCase(FeildType)) {
                            final Button btnopenCamera = new Button(Dynamic_AVCV.this);
                            btnopenCamera.setId(id++);
                            // The tag "FieldName,Validate" is the only link from a captured photo
                            // back to its field, and save splits it again for the name and
                            // required flag.
                            btnopenCamera.setTag(FieldName + "," + Validate);
                            btnopenCamera.setText("Upload Image");
                            btnopenCamera.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The field is remembered before leaving for the camera, since
                                    // onActivityResult has no other way to know which button
                                    // started the capture.
                                    Tag = (String) v.getTag();
                                    // The permission request is asynchronous, so openCamera runs
                                    // right away whether or not it is granted.
                                    if (ContextCompat.checkSelfPermission(Dynamic_AVCV.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(Dynamic_AVCV.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                                    }
                                    openCamera();
                                }
                            });
                            containerLL.addView(btnopenCamera);
                            String UpVal = String.valueOf(btnV);
                            btnV++;

                            // Hidden until an upload for this field succeeds; tagged with the
                            // field name so the upload callback can match it against the clicked
                            // button's tag.
                            ImageView imageView = new ImageView(Dynamic_AVCV.this);
                            imageView.setId(id++); // Assign a unique ID to the ImageView
                            imageView.setTag(FieldName);
                            imageView.setVisibility(View.INVISIBLE);
                            imageView.setVisibility(View.GONE);
                            int ImageWidth = 150;
                            int ImageHeight = 150;

                            // Fixed preview of 150 by 150, passed as raw pixel values.
                            containerLL.addView(imageView, ImageWidth, ImageHeight);

                            // Receives the uploaded file name after success; save submits its text
                            // as the field value, so empty text means no image yet.
                            TextView textView1 = new TextView(Dynamic_AVCV.this);
                            textView1.setId(id++);
                            textView1.setTag(FieldName);
                            textView1.setText("");
                            containerLL.addView(textView1);
                        }


                    }


            }catch (Exception e) {
                // A failure here only logs, leaving the form with the fields built so far.
                Log.e("Error: ",e.getMessage());

            }
        }

    }
    /**
     * Requests CAMERA with code 100 when missing; onRequestPermissionsResult takes no action for
     * that code.
     */
    private void checkAndRequestCameraPermission() {
        // Check if the app has permission to use the camera
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // If not, request the camera permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
        }
    }

    private static final int PERMISSION_REQUEST_CODE = 100;

    /**
     * Requests fine location with code 1, a code onRequestPermissionsResult has no case for.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
              1);
    }


    /**
     * Launches the system camera with an output file in app storage. Missing camera permission, or
     * READ_MEDIA_IMAGES on API 33 and later versus WRITE_EXTERNAL_STORAGE before, is requested
     * first, but because requests are asynchronous the capture intent is still started in the same
     * call.
     */
    private void openCamera() {
        if (ActivityCompat.checkSelfPermission(Dynamic_AVCV.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Camera permission is not granted, so request it
            ActivityCompat.requestPermissions(Dynamic_AVCV.this, new String[]{android.Manifest.permission.CAMERA}, REQUEST_PERMISSION_CODE_CAMERA);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(Dynamic_AVCV.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    // Request permission if not granted
                    ActivityCompat.requestPermissions(Dynamic_AVCV.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(Dynamic_AVCV.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Request permission if not granted
                    ActivityCompat.requestPermissions(Dynamic_AVCV.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE_WRITE_STORAGE);
                }
            }
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens if no app handles image capture or if the output file cannot be created.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File imageFile = null;
            try {
                imageFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (imageFile != null) {
                // A FileProvider content URI lets the camera app write into this app's directory;
                // the authority must match a provider declared in the manifest.
                Uri imageUri = FileProvider.getUriForFile(Dynamic_AVCV.this, "com.example.leadapp.provider", imageFile);
                // Stored so onActivityResult can decode the file the camera writes.
                mediaFile = imageFile;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * Stores a new Pictures/uploads file in mediaFile and returns its content URI; a null file
     * from getOutputMediaFile makes getUriForFile fail.
     */
    public Uri getOutputMediaFileUri(int type) {
        mediaFile = getOutputMediaFile(type);
        return FileProvider.getUriForFile(this, "com.example.leadapp.provider", mediaFile);
    }

    /**
     * Returns a file named IMG_<yyyyMMdd_HHmmss>.jpg under Pictures/uploads for type 1 or 2, and
     * null for any other type or when the folder cannot be created; two calls within the same
     * second get the same name.
     */
    private static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else if (type == 2) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else {
            return null;
        }

        return mediaFile;
    }


    /**
     * Creates an empty file named JPEG_<14-digit timestamp>_<random part>.jpg in the app-specific
     * external Pictures directory; createTempFile adds the random part, so calls in the same
     * second still get distinct files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return imageFile;
    }
    /**
     * Opens a picker for any image type under GALLERY_REQUEST_CODE; onActivityResult acts only on
     * CAMERA_CAPTURE_IMAGE_REQUEST_CODE, so a picked image is not processed there.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }

    /**
     * Turns a successful capture into a rotated, coordinate-stamped, Base64-encoded PNG with a
     * random name, then starts the upload; a cancelled capture or any other request code is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handle the camera result and display the captured image
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decoding at one eighth of each dimension keeps memory and upload size small,
                    // e.g. a 4000x3000 photo becomes 500x375.
                    options.inSampleSize = 8; // Adjust the sample size as needed
                    Bitmap bitmap = BitmapFactory.decodeFile(mediaFile.getPath(), options);

                    ExifInterface exif = null;
                    try {
                        exif = new ExifInterface(mediaFile.getPath());
                        // The bitmap is turned by the angle EXIF records (90, 180 or 270);
                        // undefined, normal or flipped orientations leave it as is. An unreadable
                        // EXIF skips rotation and the unrotated bitmap is used.
                        int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                        Log.d("EXIF", "Exif: " + exifOrientation);

                        Matrix matrix = new Matrix();
                        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.postRotate(90);
                            Log.d("EXIF", "Exif: " + exifOrientation);
                        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.postRotate(180);
                            Log.d("EXIF", "Exif: " + exifOrientation);
                        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.postRotate(270);
                            Log.d("EXIF", "Exif: " + exifOrientation);
                        } else if (exifOrientation == ExifInterface.ORIENTATION_UNDEFINED) {
                            matrix.postRotate(0);
                            Log.d("EXIF", "Exif: " + exifOrientation);
                        }
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    selectedTag=Tag;
                    LinearLayout idLLContainer = findViewById(R.id.idLLContainer);

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Decoded bitmaps are immutable, so a mutable ARGB_8888 copy is needed before
                    // a Canvas can draw on it.
                    mutableImage=bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(mutableImage);
                    Paint paint = new Paint();
                    paint.setColor(Color.RED);
                    paint.setTextSize(14);
                    paint.setAntiAlias(true);
                    // Text baselines sit 40 and 10 pixels above the bottom edge at x 10; e.g. on a
                    // 375-pixel-high image the lines land at y 335 and 365 in 14-pixel red text.
                    float y = (float) ((float) (mutableImage.getHeight() )- 40);
                    canvas.drawText("LATITUDE: " + sLat, 10, y, paint);
                    canvas.drawText("LONGITUDE: " + sLong, 10, y + 30.0f, paint);
                    // PNG is lossless, so the quality argument has no effect and the upload can be
                    // larger than the source JPEG.
                    mutableImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    imageEncoded = android.util.Base64.encodeToString(byteArray, Base64.DEFAULT);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                    String timestamp = dateFormat.format(new Date());
                    randomValue = UUID.randomUUID().toString().replaceAll("-", "");
                    randomValue = randomValue+ ".png";
                    // Created here and shown by PostImageS3, then dismissed by the upload
                    // callback; not cancelable, so the user waits for the outcome.
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("Wait for uploading....");
                    progressDialog.setCancelable(false);

                    PostImageS3();


                } catch (Exception e) {
                    // Handle the exception
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Sends the encoded image as JSON with bucket, directory, file name (randomValue) and
     * ImageData fields; the endpoint can be overridden by the svgcso.uploadservice.url system
     * property. The call is asynchronous and both outcomes go through
     * dismissProgressDialogWithToast, which alone updates the form.
     */
    private void PostImageS3() {
        // Show progress dialog
        progressDialog.show();

        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, "{ \"myBucketName\" : \"svgjpr\",\r\n" +
                " \"s3DirectoryName\":\"avcv\",\r\n" +
                " \"s3FileName\": \""+randomValue+"\",\r\n" +
                "    \"ImageData\":\""+imageEncoded+"\"\r\n" +
                "}");
        Request request = new Request.Builder()
                .url(System.getProperty("svgcso.uploadservice.url", "https://imageapi.upload-service.example/api/Values/Post"))
                .method("POST", body)
                .addHeader("User", "SVG")
                .addHeader("Content-Type", "application/json")
                .build();

        // OkHttp runs these callbacks on a background thread, so no view is touched here directly.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Dismiss progress dialog
                dismissProgressDialogWithToast("Upload failed");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Reading the body consumes and closes it; only the HTTP status decides the
                // message.
                String responseBody = response.body().string();
                // Dismiss progress dialog
                dismissProgressDialogWithToast(response.isSuccessful() ? "Upload successful" : "Upload failed");
            }
        });
    }
    /**
     * Posts to the main thread to dismiss the dialog and show the message; only for exactly
     * "Upload successful" does it reveal the matching ImageView and fill the result TextView after
     * it.
     */
    private void dismissProgressDialogWithToast(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Dismiss progress dialog
                progressDialog.dismiss();

                // Show toast message
                Toast.makeText(Dynamic_AVCV.this, message, Toast.LENGTH_SHORT).show();

                LinearLayout idLLContainer = findViewById(R.id.idLLContainer);

                // An ImageView counts only when the very next child is a TextView, matching the
                // ImageView then TextView order onCreate builds for upload fields.
                for (int i = 0; i < idLLContainer.getChildCount(); i++) {
                    View v = idLLContainer.getChildAt(i);

                    if (v instanceof ImageView) {
                        ImageView imageView = (ImageView) idLLContainer.getChildAt(i);
                        String imageViewTag = imageView.getTag().toString();
                        View nextView = idLLContainer.getChildAt(i + 1);
                        if (nextView instanceof TextView) {
                            TextView v1 = (TextView) idLLContainer.getChildAt(i + 1);
                            String textT = v1.getTag().toString();
                            // Matching uses the text before the first comma, e.g. tag "Photo,YES"
                            // matches the ImageView tagged "Photo"; several fields with the same
                            // name would all be filled.
                            String[] values = selectedTag.split(",");
                            String col = values[0];
                            if (col.equals(imageViewTag) && message.equals("Upload successful")) {
                                imageView.setVisibility(View.VISIBLE);
                                // The result TextView gets the uploaded name, which save submits
                                // as the field value; retaking a photo replaces it.
                                v1.setText(randomValue);
                                imageView.setImageBitmap(mutableImage);
                                // Both views were tagged with FieldName, so re-tagging keeps the
                                // field name and later uploads for the same field still match.
                                imageView.setTag(textT);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Validates and collects every field, then inserts one row per field with the mobile number
     * from the IPSA preferences. Validation stops at the first missing required field with a
     * toast, before anything is written.
     */
    public void save() throws SQLException {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String IsLogin = sharedPreferences.getString("IsLogin", null);
        // A missing mobile entry is null, which sqlText turns into the text "null" in the insert.
        String mobile = sharedPreferences.getString("mobile", null);
        String EmpName = sharedPreferences.getString("EmpName", null);
        ArrayList<String[]> finalList = new ArrayList<>();
        LinearLayout idLLContainer = findViewById(R.id.idLLContainer);
        try {
        // Iterate through label/control pairs in the LinearLayout
        for (int i = 0; i < idLLContainer.getChildCount(); i += 2) {
            View childView1 = idLLContainer.getChildAt(i);
            String FieldName = "";
            String FieldVal = "";
            String Validate = "";
            String Value = "";
            String value2 = "";
                View childView = idLLContainer.getChildAt(i + 1);
                if (childView instanceof Spinner) {
                    if (childView1 instanceof TextView) {
                        // The asterisk becomes a space, e.g. "Status *" reads "Status  "; this
                        // text is the heading stored for the field.
                        FieldName = ((TextView) idLLContainer.getChildAt(i)).getText().toString().replace('*', ' ');
                        Validate = ((TextView) idLLContainer.getChildAt(i)).getTag().toString();

                    }
                    // An empty spinner returns null here, and the catch below reports a generic
                    // error.
                    Value = ((Spinner) idLLContainer.getChildAt(i + 1)).getSelectedItem().toString();

                    // Required drop-downs must move off "Select"; optional ones left on "Select"
                    // are saved as an empty string.
                    if (Validate.equals("YES")) {
                        if (Value.equals("Select")) {
                            Toast.makeText(this, "Please Select " + FieldName, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (Value.equals("Select")) {
                            Value = "";
                        }
                    }
                    finalList.add(new String[]{FieldName, Value});

                }
                // A Button is a TextView but not an EditText, so upload buttons never enter this
                // branch.
                if (childView instanceof EditText) {
                    FieldName = "";
                    FieldVal = "";
                    Validate = "";
                    Value = "";
                    if (childView1 instanceof TextView) {
                        FieldName = ((TextView) idLLContainer.getChildAt(i)).getText().toString().replace('*', ' ');
                        Validate = ((TextView) idLLContainer.getChildAt(i)).getTag().toString();
                    }
                    Value = ((EditText) idLLContainer.getChildAt(i + 1)).getText().toString().trim();
                    if (Validate.equals("YES")) {
                        if (Value.isEmpty()) {
                            Toast.makeText(this, "Please Enter " + FieldName, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    finalList.add(new String[]{FieldName, Value});

                }
                if (childView instanceof Button) {
                    FieldName = "";
                    Value = "";
                    String Value2 = "";
                    // The result TextView sits three children after the label (label, button,
                    // ImageView, TextView), hence i + 3.
                    View nextView = idLLContainer.getChildAt(i + 3);
                    if (nextView instanceof TextView) {
                        Value2 = ((TextView) idLLContainer.getChildAt(i + 3)).getText().toString();
                    }
                    // Name and required flag come from the button tag rather than the label, so
                    // this heading has no asterisk.
                    String[] values = ((Button) idLLContainer.getChildAt(i + 1)).getTag().toString().split(",");
                    FieldName = values[0];
                    Validate = values[1];
                    Value = Value2;
                    if (Validate.equals("YES")) {
                        if (Value.isEmpty()) {
                            Toast.makeText(this, "Please Upload Image " + FieldName, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    finalList.add(new String[]{FieldName, Value});

                }
        }
    }catch (Exception e) {
            // Any exception while collecting aborts with a generic toast before any insert runs.
            String.valueOf(e);
            Toast.makeText(this, "An error occurred while submitting the form", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each collected pair becomes one InsertClientLead call with lead ID, heading, value,
        // mobile, latitude, longitude and case type, in form order.
        for (String[] innerList : finalList) {
            String fieldNameString = innerList[0];
            String fieldValueString = innerList[1];
            String[] values = fieldNameString.split(",");
            // Only the text before the first comma of the name is used as the heading.
            String Heading = values[0];
        try {
                // Quotes in the value are doubled the same way sqlText does; the value is trimmed,
                // the heading is not.
                String queryString = "InsertClientLead '" + sqlText(LID) + "','" + sqlText(Heading) + "', '" + fieldValueString.trim().replace("'", "''") + "','" + sqlText(mobile) + "','" + sqlText(sLat) + "','" + sqlText(sLong) + "','" + sqlText(CaseType) + "'";
                c1.SelectSP(queryString);
            }
        catch (Exception e) {
            // A failure stops at that row; rows inserted before it stay written and the form
            // remains open.
            Log.e("Error: ",e.getMessage());
            Toast.makeText(this, "An error occurred while submitting the form", Toast.LENGTH_SHORT).show();
            return;
        }
    }
        // After every row is written the lead list opens and finish removes this form from the
        // back stack.
        Toast.makeText(this, "Form submitted successfully", Toast.LENGTH_SHORT).show();
        // Start a new activity
        Intent intent = new Intent(this, SVGLeadShow.class);
        startActivity(intent);
        // Finish the current activity
        finish();

    }


    /**
     * Doubles single quotes for use inside a quoted SQL literal, e.g. O'Neil becomes O''Neil; null
     * becomes the text "null" through String.valueOf.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * True only when both fine and coarse location are granted.
     */
    private boolean checkPermissions() {
        int permissionState = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionState1 = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED &&
                permissionState1 == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * 34 is the location request code handled in onRequestPermissionsResult; the other codes share
     * values (100 also used for capture, 101 twice) and get no handling of their own.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    private static final int REQUEST_PERMISSION_CODE_WRITE_STORAGE = 100;
    private static final int REQUEST_PERMISSION_CODE_CAMERA = 101;
    private static final int REQUEST_PHONE_STATE = 1;
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;

    /**
     * Requests ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION.
     */
    private void requestPermissions() {
        // A rationale is due when the user has denied either location permission before without
        // choosing not to be asked again.
        boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean shouldProvideRationale1 =  ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox
        if (shouldProvideRationale || shouldProvideRationale1) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            showSnackbar(R.string.permission_rationale,
                    android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            ActivityCompat.requestPermissions(Dynamic_AVCV.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION},
                                    REQUEST_PERMISSIONS_REQUEST_CODE);
                        }
                    });
        } else {
            Log.i(TAG, "Requesting permission");
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * The snackbar is indefinite, so it stays until its action is tapped or it is dismissed.
     */
    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        Snackbar.make(
                findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }


    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only code 34 gets a response: grantResults[0] is the fine-location answer since it was
        // requested first, and a denial offers a shortcut to this app's settings. Code 100 returns
        // without action; other codes such as 101 and 1 match no case.
        Log.i(TAG, "onRequestPermissionResult");
        switch (requestCode) {
            case REQUEST_PERMISSIONS_REQUEST_CODE:
                if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
                    if (grantResults.length <= 0) {
                        // If user interaction was interrupted, the permission request is cancelled and you
                        // receive empty arrays.
                        Log.i(TAG, "User interaction was cancelled.");
                    } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Permission was granted.

                        Log.i(TAG, "Permission granted, updates requested, starting location updates");
                    } else {
                        // Permission denied: offer a shortcut to the app settings screen.
                        showSnackbar(R.string.permission_denied_explanation,
                                R.string.settings, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Build intent that displays the App settings screen.
                                        Intent intent = new Intent();
                                        intent.setAction(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package",
                                                getPackageName(), null);
                                        intent.setData(uri);
                                        // NEW_TASK opens the settings screen in its own task,
                                        // outside this app's back stack.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                });
                    }
                }
                break;
            case 100: { // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                }
                return;
            }
        }
    }


    /**
     * Name/value pair with no setters; as a non-static inner class each instance holds a reference
     * to the activity.
     */
    public class Field {
        private String fieldName;
        private String fieldValue;

        public Field(String fieldName, String fieldValue) {
            this.fieldName = fieldName;
            this.fieldValue = fieldValue;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldValue() {
            return fieldValue;
        }
    }
}
