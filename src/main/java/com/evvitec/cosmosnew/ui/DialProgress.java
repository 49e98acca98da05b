package com.evvitec.cosmosnew.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Only a field type of MainActivity's so far: no layout shows it.
 */
public class DialProgress extends View {
    public DialProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
