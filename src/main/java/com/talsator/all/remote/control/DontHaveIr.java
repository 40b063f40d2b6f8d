/*
 * Screen with three actions. One button opens WifiRemoteControl. One opens a mail chooser whose
 * body holds the device name and the set-top box model typed by the user. One shows a dialog with
 * fixed instructional text. deviceName builds the device label from Build fields through
 * capitalizeWords, and pressing back always opens MainActivity.
 */
package com.talsator.all.remote.control;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class DontHaveIr extends AppCompatActivity {

    Intent intent;

	/**
	 * Null or empty input is returned unchanged. Characters that are not first letters pass
	 * through as they are, so existing capitals are kept.
	 */
	private static String capitalizeWords(String word) {
    	
        if (TextUtils.isEmpty(word)) {
            return word;
        }

        // upper-cases the first letter of each whitespace-separated word:
        boolean capitalizeNext = true;

        char[] chars = word.toCharArray();
        StringBuilder out = new StringBuilder();
        for(char c : chars) {
            // A non-letter does not use up the pending capital, so "9pro max" becomes "9Pro Max",
            // and "  abc" becomes "  Abc".
            if (capitalizeNext && Character.isLetter(c)) {
                out.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }
                out.append(c);
            }
        }
        return out.toString();
    }
    
    /**
     * If MODEL already starts with MANUFACTURER (a case-sensitive test), only the capitalized
     * model is returned, so the maker does not appear twice. Otherwise the capitalized maker is
     * put in front and the model is left as is. Example: maker "maker" with model "x1" gives
     * "Maker x1", while model "maker x1" gives "Maker X1".
     */
    public static String deviceName() {
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        }
        return capitalizeWords(manufacturer) + " " + model;
    }

    /**
     * Builds a mailto draft addressed to the email string resource, with the email_title subject
     * and the given body, and offers it through a chooser.
     */
    public  void sendEmail(String body, Context context) {

        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", context.getString(R.string.email), null));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_title));
        intent.putExtra(Intent.EXTRA_TEXT, body);

        // With no app able to handle mailto, a toast is shown and nothing is started.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "Send email..."));
        } else {
            Toast.makeText(context, "You do not have any Email Configured", Toast.LENGTH_SHORT).show();
        }


    }
    /**
     * super is not called, so back does not finish this screen; MainActivity is opened on top of
     * it instead.
     */
    @Override
    public void onBackPressed() {
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.ir_activity);
        
        findViewById(R.id.parent);
        
        
        View wifiRemote = findViewById(R.id.wifiremote);
        wifiRemote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	Intent intent = new Intent(DontHaveIr.this, WifiRemoteControl.class);
				startActivity(intent);
            }
        }

        );
        
        View sent_email = findViewById(R.id.email);
        sent_email.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				 // The field is read at click time, so whatever it holds when the button is
				 // pressed goes into the body; an empty field gives an empty model value.
				 EditText modelNoText = findViewById(R.id.modelNo);
				String modelNo = modelNoText.getText().toString();
				
				// Example body: "Device Name : Maker X1", a blank line, then "SetTop Box Model :
				// 123".
				String body = "Device Name : "+deviceName()+"\n\nSetTop Box Model : "+modelNo;
				
				 Intent intent = new Intent(Intent.ACTION_SENDTO,
		                    Uri.fromParts("mailto", getString(R.string.email), null));
		            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_title));
		            intent.putExtra(Intent.EXTRA_TEXT, body);

		            if (intent.resolveActivity(getPackageManager()) != null) {
		                startActivity(Intent.createChooser(intent, "Send email..."));
		            } else {
		                Toast.makeText(DontHaveIr.this, "You do not have any Email Configured", Toast.LENGTH_SHORT).show();
		            }
		       
			}
		});


        
        View sent_external = findViewById(R.id.externalir);
        sent_external.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// A new dialog is built on every click from a vertical LinearLayout that holds one
				// TextView with the fixed text.
				Dialog dialog = new Dialog(DontHaveIr.this);
				
				 LinearLayout linearLayout = new LinearLayout(DontHaveIr.this);
			        linearLayout.setOrientation(LinearLayout.VERTICAL);

			        TextView viewTxt = new TextView(DontHaveIr.this);
			        viewTxt.setText("نحوه استفاده از دستگاه مادون قرمز:\n\n\n\n" +
			        		"یک دستگاه کوچک به اسم اکسترنال آی آر بلاستر (External IR Blaster) به راحتی روی گوشی نصب میشود. \n\n" +
							"در بازار ایران موجود است.\n\n" +
							"بعد از خرید دستگاه، به گوشی متصل کنید.\n\n" +
							"اگه متوجه نشدید! لطفا با ما تماس بگیرید.\n\n");
			        
			        // Padding is in pixels rather than dp, so its visual size changes with screen
			        // density.
			        viewTxt.setPadding(114, 114, 114, 114);

			        linearLayout.addView(viewTxt);

			        dialog.setContentView(linearLayout);
			        dialog.show();
			}
		});

    }

    @Override
    protected void onStart() {
        super.onStart();
        
    }
}
