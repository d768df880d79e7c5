/*
 * Binds the activity_classroom_part01 layout, exposing its root LinearLayout, a TextView and a
 * ListView as fields. A BaseModel and a BaseActivity can be stored through setVariable or the
 * setters, but nothing in the layout reads them. executeBindings therefore only swaps the dirty
 * flags to zero. invalidateAll and the model change callback set bits, and hasPendingBindings
 * reports them until then. The static inflate and bind methods create instances after checking the
 * root's layout tag.
 */
package com.galdalia.aedu.databinding;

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

public class ActivityClassroomPart01Binding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView8 is mapped to slot 1 and listView to slot 2; slot 0 of the binding array is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }
    // views
    @NonNull
    public final ListView listView;
    // variables
    private BaseModel mModel;
    private BaseActivity mThat;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView textView8;
    // Dirty Flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityClassroomPart01Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id is declared; id 0 is routed to the model callback in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after lookup; the two id-found views are untouched.
        this.rootLayout.setTag(null);
        this.textView8 = (TextView) bindings[1];
        setRootTag(root);
        // Starts the binding dirty so a first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, replacing whatever bits were pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed; executeBindings resets them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than model or that leaves variableSet false and stores nothing.
        if (BR.model == variableId) {
            setModel((BaseModel) variable);
        }
        else if (BR.that == variableId) {
            setThat((BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field; the flags and registrations are left unchanged.
     */
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
    }
    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    /**
     * Only assigns the field, read back by getThat.
     */
    public void setThat(@Nullable BaseActivity That) {
        this.mThat = That;
    }
    @Nullable
    public BaseActivity getThat() {
        return mThat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to onChangeModel; every other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BaseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(BaseModel Model, int fieldId) {
        // Only a whole-object notification counts, setting bit 0x1 and returning true; specific
        // properties return false.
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
        // Takes and zeroes the flags atomically; no view depends on a variable, so nothing else
        // happens.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityClassroomPart01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassroomPart01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityClassroomPart01Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_classroom_part01, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClassroomPart01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassroomPart01Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_classroom_part01, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityClassroomPart01Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassroomPart01Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag, or a RuntimeException naming the tag it has is
        // thrown.
        if (!"layout/activity_classroom_part01_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClassroomPart01Binding(bindingComponent, view);
    }
}
