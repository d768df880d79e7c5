/*
 * Holds typed references to the views of the admin sign layout: four buttons, two label and value
 * text pairs, and the containing layouts. It also keeps two variables, a BaseModel and a
 * BaseActivity. The constructor maps the ten views by index and invalidates the binding. Setting a
 * variable only stores it, and model notifications only set a dirty bit. executeBindings clears
 * the flags without writing anything to the views, so any content or listeners must be set through
 * the public view fields. The static factories inflate or wrap a view after checking that its tag
 * belongs to this layout.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.BaseModel;
import com.galdalia.aedu.view.base.BaseActivity;

public class ActivityAdminSignBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonLocus;
    @NonNull
    public final Button buttonOnkey;
    @NonNull
    public final Button buttonRecode;
    @NonNull
    public final Button buttonStop;
    @NonNull
    public final LinearLayout llText;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textViewTime;
    @NonNull
    public final TextView textViewTimeText;
    @NonNull
    public final TextView textViewType;
    @NonNull
    public final TextView textViewTypeText;
    @Nullable
    private BaseModel mModel;
    @Nullable
    private BaseActivity mThat;
    /**
     * Bit 1 marks a model change and bit 4 a full invalidation; the initial -1 sets every bit
     * until the constructor resets it to 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdminSignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, local field id 0, reserved for the model; nothing registers an object
        // in it.
        super(bindingComponent, root, 1);
        // Ten entries: the root plus the nine views with ids.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Array indices come from sViewsWithIds, so the field order here differs from the index
        // order.
        this.buttonLocus = (Button) bindings[9];
        this.buttonOnkey = (Button) bindings[8];
        this.buttonRecode = (Button) bindings[6];
        this.buttonStop = (Button) bindings[7];
        this.llText = (LinearLayout) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        // The layout tag was checked in bind and is cleared here.
        this.rootView.setTag(null);
        this.textViewTime = (TextView) bindings[5];
        this.textViewTimeText = (TextView) bindings[4];
        this.textViewType = (TextView) bindings[3];
        this.textViewTypeText = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 4; hasPendingBindings then reports true until executeBindings
            // clears it.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no includes, only this binding's own flags decide.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts model and that; other ids return false and change nothing.
        if (BR.model == variableId) {
            this.setModel((BaseModel)variable);
        } else if (BR.that == variableId) {
            this.setThat((BaseActivity)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable BaseModel Model) {
        // Stores the value only; no dirty bit or rebind follows.
        this.mModel = Model;
    }

    @Nullable
    public BaseModel getModel() {
        return this.mModel;
    }

    public void setThat(@Nullable BaseActivity That) {
        // Stores the activity only; it is not read anywhere in this binding.
        this.mThat = That;
    }

    @Nullable
    public BaseActivity getThat() {
        return this.mThat;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the model slot, is handled; other ids return false.
        switch(localFieldId) {
            case 0:
                return this.onChangeModel((BaseModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(BaseModel Model, int fieldId) {
        // Only a whole-object notification sets bit 1; a single property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        // The flags are read and zeroed under the lock, and no view is written, so a pass only
        // ends the pending state.
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityAdminSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAdminSignBinding)DataBindingUtil.inflate(inflater, R.layout.activity_admin_sign, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAdminSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_admin_sign, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAdminSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminSignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's, instead of casting the wrong views.
        if (!"layout/activity_admin_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAdminSignBinding(bindingComponent, view);
        }
    }

    static {
        // With no includes, the mapping uses only the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_text, 1);
        sViewsWithIds.put(R.id.textView_type_text, 2);
        sViewsWithIds.put(R.id.textView_type, 3);
        sViewsWithIds.put(R.id.textView_time_text, 4);
        sViewsWithIds.put(R.id.textView_time, 5);
        sViewsWithIds.put(R.id.button_recode, 6);
        sViewsWithIds.put(R.id.button_stop, 7);
        sViewsWithIds.put(R.id.button_onkey, 8);
        sViewsWithIds.put(R.id.button_locus, 9);
    }
}
