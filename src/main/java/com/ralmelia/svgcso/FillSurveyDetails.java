/*
 * Runs the daily shop survey: today's and this month's survey counts for the logged-in user, up to
 * two photos, and a form saved as one App_tblSurveyRSE row. Each photo button starts the camera
 * through PhotoUpload.camera with request code 0 or 1. onActivityResult uses that code as the
 * index into imgPreview and lblImage, and PhotoUpload.intoSlot fills that slot. The label text of
 * each slot is what gets stored as Img1 and Img2. After a successful submit the form and photos
 * are cleared and the counts are reloaded.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The daily shop survey (drawer "Daily Survey"): today's and this month's counts, which open
 * ShowSurveyList, and a survey with up to two shop photos.
 */
public class FillSurveyDetails extends AppCompatActivity {
    clsConnection dbConnection = new clsConnection(this);
    ResultSet rs;
    Spinner ddlType, ddlShopType;
    /**
     * Inputs are held in the order of the ids array, and submit reads them by position: 0 shop, 1
     * owner, 2 mobile, 3 address, 4 city, 5 pin code, 6 remark, 7 lead date.
     */
    EditText[] fields;
    TextView lblFTD, lblMTD;
    /**
     * Both arrays are indexed by the camera request code, 0 or 1.
     */
    TextView[] lblImage;
    ImageView[] imgPreview;
    String user;
    /**
     * Index 0 of each list is a prompt, and submit rejects it.
     */
    String[] Spi_Type = {"Select Survey Type", "New Visit", "Revisit", "Lead"};
    String[] Spi_ShopType = {"Select Shop Type", "Mobile Shop", "General Store", "Medical Store", "Cyber Cafe", "Others"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_survey_details);
        // The IsLogin value filters the counts and is saved as SurveyUser.
        user = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE).getString("IsLogin", null);
        ddlType = (Spinner) findViewById(R.id.SpiFill_TypeSur);
        ddlShopType = (Spinner) findViewById(R.id.SpiTypeofShopSur);
        ddlType.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_Type));
        ddlShopType.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_ShopType));
        // Changing this order changes which input the checks and the INSERT read at each position.
        int[] ids = {R.id.txtShopNameSurvey, R.id.txtOwnerNameSurvey, R.id.txtMobileNoSur, R.id.txtAddressSurvey,
                R.id.txt_CitySurvey, R.id.txtPinCode_Survey, R.id.txtRSERemark_Survey, R.id.txtLeadDate};
        fields = new EditText[ids.length];
        for (int i = 0; i < ids.length; i++) {
            fields[i] = (EditText) findViewById(ids[i]);
        }
        lblImage = new TextView[]{(TextView) findViewById(R.id.lbl_ImageSurvey1), (TextView) findViewById(R.id.lbl_ImageSurvey2)};
        imgPreview = new ImageView[]{(ImageView) findViewById(R.id.imgPreviewSurvey), (ImageView) findViewById(R.id.imgPreviewSurvey2)};
        lblFTD = (TextView) findViewById(R.id.lbl_VisitCountFTD_daily);
        lblMTD = (TextView) findViewById(R.id.lbl_VisitCountMTD_daily);
        lblFTD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FillSurveyDetails.this, ShowSurveyList.class).putExtra("QuerySFTD", "FTD"));
            }
        });
        lblMTD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FillSurveyDetails.this, ShowSurveyList.class).putExtra("QuerySFTD", "MTD"));
            }
        });
        findViewById(R.id.btnCapturePictureSurvey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoUpload.camera(FillSurveyDetails.this, 0);
            }
        });
        findViewById(R.id.btnCapturePictureSurvey2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoUpload.camera(FillSurveyDetails.this, 1);
            }
        });
        findViewById(R.id.btn_SurveySubmitDailyVisit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        showCounts();
    }

    private void showCounts() {
        try {
            // FTD counts this month's rows whose SurveyDate, cast to a date, is today; MTD counts
            // all rows this month. With 3 rows today and 10 earlier this month, FTD is 3 and MTD
            // is 13. isnull turns the SUM over no rows into 0.
            rs = dbConnection.SelectDS("SELECT isnull(SUM(CASE WHEN CAST(SurveyDate AS DATE) = CAST(GETDATE() AS DATE)"
                    + " THEN 1 ELSE 0 END), 0) AS FTD, COUNT(*) AS MTD FROM App_tblSurveyRSE WHERE SurveyUser = ?"
                    + " AND MONTH(SurveyDate) = MONTH(GETDATE()) AND YEAR(SurveyDate) = YEAR(GETDATE())", user);
            if (rs.next()) {
                lblFTD.setText("Today's Visits : " + rs.getString("FTD"));
                lblMTD.setText("This Month : " + rs.getString("MTD"));
            }
            SqlParams.close(rs);
        } catch (SQLException e) {
            dbConnection.showMessage("System Error", e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A photo is taken only for RESULT_OK with request code 0 or 1; any other code is ignored,
        // so the two-slot arrays are never indexed out of range.
        final Bitmap photo = resultCode == RESULT_OK && requestCode < 2 ? PhotoUpload.photo(this, data) : null;
        if (photo == null) {
            return;
        }
        PhotoUpload.intoSlot(this, "survey", photo, imgPreview[requestCode], lblImage[requestCode]);
    }

    private void submit() {
        String[] v = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            v[i] = fields[i].getText().toString().trim();
        }
        // Checks run in order and stop at the first failure; address, pin code, remark and lead
        // date may be left empty.
        if (ddlType.getSelectedItemPosition() == 0) {
            dbConnection.showMessage("Incorrect Data", "Please Select Survey Type");
        } else if (ddlShopType.getSelectedItemPosition() == 0) {
            dbConnection.showMessage("Incorrect Data", "Please Select Shop Type");
        } else if (v[0].isEmpty() || v[1].isEmpty()) {
            dbConnection.showMessage("Incorrect Data", "Please Enter Shop and Owner Name");
        } else if (v[2].length() != 10) {
            dbConnection.showMessage("Incorrect Data", "Please Enter 10 Digit Mobile Number");
        } else if (v[4].isEmpty()) {
            dbConnection.showMessage("Incorrect Data", "Please Enter City");
        } else {
            try {
                // Thirteen values in column order; an empty image label is saved as an empty
                // string.
                dbConnection.SelectDS("INSERT INTO App_tblSurveyRSE (SType, ShopType, ShopName, OwnerName, SMobileno,"
                        + " SAddress, SCity, SPinCode, Remark, LeadDate, Img1, Img2, SurveyUser)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        ddlType.getSelectedItem().toString(), ddlShopType.getSelectedItem().toString(), v[0], v[1], v[2],
                        v[3], v[4], v[5], v[6], v[7], lblImage[0].getText().toString(), lblImage[1].getText().toString(), user);
                Toast.makeText(getApplicationContext(), "Survey Submitted Successfully...", Toast.LENGTH_LONG).show();
                // Clears every input, both photo slots and both spinners so that the next survey
                // starts blank.
                for (EditText field : fields) {
                    field.setText("");
                }
                for (int i = 0; i < 2; i++) {
                    lblImage[i].setText("");
                    imgPreview[i].setImageBitmap(null);
                }
                ddlType.setSelection(0);
                ddlShopType.setSelection(0);
                // The counts are reloaded so that they include the survey just saved.
                showCounts();
            } catch (SQLException e) {
                dbConnection.showMessage("System Error", e.getMessage());
            }
        }
    }
}
