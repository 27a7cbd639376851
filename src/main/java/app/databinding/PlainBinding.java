package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Unlike its siblings, this base forwards the second argument instead of passing null.
 */
public abstract class PlainBinding extends ViewDataBinding {
  	public PlainBinding(@NonNull View v, Object o) {
    	super(o, v, 0);
    }
}
