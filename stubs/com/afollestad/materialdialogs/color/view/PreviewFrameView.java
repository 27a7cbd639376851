// Stand-in for the color picker's preview view, whose private members library code merged into the app reads;
// no app path reaches it.
package com.afollestad.materialdialogs.color.view;

import android.content.Context;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function1;

public class PreviewFrameView extends FrameLayout {
    public ObservableEditText hexValueView;
    public Function1<Integer, Boolean> onHexChanged;

    public PreviewFrameView(Context context) {
        super(context);
        hexValueView = new ObservableEditText(context);
        onHexChanged = color -> true;
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }
}
