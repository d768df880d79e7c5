/*
 * Binds a ClassroomPart01ItemModel to a RelativeLayout item with five text views showing type,
 * time, status, commit type and text. mDirtyFlags gives each observable property its own bit,
 * alongside 0x1 for the whole model and 0x20 for invalidateAll, and onChangeModel sets the
 * matching bit when the observed model reports that property. executeBindings takes and clears the
 * flags under the lock, then reads and writes only the views whose mask meets them, so a
 * single-property notice refreshes a single view. setModel registers the model in observed slot 0,
 * and the static inflate and bind methods build the binding from the layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.item.ClassroomPart01ItemModel;

public class BindItemActivityClassroomPart01Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private ClassroomPart01ItemModel mModel;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    // 状态字段
    @NonNull
    private final TextView textStatus;
    @NonNull
    public final TextView textView16;
    // 脏字段控制
    private long mDirtyFlags = -1;

    public BindItemActivityClassroomPart01Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, used by setModel and by onFieldChange as case 0.
        super(bindingComponent, root, 1);
        // Index 0 is the root; indexes 1 to 5 are, in order, text2, text3, textStatus, textView16
        // and text, as the casts below expect.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // 最外层布局
        this.rootLayout = (RelativeLayout) bindings[0];
        // The binding tag is only needed by mapBindings, so it is cleared here and on each view
        // below.
        this.rootLayout.setTag(null);
        // 状态
        this.textStatus = (TextView) bindings[3];
        this.textStatus.setTag(null);
        // 文本
        this.text = (TextView) bindings[5];
        this.text.setTag(null);
        // 类型
        this.text2 = (TextView) bindings[1];
        this.text2.setTag(null);
        // 时间
        this.text3 = (TextView) bindings[2];
        this.text3.setTag(null);
        // 提交类型
        this.textView16 = (TextView) bindings[4];
        this.textView16.setTag(null);

        setRootTag(root);
        // 需要刷新数据
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the highest of the six bits and appears in every mask in executeBindings, so
            // a full invalidation rewrites all five views.
            mDirtyFlags = 0x20L; // 刷新脏字段标识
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
            setModel((ClassroomPart01ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ClassroomPart01ItemModel model) {
        // Moves the slot 0 observer to the new model, so its property notices reach onChangeModel.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            // 0x1 is part of every mask, so setting a new model rewrites all five views.
            mDirtyFlags |= 0x1L; // 脏字段位运算
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public ClassroomPart01ItemModel getModel() {
        return mModel;
    }

    public static BindItemActivityClassroomPart01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BindItemActivityClassroomPart01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BindItemActivityClassroomPart01Binding>inflate(inflater, R.layout.bind_item_activity_classroom_part_01, root, attachToRoot, bindingComponent);
    }
    public static BindItemActivityClassroomPart01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BindItemActivityClassroomPart01Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and wraps the result through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.bind_item_activity_classroom_part_01, null, false), bindingComponent);
    }
    public static BindItemActivityClassroomPart01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BindItemActivityClassroomPart01Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that is not the root of this layout, including one with a null tag, fails here.
        if (!"layout/bind_item_activity_classroom_part_01_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindItemActivityClassroomPart01Binding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // 判断集合数据的动态字段
        switch(localFieldId) {
            case 0:
                // Slot 0 is the model; returning true makes the base class schedule a rebind.
                changed = this.onChangeModel((ClassroomPart01ItemModel)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    // 字段 ID 对应的脏字段位：time=2, status=4, commit_type=8, text=16
    private boolean onChangeModel(ClassroomPart01ItemModel Model, int fieldId) {
        // A whole-object notice sets 0x1 and so refreshes every view. An id not listed below
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 4L;
            }
            return true;
        }
        else if (fieldId == BR.commit_type) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 8L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 16L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // 数据变更刷新对应字段
        synchronized(this) {
            // Copying and zeroing under the lock keeps any bit set during the writes below for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CharSequence modelStatus = null;
        String modelCommitType = null;
        CharSequence modelType = null;
        CharSequence modelTime = null;
        CharSequence modelText = null;
        // The model is read once into a local, so each null check and getter below sees the same
        // object.
        ClassroomPart01ItemModel Model = this.mModel;

        // 63 is the union of all six bits; this guards only the getters, and each setter below
        // checks its own mask.
        if ((dirtyFlags & 63L) != 0L) {
            // Each mask is 0x20 | 0x1 plus the property's own bit: 33 for type, which has no bit
            // of its own, 35 for time, 37 for status, 41 for commit type and 49 for text. For a
            // time notice the flags are 2, and 2 & 35 = 2 while 2 & 33, 37, 41 and 49 are all 0,
            // so only getTime runs.
            if ((dirtyFlags & 33L) != 0L && Model != null) {
                modelType = Model.getType();
            }
            if ((dirtyFlags & 37L) != 0L && Model != null) {
                modelStatus = Model.getStatus();
            }
            if ((dirtyFlags & 35L) != 0L && Model != null) {
                modelTime = Model.getTime();
            }
            if ((dirtyFlags & 41L) != 0L && Model != null) {
                modelCommitType = Model.getCommit_type();
            }
            if ((dirtyFlags & 49L) != 0L && Model != null) {
                modelText = Model.getText();
            }
        }
        // The masks match the getters above. With a null model the getters are skipped, so each
        // selected view receives null.
        if ((dirtyFlags & 37L) != 0L) {
            TextViewBindingAdapter.setText(textStatus, modelStatus);
        }
        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(text, modelText);
        }
        if ((dirtyFlags & 33L) != 0L) {
            TextViewBindingAdapter.setText(text2, modelType);
        }
        if ((dirtyFlags & 35L) != 0L) {
            TextViewBindingAdapter.setText(text3, modelTime);
        }
        if ((dirtyFlags & 41L) != 0L) {
            // getCommit_type returns a String, which setText accepts as a CharSequence.
            TextViewBindingAdapter.setText(textView16, modelCommitType);
        }

    }
}
