// Stand-in for com.borjabravo.readmoretextview.ReadMoreTextView (not served): a TextView that shows a long text cut short with "Read more", and all of it after a tap.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {
    /** How many characters the short form keeps. */
    public static final int TRIM_LENGTH = 240;
    private static final String READ_MORE = "… Read more";

    // Not initialised here: TextView's constructor sets the text before the fields are assigned.
    private CharSequence fullText;
    private boolean expanded;
    private boolean updating;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            expanded = !expanded;
            show();
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (updating) {
            super.setText(text, type);
            return;
        }
        fullText = text == null ? "" : text;
        expanded = false;
        show();
    }

    /** The whole text, whichever form is shown. */
    public CharSequence getFullText() {
        return fullText == null ? "" : fullText;
    }

    private void show() {
        CharSequence full = getFullText();
        CharSequence shown = expanded || full.length() <= TRIM_LENGTH
                ? full
                : full.subSequence(0, TRIM_LENGTH) + READ_MORE;
        updating = true;
        try {
            super.setText(shown, BufferType.NORMAL);
        } finally {
            updating = false;
        }
    }
}
