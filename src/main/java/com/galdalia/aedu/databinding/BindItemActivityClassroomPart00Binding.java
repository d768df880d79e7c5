/*
 * Binds a LinearLayout item holding two text views, found by their ids, to a
 * UserActivityItemModel. setModel only stores the reference and getModel returns it.
 * executeBindings takes and clears the pending flags and writes nothing to either text view. The
 * flag bits follow the same scheme as the other bindings: 0x2 from invalidateAll and 0x1 from a
 * whole-object notice on observed slot 0. The static inflate and bind methods create the binding
 * from the layout resource or from an inflated view whose root tag matches.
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
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.item.UserActivityItemModel;

public class BindItemActivityClassroomPart00Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    private final LinearLayout rootLayout;
    // Model 模型
    @Nullable
    private UserActivityItemModel mModel;
    // 脏字段控制
    private long mDirtyFlags = -1;

    static {
        // Maps each view id to its index in the mapBindings array, so textView3 lands at index 1
        // and textView4 at index 2, matching the casts in the constructor.
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.textView4, 2);
    }

    public BindItemActivityClassroomPart00Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot, the one onFieldChange handles as case 0.
        super(bindingComponent, root, 1);
        // 装载到容器中
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // 外层布局
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView3 = (TextView) bindings[1];
        // These two views are found by id rather than by a binding tag, so unlike the root they
        // have no tag to clear.
        this.textView4 = (TextView) bindings[2];
        setRootTag(root);
        // 需要刷新数据
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only 0x2 set, so hasPendingBindings reports true until executeBindings zeroes
            // the flags.
            mDirtyFlags = 0x2L; // 刷新脏字段标识
        }
        requestRebind(); // 请求重新绑定
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0; // 判断是否显示刷新数据
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((UserActivityItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable UserActivityItemModel model) {
        // Stores the reference only: no observer is registered, no dirty bit is set and no rebind
        // is requested.
        this.mModel = model;
    }
    @Nullable
    public UserActivityItemModel getModel() {
        return mModel;
    }

    public static BindItemActivityClassroomPart00Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BindItemActivityClassroomPart00Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BindItemActivityClassroomPart00Binding>inflate(inflater, com.galdalia.aedu.R.layout.bind_item_activity_classroom_part_00, root, attachToRoot, bindingComponent);
    }
    public static BindItemActivityClassroomPart00Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BindItemActivityClassroomPart00Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and wraps the result through bind, so the tag check below
        // applies to it.
        return bind(inflater.inflate(com.galdalia.aedu.R.layout.bind_item_activity_classroom_part_00, null, false), bindingComponent);
    }
    public static BindItemActivityClassroomPart00Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BindItemActivityClassroomPart00Binding bind(@NonNull View view,
                                                              @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one with a null tag, fails here with a
        // RuntimeException.
        if (!"layout/bind_item_activity_classroom_part_00_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindItemActivityClassroomPart00Binding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // 判断集合数据的动态字段
        switch(localFieldId) {
            case 0:
                // Slot 0 is the only observed slot; any other slot reports no change.
                changed = this.onChangeModel((UserActivityItemModel)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeModel(UserActivityItemModel Model, int fieldId) {
        // Only BR._all counts as a change; any single-property notice returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // 数据变更刷新对应字段
        synchronized(this) {
            // The flags are read and zeroed under the lock, so hasPendingBindings returns false
            // afterwards. No view is written in this method.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
