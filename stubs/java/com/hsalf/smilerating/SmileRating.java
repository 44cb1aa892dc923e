/*
 * Stand-in for the SmileRating view library (com.hsalf.smilerating), which no registry here
 * serves: a row of five rating buttons, from Terrible (0) to Great (4), that keeps the level the
 * user picks and reports it to the listener.
 */
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class SmileRating extends LinearLayout {

    public interface OnSmileySelectionListener {
        void onSmileySelected(int smiley, boolean reselected);
    }

    private static final String[] NAMES = {"Terrible", "Bad", "Okay", "Good", "Great"};

    private OnSmileySelectionListener listener;
    private int selected = -1;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NAMES.length; i++) {
            final int level = i;
            Button smiley = new Button(context);
            smiley.setText(NAMES[i]);
            smiley.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(level);
                }
            });
            addView(smiley, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void select(int level) {
        boolean reselected = level == selected;
        if (selected >= 0) {
            getChildAt(selected).setSelected(false);
        }
        selected = level;
        getChildAt(level).setSelected(true);
        if (listener != null) {
            listener.onSmileySelected(level, reselected);
        }
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        this.listener = listener;
    }
}
