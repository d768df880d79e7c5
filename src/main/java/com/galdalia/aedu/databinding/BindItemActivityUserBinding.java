/*
 * Binds a UserActivityItemModel to a RelativeLayout row, loading the model's resId into one image
 * through BaseModel.loadImage and its text into a text view. A second image is found by its view
 * id and exposed but never written. inflate or bind builds the binding, and setModel or
 * setVariable supplies the model. Changes set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings then takes and clears the bits and rewrites both bound views.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.item.UserActivityItemModel;

public class BindItemActivityUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This table lets mapBindings find views that have an id but no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts imageView8 in slot 3 of the bindings array, after the three tagged views in slots 0
        // to 2.
        sViewsWithIds.put(R.id.imageView8, 3);
    }
    // views
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView img;
    /**
     * The root is private; its only use is clearing its tag.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView text;
    // variables
    @Nullable
    private UserActivityItemModel mModel;

    public BindItemActivityUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observer slot is reserved for the model at local id 0.
        super(bindingComponent, root, 1);
        // Four slots are filled: 0 root, 1 img, 2 text and 3 imageView8 through the id table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Its tag is not cleared, since it was found by id and carries no binding tag.
        this.imageView8 = (ImageView) bindings[3];
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (TextView) bindings[2];
        this.text.setTag(null);
        setRootTag(root);
        // The 0x2 set here forces the first pass to write both views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 still meets the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps this in step with the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every other id. A non-UserActivityItemModel under BR.model throws a
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((UserActivityItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable UserActivityItemModel Model) {
        // Moves the observer to the new model, or just removes it from the old one when given
        // null.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 is added to any pending bits. Listeners hear that model changed, and views
            // are written in a later pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public UserActivityItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the model at local id 0 is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((UserActivityItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(UserActivityItemModel Model, int fieldId) {
        // Only BR._all marks the model dirty; a single-property notification returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock keeps bits that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelResId = null;
        java.lang.CharSequence modelText = null;
        com.galdalia.aedu.model.item.UserActivityItemModel model = mModel;

        // Flag 0 or flag 1 is enough. For example, after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 = 2, so resId and text are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model, resId stays a null Integer and the text stays null.
                if (model != null) {
                    // read model.resId
                    modelResId = model.getResId();
                    // read model.text
                    modelText = model.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This loadImage takes an Integer resource id, not a URL; a null model passes null.
            com.galdalia.aedu.model.BaseModel.loadImage(this.img, modelResId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelText);
        }
    }

    @NonNull
    public static BindItemActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindItemActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds together; with attachToRoot false the parent only
        // supplies layout parameters.
        return DataBindingUtil.<BindItemActivityUserBinding>inflate(inflater, R.layout.bind_item_activity_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BindItemActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindItemActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parentless view goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.bind_item_activity_user, null, false), bindingComponent);
    }
    @NonNull
    public static BindItemActivityUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindItemActivityUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag, including a null tag, throws a
        // RuntimeException.
        if (!"layout/bind_item_activity_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindItemActivityUserBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
