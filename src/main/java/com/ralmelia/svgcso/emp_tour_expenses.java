/*
 * Runs a tour-expense form: the user enters from and to places, travel mode, process, four fare
 * amounts that are summed as they are typed, a purpose, and up to five receipt images. Each attach
 * button stores its slot in imgBtnName and opens selectImage. The chosen camera or gallery result
 * comes back through onActivityResult, previewMedia and one of the two *ImageShow methods. These
 * downscale the image with compressImage, stamp coordinates on it, Base64-encode it and upload it
 * with PostImageS3, while the generated file name goes into the slot's txtimgN TextView. Submit
 * validates the fields and passes one procedure-call text, including those names, to
 * connection.SelectSP. Fields such as St, mediaFile, fileUri, DestinationFileName, imageEncoded,
 * randomValue and progressDialog carry state between these steps, so each must be set before the
 * next step reads it.
 */
package com.ralmelia.svgcso;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ralmelia.svgcso.services.LocationMonitoringService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class emp_tour_expenses extends AppCompatActivity {
    private int year;
    private int month;
    private int day;
    ImageView btnCal;
    private int Month_day,SelMonth_day;
    private Calendar calendar;
    private int current_year, current_month, current_day;
    /**
     * The first entry is a prompt shown until a travel mode is picked; the selected text, whatever
     * it is, becomes the third argument of the submit call.
     */
    String[] strSpp = {"Select Travel Mode","Car", "Bus", "Train", "Flight"};
    /**
     * The first entry must stay the literal text "Select Process", because the submit handler
     * rejects the form while exactly that text is selected.
     */
    String[] spiProcess = {"Select Process","MDM", "RMSCL", "RCDF", "PDS","AVCV","HACA"};
    /**
     * Shows the running sum written by the four fare watchers, and the submit handler reads it
     * back as the total; an empty text there blocks submission with "Please Enter Expenses".
     */
    private TextView totalFareTextView;
    private double totalFareValue = 0.0; // Initial value of total fare
    private EditText fromLocation;
    private EditText toLocation;
    private EditText fareofTravelling;
    private EditText hotelFare;
    private EditText mealFare;
    private EditText otherFare;
    private EditText totalFare;
    private EditText purpose;

    private Button fareofTravellingButton;
    private Button hotelFareButton;
    private Button mealFareButton;
    private Button otherFareButton;
    private Button AppBybtn;
    private Button submitButton;

    private Spinner spinner;
    private Spinner spi_process;

    private ImageView fareofTravellingPhoto;
    private ImageView hotelFarePhoto;
    private ImageView mealFarePhoto;
    private ImageView otherFarePhoto;
    private ImageView AppByimg;
    ImageView viewImage;

    /**
     * The five txtimgN views receive the generated upload name for slots btn1 to btn5 in order
     * (travel, hotel, meal, other, screenshot), and submit copies their text into the call
     * arguments.
     */
    TextView txtimgN1;
    TextView txtimgN2;
    TextView txtimgN3;
    TextView txtimgN4;
    TextView txtimgN5;
    /**
     * Built with this activity as its argument; the submit handler is the only shown user, through
     * SelectSP.
     */
    clsConnection connection = new clsConnection(this);
    ProgressDialog progressDialog;
    int currentImageToUpload = 0;
    /**
     * Camera output file created by captureImage; CameraImageShow compresses from its path after
     * the camera returns, so it must be set before that result arrives.
     */
    private File mediaFile;
    /**
     * Upload name made of the 32 hex digits of a random UUID plus ".png"; set in the *ImageShow
     * methods, put into the JSON by PostImageS3 and copied into the slot's name view.
     */
    String randomValue;
    /**
     * Slot chosen by the last attach button, "btn1" to "btn5". It is read again when the upload
     * callback runs, so it decides both which preview is filled and which one is cleared on
     * failure.
     */
    String imgBtnName;
    private Uri picUri;
    /**
     * Request code of the gallery chooser; onActivityResult tests the literal 2, so the constant
     * and that test must stay equal.
     */
    private static final int SELECT_IMAGE = 2;
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final String IMAGE_DIRECTORY_NAME = "uploads";
    private Uri fileUri;
    File dfile;
    /**
     * Base64 text of the stamped PNG, set immediately before PostImageS3 reads it.
     */
    String imageEncoded;
    String msg;
    /**
     * Path of the JPEG last written by compressImage; the *ImageShow methods decode from it
     * straight after calling compressImage, relying on this field rather than the return value.
     */
    String DestinationFileName;
    File file;



    ResultSet rs;
    MediaPlayer mp = new MediaPlayer();
    private static final int REQUEST_PHONE_STATE = 1;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final int MY_CAMERA_REQUEST_CODE = 100;
    Uri imageUri;
    /**
     * Request code of the camera intent; onActivityResult tests the literal 100, which
     * MY_CAMERA_REQUEST_CODE also equals.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;

    private Uri openingKmPhotoUri;
    private Uri closingKmPhotoUri;

    private int mYear, mMonth, mDay, mHour, mMinute;

    private RelativeLayout openM;

    /**
     * Records which picker produced the pending result, "Camera" or "Gallery"; previewMedia
     * dispatches on it, and any other text makes it do nothing.
     */
    String St = "Camera";

    private static final int REQUEST_CODE_OPENING_KM_PHOTO = 1;
    private static final int REQUEST_CODE_CLOSING_KM_PHOTO = 2;
    private String[] galleryPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp_tour_expenses);



        fromLocation = findViewById(R.id.FromLocation);
        // AllCaps upper-cases text as it is typed. setFilters replaces any filter array set
        // earlier, including one set in the layout.
        fromLocation.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        toLocation = findViewById(R.id.ToLocation);
        toLocation.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        fareofTravelling = findViewById(R.id.FareofTravelling);
        hotelFare = findViewById(R.id.HotelFare);
        mealFare = findViewById(R.id.MealFare);
        otherFare = findViewById(R.id.OtherFare);
        totalFareTextView = findViewById(R.id.TotalFare);
        purpose = findViewById(R.id.Purpose);
        purpose.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        spinner = findViewById(R.id.spinner);
        spi_process = findViewById(R.id.spinner_process);
        txtimgN1 = findViewById(R.id.txtimgnames1);
        txtimgN2 = findViewById(R.id.txtimgnames2);
        txtimgN3 = findViewById(R.id.txtimgnames3);
        txtimgN4 = findViewById(R.id.txtimgnames4);
        txtimgN5 = findViewById(R.id.txtimgnames5);

        // The four watchers are identical. A change in any fare field re-reads all four fields and
        // rewrites the total; for example 1200, empty, 300 and 50 give 1550, since an empty field
        // counts as 0. onTextChanged runs after the edit is applied, so getText already includes
        // the new character.
        fareofTravelling.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Get the values from the EditText fields
                String fareText = fareofTravelling.getText().toString();
                String hotelText = hotelFare.getText().toString();
                String mealText = mealFare.getText().toString();
                String otherText = otherFare.getText().toString();

                // Treat empty fields as zero and convert them to int values
                String fareStr = fareText.equals("") ? "0" : fareText;
                String hotelStr = hotelText.equals("") ? "0" : hotelText;
                String mealStr = mealText.equals("") ? "0" : mealText;
                String otherStr = otherText.equals("") ? "0" : otherText;
                int mdmDemandInt = Integer.parseInt(fareStr) ;
                int mdmcompleteInt= Integer.parseInt(hotelStr);
                int ssArrivalInt = Integer.parseInt(mealStr);

                int totalPendingrequestInt = Integer.parseInt(otherStr);
                // Sum of the four parsed amounts in int arithmetic, written back as plain decimal
                // text with no currency formatting.
                int totalInt = mdmDemandInt + mdmcompleteInt  + ssArrivalInt  + totalPendingrequestInt;
                // Update the total fare TextView
                totalFareTextView.setText(String.valueOf(totalInt));
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        // Same computation as the travel-fare watcher; the four copies must be kept in step
        // because each one writes the total by itself.
        hotelFare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Get the values from the EditText fields
                String fareText = fareofTravelling.getText().toString();
                String hotelText = hotelFare.getText().toString();
                String mealText = mealFare.getText().toString();
                String otherText = otherFare.getText().toString();

                // Treat empty fields as zero and convert them to int values
                String fareStr = fareText.equals("") ? "0" : fareText;
                String hotelStr = hotelText.equals("") ? "0" : hotelText;
                String mealStr = mealText.equals("") ? "0" : mealText;
                String otherStr = otherText.equals("") ? "0" : otherText;
                int mdmDemandInt = Integer.parseInt(fareStr) ;
                int mdmcompleteInt= Integer.parseInt(hotelStr);
                int ssArrivalInt = Integer.parseInt(mealStr);

                int totalPendingrequestInt = Integer.parseInt(otherStr);
                int totalInt = mdmDemandInt + mdmcompleteInt  + ssArrivalInt  + totalPendingrequestInt;
                // Update the total fare TextView
                totalFareTextView.setText(String.valueOf(totalInt));
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        // Meal field copy of the shared total computation.
        mealFare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Get the values from the EditText fields
                String fareText = fareofTravelling.getText().toString();
                String hotelText = hotelFare.getText().toString();
                String mealText = mealFare.getText().toString();
                String otherText = otherFare.getText().toString();

                // Treat empty fields as zero and convert them to int values
                String fareStr = fareText.equals("") ? "0" : fareText;
                String hotelStr = hotelText.equals("") ? "0" : hotelText;
                String mealStr = mealText.equals("") ? "0" : mealText;
                String otherStr = otherText.equals("") ? "0" : otherText;
                int mdmDemandInt = Integer.parseInt(fareStr) ;
                int mdmcompleteInt= Integer.parseInt(hotelStr);
                int ssArrivalInt = Integer.parseInt(mealStr);

                int totalPendingrequestInt = Integer.parseInt(otherStr);
                int totalInt = mdmDemandInt + mdmcompleteInt  + ssArrivalInt  + totalPendingrequestInt;
                // Update the total fare TextView
                totalFareTextView.setText(String.valueOf(totalInt));
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        // Other-expenses copy of the shared total computation; clearing this field after the
        // others during reset leaves the total at "0".
        otherFare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Get the values from the EditText fields
                String fareText = fareofTravelling.getText().toString();
                String hotelText = hotelFare.getText().toString();
                String mealText = mealFare.getText().toString();
                String otherText = otherFare.getText().toString();

                // Treat empty fields as zero and convert them to int values
                String fareStr = fareText.equals("") ? "0" : fareText;
                String hotelStr = hotelText.equals("") ? "0" : hotelText;
                String mealStr = mealText.equals("") ? "0" : mealText;
                String otherStr = otherText.equals("") ? "0" : otherText;
                int mdmDemandInt = Integer.parseInt(fareStr) ;
                int mdmcompleteInt= Integer.parseInt(hotelStr);
                int ssArrivalInt = Integer.parseInt(mealStr);

                int totalPendingrequestInt = Integer.parseInt(otherStr);
                int totalInt = mdmDemandInt + mdmcompleteInt  + ssArrivalInt  + totalPendingrequestInt;
                // Update the total fare TextView
                totalFareTextView.setText(String.valueOf(totalInt));
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        fareofTravellingPhoto = findViewById(R.id.FareofTravellingPhoto);
        hotelFarePhoto = findViewById(R.id.HotelFarePhoto);
        mealFarePhoto = findViewById(R.id.MealFarePhoto);
        otherFarePhoto = findViewById(R.id.OtherFarePhoto);
        AppByimg = findViewById(R.id.AppbyScrsh);
        fareofTravellingButton = findViewById(R.id.FareofTravellingButton);
        hotelFareButton = findViewById(R.id.HotelFareButton);
        mealFareButton = findViewById(R.id.MealFareButton);
        otherFareButton = findViewById(R.id.OtherFarebtn);
        AppBybtn = findViewById(R.id.AppBybtn);


        submitButton = findViewById(R.id.btnsubmit_tour);

        // With no separate dropdown resource set, simple_list_item_1 is used both for the closed
        // spinner and for the dropdown rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, strSpp);
        spinner.setAdapter(adapter);

        ArrayAdapter<String> adapter_process = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spiProcess);
        spi_process.setAdapter(adapter_process);

        // Each attach button records its slot before opening the chooser. Everything later in the
        // image pipeline reads imgBtnName to know which preview and name view to fill.
        fareofTravellingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgBtnName="btn1";
                selectImage();
            }
        });
        AppBybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgBtnName="btn5";
                selectImage();
            }
        });
        hotelFareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgBtnName="btn2";
                selectImage();
            }
        });
        mealFareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgBtnName="btn3";
                selectImage();
            }
        });
        otherFareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgBtnName="btn4";
                selectImage();
            }
        });


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at the moment of the click. The total comes from the TextView
                // the watchers fill, not from a fresh sum.
                String sFromLoaction = fromLocation.getText().toString();
                String sToLocation = toLocation.getText().toString();
                String sFareofTravelling = fareofTravelling.getText().toString();
                String sHotelFare = hotelFare.getText().toString();
                String sMealFare = mealFare.getText().toString();
                String sOtherFare = otherFare.getText().toString();
                String sTotalFare = totalFareTextView.getText().toString();
                String sPurpose = purpose.getText().toString();
                String sspinner = spinner.getSelectedItem().toString();
                String sspinner_process = spi_process.getSelectedItem().toString();
                String sAppBy = txtimgN5.getText().toString();

                // Checks run in this order and stop at the first failure with one toast: from
                // place, to place, process, total, then the screenshot name from slot btn5, which
                // is only set once that image has been processed.
                if (sFromLoaction.equals("")){
                    Toast.makeText(emp_tour_expenses.this, "Please Enter From Location", Toast.LENGTH_SHORT).show();
                }else if (sToLocation.equals("")) {
                    Toast.makeText(emp_tour_expenses.this, "Please Enter To Location", Toast.LENGTH_SHORT).show();
                } else if (sspinner_process.equals("Select Process")){
                    Toast.makeText(emp_tour_expenses.this, "Please Select Process", Toast.LENGTH_SHORT).show();
                } else if (sTotalFare.equals("")) {
                    Toast.makeText(emp_tour_expenses.this, "Please Enter Expenses", Toast.LENGTH_SHORT).show();
                } else if (sAppBy.equals("")) {
                    Toast.makeText(emp_tour_expenses.this, "Please Attach Screen Shot Image", Toast.LENGTH_SHORT).show();
                }else{
                    // employeeid is read from the private "IPSA" preferences. When it is missing,
                    // escapeSql returns null and string concatenation puts the text null between
                    // the quotes.
                    SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String employeeid = sp.getString("employeeid", null);
                    // Builds one call text: the procedure name followed by 16 quoted,
                    // comma-separated arguments in the fixed order from, to, mode, four fares,
                    // total, purpose, image names 1 to 4, employeeid, process and screenshot name.
                    // Every value passes through escapeSql, so O'NEIL becomes O''NEIL.
                    String sendsp= "insertTravelExpenses " +
                            "'" + escapeSql(sFromLoaction) + "'," +
                            "'" + escapeSql(sToLocation) + "'," +
                            "'" + escapeSql(sspinner) + "'," +
                            "'" + escapeSql(sFareofTravelling) + "'," +
                            "'" + escapeSql(sHotelFare) + "'," +
                            "'" + escapeSql(sMealFare) + "'," +
                            "'" + escapeSql(sOtherFare) + "'," +
                            "'" + escapeSql(sTotalFare) + "'," +
                            "'" + escapeSql(sPurpose) + "'," +
                            "'" + escapeSql(txtimgN1.getText().toString()) + "'," +
                            "'" + escapeSql(txtimgN2.getText().toString()) + "'," +
                            "'" + escapeSql(txtimgN3.getText().toString()) + "'," +
                            "'" + escapeSql(txtimgN4.getText().toString()) + "'," +
                            "'" + escapeSql(employeeid) + "'," +
                            "'" + escapeSql(sspinner_process) + "'," +
                            "'" + escapeSql(sAppBy) + "'";



                    // SelectSP receives the whole text. The success toast and the form reset below
                    // follow the call directly in the same click handler.
                    connection.SelectSP(sendsp);
                    Toast.makeText(emp_tour_expenses.this, "Your Tour Expense Submit Successfully...", Toast.LENGTH_SHORT).show();
                    // Clearing each fare field fires its watcher, which rewrites the total (ending
                    // at "0" once otherFare is cleared), so the total must be cleared after them,
                    // as it is here. The image previews, spinners and the five name views keep
                    // their contents.
                    fromLocation.setText("");
                    toLocation.setText("");
                    fareofTravelling.setText("");
                    hotelFare.setText("");
                    mealFare.setText("");
                    otherFare.setText("");
                    totalFareTextView.setText("");
                    purpose.setText("");

                }
            }
        });


    }

    // Doubles single quotes so a value can be placed inside an SQL string literal
    private static String escapeSql(String value) {
        // Example: O'NEIL becomes O''NEIL and an empty string stays empty.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Offers camera, gallery or cancel. The choice is matched on the option text, so renaming an
     * entry in options needs the same change in the comparisons below.
     */
    private void selectImage() {
        final CharSequence[] options = { "Take Photo", "Choose from Gallery","Cancel" };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    // The camera path continues only when READ_EXTERNAL_STORAGE is already
                    // granted. Otherwise only the permission request is made, and captureImage is
                    // not called from here.
                    int permissionCheck = ContextCompat.checkSelfPermission(
                            emp_tour_expenses.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                                emp_tour_expenses.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STORAGE);
                    } else {
                        captureImage();
                        St = "Camera";
                    }


                }
                else if (options[item].equals("Choose from Gallery")) {
                    // The permission request returns at once; the chooser is started right after
                    // it, without waiting for the user's answer.
                    verifyStoragePermissions(emp_tour_expenses.this);
                    Intent intent = new Intent();
// Show only images, no videos or anything else
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
// Always show the chooser (if there are multiple options available)
                    St = "Gallery";
                    startActivityForResult(Intent.createChooser(intent, "Select Image"), SELECT_IMAGE);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    /**
     * Launches the camera with EXTRA_OUTPUT pointing at a new file, so the full-size picture is
     * written to mediaFile and onActivityResult needs nothing from the returned intent. Nothing is
     * started when no camera app resolves the intent or when the file cannot be created.
     */
    private void captureImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create a file to save the image
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // getUriForFile needs a provider declared with exactly this authority whose paths
                // cover the app's external Pictures directory. The content Uri it returns is what
                // lets the camera app write into the file.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.example.expenses.provider",
                        photoFile);
                mediaFile=photoFile;
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        }
        St="Camera";
    }



    /**
     * createTempFile inserts a random part between prefix and suffix, giving names of the form
     * JPEG_<yyyyMMddHHmmss>_<random>.jpg in the app-specific external Pictures directory. Two
     * calls within the same second therefore still get distinct files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }
    //Compress image
    public String compressImage(String imageUri) {
        String filePath = imageUri;
        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();

        //by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
        //you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no pixels are returned and only options.outWidth and
        // outHeight are filled for the sizing below.
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        //max Height and width values of the compressed image are 800x1280

        float maxHeight = 800.0f;
        float maxWidth = 1280.0f;
        float imgRatio = (float) actualWidth / actualHeight;
        float maxRatio = maxWidth / maxHeight;

        //width and height values are set maintaining the aspect ratio of the image

        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }

        //setting inSampleSize value allows to load a scaled down version of the original image

        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

        //inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false;

        //this options allow android to claim the bitmap memory if it runs low on memory
        options.inPurgeable = true;
        options.inInputShareable = true;
        // Scratch buffer of 16 KB for the decoder to use while reading the file.
        options.inTempStorage = new byte[16 * 1024];

        try {
            //load the bitmap from its path
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();

        }
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After the full decode, options.outWidth and outHeight hold the sampled size, so each
        // ratio is target over decoded, for example 1066/1000 and 800/750.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        // Scaling about the centre, together with drawing the bitmap centred on that same point
        // below, makes the decoded image exactly fill the target bitmap.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // The decoded image is offset by half its own size from the middle before the matrix
        // stretches it by ratioX and ratioY around that middle.
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        //check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);

            // A missing tag reads as 0. The values 6, 3 and 8 are the EXIF codes for rotation by
            // 90, 180 and 270 degrees; other values, including 1 (normal) and the mirrored codes,
            // leave the identity matrix.
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, 0);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 3) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 8) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 0) {
                matrix.postRotate(0);
                Log.d("EXIF", "Exif: " + orientation);
            }
            // A 90 or 270 degree turn swaps the dimensions, so 1066x800 becomes 800x1066; the size
            // limits therefore apply before rotation, not after it.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileOutputStream out = null;
        // The destination is recorded before writing, so the caller can decode it as soon as this
        // method returns.
        String filename = getFilename();
        DestinationFileName=filename;
        try {
            out = new FileOutputStream(filename);
            //write the compressed bitmap at the destination specified by filename.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            out.close();

            // saveFile encodes the same bitmap again into the same path and records it in dfile;
            // the field file also keeps this File.
            saveFile(scaledBitmap, file = new File(filename));


        } catch (IOException e) {
            e.printStackTrace();
        }

        // The path is returned even when writing failed, because the IOException above is only
        // printed.
        return filename;

    }

    /**
     * Creates Pictures/uploads in public external storage when it is absent and names the file
     * after the current time in milliseconds plus ".jpg", returning the absolute path as a string.
     */
    public String getFilename() {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "uploads");
        if (!file.exists()) {
            file.mkdirs();
        }

        long timeStamp = System.currentTimeMillis();
        String mImageFileName = System.currentTimeMillis() + ".jpg";
        String uriSting = (file.getAbsolutePath() + "/" +mImageFileName );
        return uriSting;

    }



    /**
     * Writes bmp as JPEG quality 85 to f. dfile is updated only after compress, flush and close
     * have all succeeded; any exception is printed and leaves dfile unchanged.
     */
    private void saveFile(Bitmap bmp, File f) {
        FileOutputStream strm = null;
        try {
            strm = new FileOutputStream(f);
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, strm);
            strm.flush();
            strm.close();
            dfile=f;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the decode subsampling factor. It starts from the smaller of the rounded
     * actual-to-requested ratios, then raises it until the decoded pixel count is at most twice
     * the requested count. It returns 1 when the image already fits both requested sizes.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Start with the smaller of the two ratios.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

            // The decoded bitmap size (before resampling)
            final float totalPixels = width * height;

            // The anticipated final size of the decoded bitmap
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Increase the sample size until the decoded bitmap is no larger
            // than twice the requested pixel count.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Request code 100 is the camera and 2 the gallery chooser. A camera result is read from
     * mediaFile, so its intent data is unused; a gallery result keeps the picked Uri in fileUri
     * first. Both paths call launchUploadActivity, which dispatches on St rather than on the
     * request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // Launch upload activity with the captured image
                launchUploadActivity(true);
            } else if (resultCode == RESULT_CANCELED) {
                // User cancelled image capture
                Toast.makeText(getApplicationContext(),
                        "User cancelled image capture", Toast.LENGTH_SHORT)
                        .show();
            } else {
                // Image capture failed, advise user
                Toast.makeText(getApplicationContext(),
                        "Sorry! Failed to capture image", Toast.LENGTH_SHORT)
                        .show();
            }
        }else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Get file URI from local storage
                if (null != data) {
                    // Get the Image from data
                    fileUri = data.getData();
                    // successfully captured the image
                    // launching upload activity
                    launchUploadActivity(true);
                }
            }
            else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(),
                        "Cancelled", Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * Resolves a media Uri to a file path through the MediaStore DATA column and reads it from the
     * first row of the cursor that managedQuery returns.
     */
    public String getPath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }



    /**
     * Previewing the selected image
     */
    private void launchUploadActivity(boolean isImage) {
        // Passes true whatever isImage holds, so every result reaches previewMedia's image branch;
        // no other activity is started.
        previewMedia(true);

    }
    /**
     * Previewing the captured image
     */
    private void previewMedia(boolean isImage) {
        // Chooses the processing path from St, which the picker code set before launching; when St
        // holds neither value nothing happens.
        if (isImage) {
            if (St.equals("Gallery")) {
                GalleryImageShow();
            } else if (St.equals("Camera")) {

                CameraImageShow();
            }
        }
    }


    /**
     * Turns the picked Uri into a path and compresses that file. It then stamps coordinates on the
     * result, encodes and uploads it, and shows it in the slot named by imgBtnName.
     */
    private void GalleryImageShow() {

        String filmpath= RealPathUtil.getPath(emp_tour_expenses.this,fileUri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;
        //Compress Image function call;
        compressImage(filmpath);
        Bitmap bitmap = BitmapFactory.decodeFile(DestinationFileName);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // decodeFile returns an immutable bitmap unless asked otherwise, and a Canvas needs a
        // mutable one, hence the ARGB_8888 copy before drawing.
        Bitmap bm = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(bm);
        float canvasHeight = bm.getHeight();
        float textXCoordinate = 10;
        // Text starts 10 px from the left edge; the two lines sit 40 px and 10 px above the
        // bottom, for example at y 760 and 790 on an 800-high image.
        float textYCoordinate = canvasHeight - 40;
        Paint tPaint = new Paint();
        tPaint.setColor(Color.RED);
        tPaint.setTextSize(14);
        tPaint.setAntiAlias(true);

        LocationMonitoringService gps = new LocationMonitoringService(emp_tour_expenses.this);
        // Stamping, upload and preview all happen only when canGetLocation is true; otherwise the
        // method ends here and the slot keeps its previous image and name.
        if(gps.canGetLocation()){
            Location currentLocation = gps.getLocation();
            // A null location still stamps the image, with 0.0 for both coordinates.
            String Lat = "0.0", Long = "0.0";
            if (currentLocation != null) {
                Lat = String.valueOf(currentLocation.getLatitude());
                Long = String.valueOf(currentLocation.getLongitude());
            }
            canvas.drawText("LATITUDE: " + Lat, textXCoordinate, textYCoordinate, tPaint);
            canvas.drawText("LONGITUDE: " + Long, textXCoordinate, textYCoordinate + 30, tPaint);

            // PNG is lossless, so the quality argument 100 has no effect. Base64 DEFAULT breaks
            // lines, which is why PostImageS3 strips the newlines.
            bm.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            imageEncoded= Base64.encodeToString(outputStream.toByteArray() , Base64.DEFAULT);

            UUID uniqueKey = UUID.randomUUID();
            // Upload name: the UUID's hex digits without dashes plus ".png", 36 characters in all.
            randomValue=uniqueKey.toString().replaceAll("-","")+".png";
            // The dialog must exist before PostImageS3, which shows it, and before the callback,
            // which dismisses it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Wait for uploading....");
            progressDialog.setCancelable(false);
            PostImageS3();
            // The slot is filled as soon as the upload is queued, before the server answers; a
            // failed upload later empties it again in dismissProgressDialogWithToast.
            if(imgBtnName.equals("btn1")){
                fareofTravellingPhoto.setImageBitmap(bm);
                fareofTravellingPhoto.setVisibility(View.VISIBLE);
                txtimgN1.setText(randomValue);
            }
            if(imgBtnName.equals("btn2")){
                hotelFarePhoto.setImageBitmap(bm);
                hotelFarePhoto.setVisibility(View.VISIBLE);
                txtimgN2.setText(randomValue);
            }
            if(imgBtnName.equals("btn3")){
                mealFarePhoto.setImageBitmap(bm);
                mealFarePhoto.setVisibility(View.VISIBLE);
                txtimgN3.setText(randomValue);
            }
            if(imgBtnName.equals("btn4")){
                otherFarePhoto.setImageBitmap(bm);
                otherFarePhoto.setVisibility(View.VISIBLE);
                txtimgN4.setText(randomValue);
            }
            if(imgBtnName.equals("btn5")){
                AppByimg.setImageBitmap(bm);
                AppByimg.setVisibility(View.VISIBLE);
                txtimgN5.setText(randomValue);
            }
        }
    }
    /**
     * Same pipeline as GalleryImageShow, but it starts from the camera file in mediaFile; the two
     * bodies are otherwise duplicated, so an edit to one needs the same edit in the other.
     */
    private void CameraImageShow() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;
        //Compress Image function call;
        compressImage(mediaFile.getPath());
        // compressImage writes a new JPEG under Pictures/uploads; the camera file in mediaFile is
        // left in place.
        Bitmap bitmap = BitmapFactory.decodeFile(DestinationFileName);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        Bitmap bm = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(bm);
        float canvasHeight = bm.getHeight();
        float textXCoordinate = 10;
        float textYCoordinate = canvasHeight - 40;
        Paint tPaint = new Paint();
        tPaint.setColor(Color.RED);
        tPaint.setTextSize(14);
        tPaint.setAntiAlias(true);

        LocationMonitoringService gps = new LocationMonitoringService(emp_tour_expenses.this);
        // Nothing is stamped, uploaded or shown unless canGetLocation is true.
        if(gps.canGetLocation()){
            Location currentLocation = gps.getLocation();
            String Lat = "0.0", Long = "0.0";
            if (currentLocation != null) {
                Lat = String.valueOf(currentLocation.getLatitude());
                Long = String.valueOf(currentLocation.getLongitude());
            }
            canvas.drawText("LATITUDE: " + Lat, textXCoordinate, textYCoordinate, tPaint);
            canvas.drawText("LONGITUDE: " + Long, textXCoordinate, textYCoordinate + 30, tPaint);

            bm.compress(Bitmap.CompressFormat.PNG , 100, outputStream);
            imageEncoded= Base64.encodeToString(outputStream.toByteArray() , Base64.DEFAULT);

            UUID uniqueKey = UUID.randomUUID();
            randomValue=uniqueKey.toString().replaceAll("-","")+".png";
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Wait for uploading....");
            progressDialog.setCancelable(false);
            // Upload is queued before the preview is set, so the slot shows the image while the
            // request is still pending.
            PostImageS3();
            if(imgBtnName.equals("btn1")){
                fareofTravellingPhoto.setImageBitmap(bm);
                fareofTravellingPhoto.setVisibility(View.VISIBLE);
                txtimgN1.setText(randomValue);
            }
            if(imgBtnName.equals("btn2")){
                hotelFarePhoto.setImageBitmap(bm);
                hotelFarePhoto.setVisibility(View.VISIBLE);
                txtimgN2.setText(randomValue);
            }
            if(imgBtnName.equals("btn3")){
                mealFarePhoto.setImageBitmap(bm);
                mealFarePhoto.setVisibility(View.VISIBLE);
                txtimgN3.setText(randomValue);
            }
            if(imgBtnName.equals("btn4")){
                otherFarePhoto.setImageBitmap(bm);
                otherFarePhoto.setVisibility(View.VISIBLE);
                txtimgN4.setText(randomValue);
            }
            if(imgBtnName.equals("btn5")){
                AppByimg.setImageBitmap(bm);
                AppByimg.setVisibility(View.VISIBLE);
                txtimgN5.setText(randomValue);
            }
        }




    }
    // Uploads the Base64-encoded image to the image API
    private void PostImageS3() {
        // Show the progress dialog
        progressDialog.show();
        // Sends one JSON POST carrying bucket, directory, file name and image data,
        // asynchronously. The outcome reaches the screen only through
        // dismissProgressDialogWithToast. A new client is built for every upload.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();
        MediaType mediaType = MediaType.parse("application/json");
        // The JSON is assembled by hand without escaping. That works because randomValue is hex
        // plus ".png" and Base64 uses only letters, digits, plus, slash and equals once its
        // newlines are removed.
        RequestBody body = RequestBody.create(mediaType, "{ \"myBucketName\" : \"YOUR_BUCKET_NAME\",\r\n" +
                " \"s3DirectoryName\":\"454\",\r\n" +
                " \"s3FileName\": \"" + randomValue + "\",\r\n" +
                "    \"ImageData\":\"" + imageEncoded.replace("\n", "") + "\"\r\n" +
                "}");
        // The endpoint comes from the system property svgcso.expenseimages.url and falls back to
        // the built-in address when that property is unset.
        Request request = new Request.Builder()
                .url(System.getProperty("svgcso.expenseimages.url", "https://images.expenses.example/api/Values/Post"))
                .method("POST", body)
                .addHeader("User", "YOUR_API_USER")
                .addHeader("Content-Type", "application/json")
                .build();

        // OkHttp runs these callbacks on a background thread, which is why both go through a
        // main-looper Handler before touching views.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                dismissProgressDialogWithToast("Upload failed");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // onResponse runs for every status code once the server answers; the body is
                // closed unread to free the connection.
                response.close();
                dismissProgressDialogWithToast("Upload successful");
            }
        });
    }

    /**
     * Posts to the main thread, hides the dialog and shows the message. Only on the exact text
     * "Upload failed" does it undo the preview and name of the slot that imgBtnName holds when
     * this runs, which is the latest one picked and not necessarily the one that was uploading.
     */
    private void dismissProgressDialogWithToast(final String message) {
        // Use the main thread looper to ensure UI-related code is executed on the UI thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Dismiss the progress dialog
                progressDialog.dismiss();

                // Display a toast message
                Toast.makeText(emp_tour_expenses.this, message, Toast.LENGTH_SHORT).show();

                if (message.equals("Upload failed")){
                    if(imgBtnName.equals("btn1")) {
                        fareofTravellingPhoto.setImageBitmap(null);
                        fareofTravellingPhoto.setVisibility(View.GONE);
                        txtimgN1.setText("");
                    }
                    if(imgBtnName.equals("btn2")){
                        hotelFarePhoto.setImageBitmap(null);
                        hotelFarePhoto.setVisibility(View.GONE);
                        txtimgN2.setText("");
                    }
                    if(imgBtnName.equals("btn3")){
                        mealFarePhoto.setImageBitmap(null);
                        mealFarePhoto.setVisibility(View.GONE);
                        txtimgN3.setText("");
                    }
                    if(imgBtnName.equals("btn4")){
                        otherFarePhoto.setImageBitmap(null);
                        otherFarePhoto.setVisibility(View.GONE);
                        txtimgN4.setText("");
                    }
                    // For the screenshot slot the image and name are emptied while the view stays
                    // visible; with the name empty, submit asks for the screenshot again.
                    if(imgBtnName.equals("btn5")){
                        AppByimg.setImageBitmap(null);
                        AppByimg.setVisibility(View.VISIBLE);
                        txtimgN5.setText("");
                    }
                }


            }
        });
    }

    //Permission Function
    public static void verifyStoragePermissions(Activity activity) {
        // Checks only WRITE_EXTERNAL_STORAGE but asks for both storage permissions with request
        // code 1. It returns at once without waiting for the user's answer.
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }
}
