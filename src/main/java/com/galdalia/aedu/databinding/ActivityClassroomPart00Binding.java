/*
 * Binds the activity_classroom_part00 layout, exposing as fields its root LinearLayout and the
 * three ListViews, two TextViews and inner LinearLayout found by id. It also holds a BaseModel and
 * a BaseActivity variable, but no view reads them, and executeBindings only takes and clears the
 * dirty flags. The flags are set by invalidateAll or a model change callback, cleared on
 * execution, and reported by hasPendingBindings. Instances come from the static inflate and bind
 * methods, which check the root's layout tag.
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

public class ActivityClassroomPart00Binding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view with an id gets its own slot, 1 to 6, in the array mapBindings returns; slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.ll_1, 2);
        sViewsWithIds.put(R.id.textView7, 3);
        sViewsWithIds.put(R.id.listview_notice, 4);
        sViewsWithIds.put(R.id.textView9, 5);
        sViewsWithIds.put(R.id.listview_task, 6);
    }
    // views
    @NonNull
    public final ListView listView;
    @NonNull
    public final ListView listviewNotice;
    @NonNull
    public final ListView listviewTask;
    @NonNull
    public final LinearLayout ll1;
    // variables
    private BaseModel mModel;
    private BaseActivity mThat;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView9;
    // Dirty Flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityClassroomPart00Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one local field id, which onFieldChange maps to the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[1];
        this.listviewNotice = (ListView) bindings[4];
        this.listviewTask = (ListView) bindings[6];
        this.ll1 = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is reset; the views found by id keep their tags.
        this.rootLayout.setTag(null);
        this.textView7 = (TextView) bindings[3];
        this.textView9 = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; model change callbacks set 0x1 instead.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidation until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
     * Stores the reference only: no observer is registered, no flag is set and no rebind is
     * requested.
     */
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
    }
    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    /**
     * Like setModel, this only keeps the reference for getThat.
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
        // Only local field 0 is handled; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BaseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(BaseModel Model, int fieldId) {
        // Whole-object changes set 0x1; named property changes return false.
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
        // Clears the flags under the lock; with no expressions in the layout, no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityClassroomPart00Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassroomPart00Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityClassroomPart00Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_classroom_part00, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClassroomPart00Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassroomPart00Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_classroom_part00, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityClassroomPart00Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassroomPart00Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose tag does not name this layout.
        if (!"layout/activity_classroom_part00_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClassroomPart00Binding(bindingComponent, view);
    }
}
