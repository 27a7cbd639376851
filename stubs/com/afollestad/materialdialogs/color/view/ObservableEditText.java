// Stand-in for the color picker's hex field, named by library code merged into the app; no app path reaches it.
package com.afollestad.materialdialogs.color.view;

import android.content.Context;
import android.widget.EditText;

public class ObservableEditText extends EditText {
    public ObservableEditText(Context context) {
        super(context);
    }

    public int getTextLength() {
        return length();
    }
}
