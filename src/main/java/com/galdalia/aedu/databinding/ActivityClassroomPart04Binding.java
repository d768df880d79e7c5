/*
 * Binds the activity_classroom_part04 layout through the Android data binding library. It maps a
 * back row (a LinearLayout holding an ImageView and a TextView) and a ListView into fields, and
 * keeps a model and an activity variable. Construction maps the views once and invalidates the
 * binding. executeBindings only resets the flags, so click handling and list content are left to
 * the code that holds the fields.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.BaseModel;
import com.galdalia.aedu.view.base.BaseActivity;

public class ActivityClassroomPart04Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.imageView_back, 2);
        sViewsWithIds.put(R.id.textView_back, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }

    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LinearLayout llBack;
    /**
     * Bit 1 records a whole-model change and bit 4 a full invalidation. All bits are set until
     * invalidateAll in the constructor assigns 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BaseModel mModel;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private BaseActivity mThat;
    @NonNull
    public final TextView textViewBack;

    public ActivityClassroomPart04Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable local field, id 0, the model handled in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageViewBack = (ImageView) bindings[2];
        this.listView = (ListView) bindings[4];
        this.llBack = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once bind has matched it and mapBindings has placed the
        // root in slot 0.
        this.mboundView0.setTag(null);
        this.textViewBack = (TextView) bindings[3];
        // Ties the binding to the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 4 so the next executeBindings pass treats the whole
            // binding as stale.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set; executeBindings is the only method here that clears
     * them.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * BR.model and BR.that are the only variables accepted. A mismatched type throws a
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((BaseModel) variable);
        } else if (BR.that == variableId) {
            setThat((BaseActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A plain assignment: neither the flags nor a rebind are touched.
     */
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
    }

    @Nullable
    public BaseModel getModel() {
        return this.mModel;
    }

    public void setThat(@Nullable BaseActivity That) {
        this.mThat = That;
    }

    @Nullable
    public BaseActivity getThat() {
        return this.mThat;
    }

    /**
     * Local id 0, the model, is routed to onChangeModel; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((BaseModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(BaseModel Model, int fieldId) {
        // Bit 1 is set for BR._all only; a single-property change returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are captured and reset together under the lock, so a concurrent change is
            // not lost but counted for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityClassroomPart04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassroomPart04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation through DataBindingUtil uses the given parent and attach flag and returns the
        // binding it creates.
        return (ActivityClassroomPart04Binding) DataBindingUtil.inflate(inflater, R.layout.activity_classroom_part04, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClassroomPart04Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassroomPart04Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation is followed by bind, so the new root must carry the
        // activity_classroom_part04 root tag.
        return bind(inflater.inflate(R.layout.activity_classroom_part04, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityClassroomPart04Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassroomPart04Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // with the tag it found.
        if ("layout/activity_classroom_part04_0".equals(view.getTag())) {
            return new ActivityClassroomPart04Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
