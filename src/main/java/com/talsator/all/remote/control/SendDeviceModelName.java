/*
 * Lets the user email their set-top box model number, with the phone's maker and model added to
 * the message. getDeviceName() builds that device label from Build fields, and toTitleCase()
 * capitalises it word by word. Another button opens WifiRemoteControl, and back goes to
 * MainActivity.
 */
package com.talsator.all.remote.control;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class SendDeviceModelName extends AppCompatActivity {
   /**
    * Upper-cases the first letter of each whitespace-separated word and leaves every other
    * character as it is; null or empty input is returned unchanged. A leading non-letter does not
    * end the word start, so "1st note" becomes "1St Note", and "aBC x" becomes "ABC X".
    */
   private static String toTitleCase(String givenString) {
       if(TextUtils.isEmpty(givenString)){
           return givenString;
       }
       char[] arrayOfString = givenString.toCharArray();
       boolean first = true;
       StringBuilder sb=new StringBuilder();
       for (char c : arrayOfString) {
           if (first&& Character.isLetter(c)) {
               sb.append(Character.toUpperCase(c));
               first = false;
           } else {
               // Whitespace re-arms the flag so the next letter gets capitalised.
               if(Character.isWhitespace(c)){
                   first = true;
               }
               sb.append(c);

           }
       }
       return sb.toString();
   }

   Intent backIntent;
    @Override
    public void onBackPressed() {
        // super is not called, so this screen stays on the back stack underneath the new
        // MainActivity.
        backIntent=new Intent(SendDeviceModelName.this,MainActivity.class);
        startActivity(backIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_device_model_name);
        View view=findViewById(R.id.parent);
       findViewById(R.id.whatisirblaster).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               startActivity(new Intent(SendDeviceModelName.this,WifiRemoteControl.class));
           }
       });
        findViewById(R.id.email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String modelNo=((EditText)findViewById(R.id.modelNo)).getText().toString();
                // ACTION_SENDTO with a mailto URI limits the handlers to email apps. The address
                // and subject come from string resources, and the body joins the device name with
                // the typed model number.
                Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto",
                        getString(R.string.email), null));
                Email.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.email_title));
                Email.putExtra(Intent.EXTRA_TEXT,"Device Name : "+getDeviceName() +"\n\nSetTop Box Model : "+modelNo);
                if (Email.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(Email, "Send email..."));
                }else {
                    Toast.makeText(SendDeviceModelName.this, "You do not have any Email Configured", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }
    @Override
    protected void onStart() {
        super.onStart();

    }


    /**
     * A model that already starts with the manufacturer is used alone; otherwise the manufacturer
     * is put in front. The test is case-sensitive, and in the second form only the manufacturer is
     * title-cased: "maker" with "maker x1" gives "Maker X1", while "maker" with "tab 5" gives
     * "Maker tab 5".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return toTitleCase(model);
        } else {
            return toTitleCase(manufacturer) + " " + model;
        }
    }

}
