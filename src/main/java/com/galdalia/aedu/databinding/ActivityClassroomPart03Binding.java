/*
 * Binds the activity_classroom_part03 layout through the Android data binding library. It exposes
 * a TextView and a ListView as fields, and stores a BaseModel and an activity as variables. The
 * constructor maps the views and then invalidates everything. Because executeBindings writes
 * nothing to the views, any content the ListView shows must come from code that uses the listView
 * field directly.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.BaseModel;
import com.galdalia.aedu.view.base.BaseActivity;

public class ActivityClassroomPart03Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 of the mapped array; slot 0 belongs to the root LinearLayout, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.textView8, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }

    @NonNull
    public final ListView listView;
    /**
     * Pending-change bits: 1 is a whole-model change and 4 is invalidateAll. The value -1 holds
     * only until the constructor runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BaseModel mModel;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private BaseActivity mThat;
    @NonNull
    public final TextView textView8;

    public ActivityClassroomPart03Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observable local field, the model at id 0, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind matched, after mapping has read it.
        this.mboundView0.setTag(null);
        this.textView8 = (TextView) bindings[1];
        setRootTag(root);
        // Sets the flags to 4 and schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Reports any non-zero flag as pending; this binding has no included bindings to ask.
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
     * Returns true only for the model and that ids. Other ids return false, so the caller learns
     * the variable is not declared by this layout.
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
     * Assigns the field only; no dirty bit is set and no rebind is requested.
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
     * The library passes the local id under which an observed object was registered; ids other
     * than 0 are ignored with false.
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
        // A property-specific change id returns false; only BR._all sets bit 1.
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
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing the flags under the lock makes hasPendingBindings false until the next
            // change or invalidation.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityClassroomPart03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassroomPart03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates this binding for the inflated root and may attach it to
        // the given parent.
        return (ActivityClassroomPart03Binding) DataBindingUtil.inflate(inflater, R.layout.activity_classroom_part03, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClassroomPart03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassroomPart03Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through the tag-checked path.
        return bind(inflater.inflate(R.layout.activity_classroom_part03, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityClassroomPart03Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassroomPart03Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root; any other tag, or none, throws.
        if ("layout/activity_classroom_part03_0".equals(view.getTag())) {
            return new ActivityClassroomPart03Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
