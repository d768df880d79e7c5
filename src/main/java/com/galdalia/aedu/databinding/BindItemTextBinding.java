/*
 * Binds a TextModel to a LinearLayout row with one TextView and keeps the text current as the
 * model changes. setModel, or setVariable with BR.model, registers the model in observable slot 0
 * and sets bit 0x1. When the model later notifies, onFieldChange routes slot 0 to onChangeModel,
 * which sets a bit for a whole-object or text change and returns true so the base class schedules
 * a pass. executeBindings then takes and clears mDirtyFlags under the lock and copies the model
 * text into the TextView. Every read and write of the flags happens while synchronized on the
 * binding.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.item.TextModel;

/**
 * Binds a TextModel to a row with one text. Dirty bits: 0x1 model replaced or all its properties
 * changed, 0x2 text changed (field 26), 0x4 invalidateAll.
 */
public class BindItemTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root row from bindings[0]; only its tag is touched here.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Public so callers can reach the TextView, but any pass with a bit in 0x7 overwrites whatever
     * text they set.
     */
    @NonNull
    public final TextView text;
    // variables
    @Nullable
    private TextModel mModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    public BindItemTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observed-object slot 0, which setModel fills with the model.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root, 1 the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, dropping earlier bits; executeBindings treats it like the other two
            // bits because it tests the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; a value that is not a TextModel makes the cast throw
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((TextModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable TextModel Model) {
        // Re-registers slot 0 on the new model. Passing null only unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // OR-ed so that bits already set by field changes survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its model variable changed.
        notifyPropertyChanged(BR.model);
        // Bits only accumulate, so several setModel calls made before the pass runs merge into one
        // executeBindings.
        super.requestRebind();
    }
    @Nullable
    public TextModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TextModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TextModel Model, int fieldId) {
        // Example: a model notifying BR._all sets 0x1, notifying BR.text sets 0x2; either bit
        // makes executeBindings call getText again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false, so changes to fields this row does not show cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a change that arrives later in
            // this method sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setModel cannot swap the model between the null
        // check and getText.
        TextModel model = mModel;
        java.lang.CharSequence modelText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves modelText null, so setting the model to null blanks the row.
            if (model != null) {
                // read model.text
                modelText = model.getText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.text, modelText);
        }
    }

    @NonNull
    public static BindItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BindItemTextBinding)DataBindingUtil.<BindItemTextBinding>inflate(inflater, R.layout.bind_item_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BindItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.bind_item_text, null, false), bindingComponent);
    }
    @NonNull
    public static BindItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindItemTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout/bind_item_text_0 marker is present only on a view fresh from this layout; the
        // constructor clears it, so binding the same view twice throws here.
        if (!"layout/bind_item_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindItemTextBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.text
        flag 2 (0x4L): null
    flag mapping end*/
}
