/*
 * Turns a layout resource ID and its inflated root view into the matching generated data binding
 * object. getDataBinder looks the ID up in layoutIds to get a case number, then checks that the
 * root view's tag names the same layout. Cases 1 to 5 hand the view straight to a binding
 * constructor. Cases 6 to 9 first collect child views with mapBindings, then build the binding,
 * reset its dirty flags, attach it to the root and request a rebind. collectDependencies adds the
 * data binding library's base adapters mapper, and the other overrides return fixed answers.
 */
package com.tv.remote.samsung.cast;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.databinding.DiCastConnectedBindingImpl;
import app.databinding.PhotosDetailBootomsheetBindingImpl;
import app.databinding.FourPanelListBinding;
import app.databinding.InputBinding;
import app.databinding.DisconnectRemoteBindingImpl;
import app.databinding.PlainImplBinding;
import app.databinding.SixPanelScrollBinding;
import app.databinding.TwoButtonBinding;
import app.databinding.TwoCardScrollBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies data binding objects for the nine layouts listed in layoutIds. Any layout not listed
 * there gets null from getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource ID to the case number (1 to 9) used by the switch in getDataBinder.
     * SparseIntArray.get returns 0 for an unmapped key, so 0 must never be used as a case number
     * here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        // Each layout gets its own case number, given here in alphabetical order of layout name.
        // Adding a layout needs a new unused number and a matching case in getDataBinder; a number
        // with no case falls through the switch and ends at return null.
        layoutIds.put(R.layout.di_cast_connected, 1);
        layoutIds.put(R.layout.disconnect_remote, 2);
        layoutIds.put(R.layout.fragment_filter_dialoge, 3);
        layoutIds.put(R.layout.ir_button_working, 4);
        layoutIds.put(R.layout.ir_not_support, 5);
        layoutIds.put(R.layout.keyboard_design, 6);
        layoutIds.put(R.layout.photos_click_bootomsheet, 7);
        layoutIds.put(R.layout.photos_detail_bootomsheet, 8);
        layoutIds.put(R.layout.wifi_notconnected_dialge, 9);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list holds one mapper, the one from the androidx base adapters package, so binding
        // lookups can also consult it for layouts not mapped here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For R.layout.keyboard_design this yields 6. An ID absent from layoutIds yields 0, skips
        // the whole block and ends at return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only mapped layouts reach the tag check, so an untagged view for an unmapped ID
            // still returns null instead of throwing.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Each case accepts only the tag built as layout/ plus the layout name plus
                    // _0. A view with any other tag, even one for the same layout, throws
                    // IllegalArgumentException with the received tag in the message.
                    if ("layout/di_cast_connected_0".equals(tag)) {
                        // Cases 1 to 5 pass only the root view to the binding constructor; no
                        // child views are collected here for them.
                        return new DiCastConnectedBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for di_cast_connected is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/disconnect_remote_0".equals(tag)) {
                        return new DisconnectRemoteBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for disconnect_remote is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_filter_dialoge_0".equals(tag)) {
                        return new SixPanelScrollBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_filter_dialoge is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/ir_button_working_0".equals(tag)) {
                        return new TwoCardScrollBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for ir_button_working is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/ir_not_support_0".equals(tag)) {
                        return new TwoButtonBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for ir_not_support is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/keyboard_design_0".equals(tag)) {
                        // The count passed to mapBindings must cover every index read below. Here it is 3
                        // slots, for indexes 0 to 2.
                        Object[] bindings = InputBinding.mapBindings(view, 3, InputBinding.viewIds);
                        // Index 0 is the layout root and is not a constructor argument; indexes 1
                        // and 2 fill the constructor in that order.
                        InputBinding binding = new InputBinding(view, (TextInputEditText) bindings[1], (MaterialCardView) bindings[2]);
                        // All flag bits are set while the views are attached. Afterwards they are
                        // reset to 1 while holding the binding's monitor, before requestRebind runs.
                        binding.dirtyFlags = -1L;
                        ((MaterialCardView) bindings[0]).setTag(null);
                        // The tag on bindings[0] is cleared first, then setRootTag links the
                        // binding to view; both happen while dirtyFlags still has every bit set.
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        // requestRebind comes last, after the binding is attached and dirtyFlags
                        // is 1, so the first rebind sees a finished binding.
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for keyboard_design is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/photos_click_bootomsheet_0".equals(tag)) {
                        // Five slots. Index 0 is the ScrollView root, whose tag is cleared below,
                        // and indexes 1 to 4 are the four LinearLayouts, passed to the constructor
                        // in that order.
                        Object[] bindings = FourPanelListBinding.mapBindings(view, 5, FourPanelListBinding.viewIds);
                        FourPanelListBinding binding = new FourPanelListBinding(view, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4]);
                        binding.dirtyFlags = -1L;
                        ((ScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for photos_click_bootomsheet is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/photos_detail_bootomsheet_0".equals(tag)) {
                        Object[] bindings = PhotosDetailBootomsheetBindingImpl.mapBindings(view, 6, PhotosDetailBootomsheetBindingImpl.viewIds);
                        // The TextViews follow the constructor's parameter order, not index order:
                        // 5, 3, 1, 4, 2. Reordering them hands each text view to a different
                        // parameter.
                        PhotosDetailBootomsheetBindingImpl binding = new PhotosDetailBootomsheetBindingImpl(view, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for photos_detail_bootomsheet is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/wifi_notconnected_dialge_0".equals(tag)) {
                        // Three slots, as in case 6, with a MaterialCardView at index 0 whose tag
                        // is cleared below.
                        Object[] bindings = PlainImplBinding.mapBindings(view, 3, PlainImplBinding.viewIds);
                        // The casts only validate the types of the bound views.
                        LottieAnimationView animationView = (LottieAnimationView) bindings[1];
                        MaterialCardView cardView = (MaterialCardView) bindings[2];
                        PlainImplBinding binding = new PlainImplBinding(view, null);
                        binding.dirtyFlags = -1L;
                        ((MaterialCardView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for wifi_notconnected_dialge is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unmapped IDs, and for any number in layoutIds that has no case in the
        // switch.
        return null;
    }

    // No data-binding layout here has a <merge> root, so there is never a list of root views to bind.
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    // Nothing looks a layout up by its tag; DataBindingUtil.inflate passes the layout id.
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    // The layouts declare no variables, so the only BR id is _all (0).
    @Override
    public final String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
