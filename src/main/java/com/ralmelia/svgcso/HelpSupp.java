/*
 * Shows a help screen with three buttons, each handing the user to another app aimed at the
 * support desk constants: the phone dialer, an email app or a WhatsApp chat. The logged-in mobile
 * number is read once from the IPSA preferences when the screen is created. It is then added to
 * the mail subject and the chat text, so the desk can tell who is asking.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/** Help Center (MerchantMenu's drawer, ShowMenu): call, mail or WhatsApp the support desk. */
public class HelpSupp extends AppCompatActivity {
    static final String PHONE = "919000000100";
    static final String MAIL = "support@company.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_supp);
        Toolbar toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // Read only here. It is an empty string when the preferences hold no mobile, so the
        // subject then ends in "- " and the chat text in "mobile ".
        final String mobile = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile", "");
        findViewById(R.id.btn_callme_h).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer; the user still places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+" + PHONE)));
            }
        });
        findViewById(R.id.btn_Mail_h).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + MAIL));
                mail.putExtra(Intent.EXTRA_SUBJECT, "CSO App Help - " + mobile);
                startActivity(Intent.createChooser(mail, "Send Mail"));
            }
        });
        findViewById(R.id.btn_whatsapp_h).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.encode escapes the spaces and commas of the message, so the whole text stays
                // in the single text query parameter.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + PHONE
                        + "&text=" + Uri.encode("Help needed for CSO App, mobile " + mobile))));
            }
        });
    }
}
