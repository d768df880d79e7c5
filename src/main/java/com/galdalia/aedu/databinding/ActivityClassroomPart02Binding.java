/*
 * Binds the activity_classroom_part02 layout through the Android data binding library. It maps a
 * LinearLayout root, a title TextView and three Buttons into fields, and holds a model variable
 * and an activity variable. The static inflate and bind methods create the instance. The
 * constructor maps the views once, marks the binding dirty and requests a rebind. The setters only
 * store their variable, and executeBindings only clears the dirty flags, so no view here receives
 * bound values.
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
import com.galdalia.aedu.model.ClassroomPart02Model;
import com.galdalia.aedu.view.base.BaseActivity;

public class ActivityClassroomPart02Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.button_record, 2);
        sViewsWithIds.put(R.id.button_oneSign, 3);
        sViewsWithIds.put(R.id.button_locusSign, 4);
    }

    @NonNull
    public final Button buttonLocusSign;
    @NonNull
    public final Button buttonOneSign;
    @NonNull
    public final Button buttonRecord;
    /**
     * Bits of pending changes: 1 marks a model change reported by observation and 4 marks a full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll replaces
     * the value with 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ClassroomPart02Model mModel;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private BaseActivity mThat;
    @NonNull
    public final TextView textViewTitle;

    public ActivityClassroomPart02Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields this binding can track; onFieldChange
        // knows only local id 0, the model.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonLocusSign = (Button) bindings[4];
        this.buttonOneSign = (Button) bindings[3];
        this.buttonRecord = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched, so the root no longer carries it once the views
        // are mapped.
        this.mboundView0.setTag(null);
        this.textViewTitle = (TextView) bindings[1];
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns exactly bit 4 rather than ORing it in; requestRebind then schedules
            // executeBindings, which zeroes the flags.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * True after construction, invalidateAll or a whole-model change until executeBindings runs,
     * because each of these leaves a non-zero flag.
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
     * Dispatches on BR ids and returns false for any id other than model or that. A value of the
     * wrong type fails its cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ClassroomPart02Model) variable);
        } else if (BR.that == variableId) {
            setThat((BaseActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    public void setModel(@Nullable ClassroomPart02Model Model) {
        this.mModel = Model;
    }

    @Nullable
    public ClassroomPart02Model getModel() {
        return this.mModel;
    }

    public void setThat(@Nullable BaseActivity That) {
        this.mThat = That;
    }

    @Nullable
    public BaseActivity getThat() {
        return this.mThat;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ClassroomPart02Model) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(ClassroomPart02Model Model, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1; a change to a single property returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, so a change that arrives meanwhile sets bits
        // for the next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityClassroomPart02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassroomPart02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityClassroomPart02Binding) DataBindingUtil.inflate(inflater, R.layout.activity_classroom_part02, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClassroomPart02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassroomPart02Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then goes through bind, which requires the
        // inflated root to carry this layout's tag.
        return bind(inflater.inflate(R.layout.activity_classroom_part02, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityClassroomPart02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassroomPart02Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag or a tag from another layout throws a RuntimeException that names the tag
        // found.
        if ("layout/activity_classroom_part02_0".equals(view.getTag())) {
            return new ActivityClassroomPart02Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
