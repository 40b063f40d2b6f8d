/*
 * Has no layout of its own; it starts FragmentLoadTempleteActivity at once with STRING_I_NEED set.
 */
package com.talsator.all.remote.control;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Check1 extends AppCompatActivity {

    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intent = new Intent(this,FragmentLoadTempleteActivity.class);
        // The extra is the string "0", not an int, so it has to be read with getStringExtra.
        intent.putExtra("STRING_I_NEED", "0");
        startActivity(intent);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

}
