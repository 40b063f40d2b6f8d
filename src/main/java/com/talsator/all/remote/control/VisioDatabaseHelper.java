package com.talsator.all.remote.control;

import android.content.Context;

import d.c.a.a_2;

class VisioDatabaseHelper extends a_2 {
    VisioDatabaseHelper(Context context) {
        // Gives a_2 the name "visio", a null third argument and 1.
        super(context, "visio", null, 1);

    }
}
