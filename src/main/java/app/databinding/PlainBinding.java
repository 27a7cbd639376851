/*
 * Abstract holder that hands its view and extra object straight to BindingViewHolder.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import binding.BindingViewHolder;

public abstract class PlainBinding extends BindingViewHolder {
  	public PlainBinding(@NonNull View v, Object o) {
    	super(v, o);
    }
}
