/*
 * Container of the remote's d-pad buttons.
 */
package com.talsator.all.remote.romote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Adds nothing to RelativeLayout; the two constructors cover creation in code and inflation from
 * XML.
 */
public class RemoteButtonLayout extends RelativeLayout {
    public RemoteButtonLayout(Context context) {
        super(context);
    }

    public RemoteButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
