/*
 * Shows a BindItemCoreLeftRightModel as two text views, each with its own text and font size.
 * Unlike the image bindings, this one tracks each observed model property with its own bit in
 * mDirtyFlags. executeBindings therefore reads and writes only the values whose bits, or the model
 * and invalidateAll bits, are set. setModel registers the model at slot 0 so that onFieldChange
 * and onChangeModel turn its notifications into dirty bits and a scheduled rebind. Static inflate
 * and bind methods create the binding after checking the root view's tag.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import com.galdalia.aedu.model.item.BindItemCoreLeftRightModel;

public class BindItemCoreLeftRightBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found by binding tag, and no view is looked up by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView left;
    private BindItemCoreLeftRightModel mModel;
    /**
     * Bits: 1 model reference or whole-object change, 2 left, 4 leftFontSize, 8 right, 16
     * rightFontSize, 32 invalidateAll. Access is guarded by the object lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout layoutRoot;
    public final TextView right;

    public BindItemCoreLeftRightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Three slots: the root, left and right.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.left = (TextView)bindings[1];
        this.left.setTag((Object)null);
        this.layoutRoot = (RelativeLayout)bindings[0];
        this.layoutRoot.setTag((Object)null);
        this.right = (TextView)bindings[2];
        this.right.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is included in every mask in executeBindings, so it alone rewrites both texts
            // and both sizes.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other variable ids return false. A value that is not a BindItemCoreLeftRightModel throws
        // ClassCastException.
        if (BR.model == variableId) {
            this.setModel((BindItemCoreLeftRightModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable BindItemCoreLeftRightModel Model) {
        // Slot 0 is the only local field handled by onFieldChange, so the model's notifications
        // arrive there.
        this.updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public BindItemCoreLeftRightModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeModel;
        switch(localFieldId) {
            case 0:
                onChangeModel = this.onChangeModel((BindItemCoreLeftRightModel)object, fieldId);
                break;
            default:
                onChangeModel = false;
        }

        return onChangeModel;
    }

    // Each observed model property marks its own dirty bit.
    private boolean onChangeModel(BindItemCoreLeftRightModel Model, int fieldId) {
        // Stays true for every recognised field id. It turns false only for an unrecognised id,
        // and then no rebind is scheduled.
        boolean result = true;
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (fieldId == BR.left) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
        } else if (fieldId == BR.leftFontSize) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
        } else if (fieldId == BR.right) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
        } else if (fieldId == BR.rightFontSize) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
        } else {
            result = false;
        }

        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock keeps a notification that arrives mid-pass for the next
            // pass.
            this.mDirtyFlags = 0L;
        }

        Integer modelRightFontSize = null;
        // These stay 0 unless a size is read. safeUnbox also turns a null Integer into 0, so a
        // null model or size gives a text size of 0.
        int androidDatabindingDynamicUtilSafeUnboxModelLeftFontSize = 0;
        CharSequence modelRight = null;
        int androidDatabindingDynamicUtilSafeUnboxModelRightFontSize = 0;
        Integer modelLeftFontSize = null;
        BindItemCoreLeftRightModel model = this.mModel;
        CharSequence modelLeft = null;
        // 63 is all six bits. When nothing is dirty, every getter below is skipped.
        if ((63L & dirtyFlags) != 0L) {
            // 49 is 32 + 16 + 1: invalidateAll, rightFontSize or a model change. Likewise 41
            // covers the right text, 37 the left size and 35 the left text.
            if ((49L & dirtyFlags) != 0L) {
                if (model != null) {
                    modelRightFontSize = model.getRightFontSize();
                }

                androidDatabindingDynamicUtilSafeUnboxModelRightFontSize = DynamicUtil.safeUnbox(modelRightFontSize);
            }

            if ((41L & dirtyFlags) != 0L && model != null) {
                modelRight = model.getRight();
            }

            if ((37L & dirtyFlags) != 0L) {
                if (model != null) {
                    modelLeftFontSize = model.getLeftFontSize();
                }

                androidDatabindingDynamicUtilSafeUnboxModelLeftFontSize = DynamicUtil.safeUnbox(modelLeftFontSize);
            }

            if ((35L & dirtyFlags) != 0L && model != null) {
                modelLeft = model.getLeft();
            }
        }

        // Example: a BR.right notification alone leaves flags at 8. 41 & 8 is nonzero, so the
        // right text is rewritten, while 35, 37 and 49 each AND with 8 to 0, so the left text and
        // both sizes keep their values.
        if ((35L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.left, modelLeft);
        }

        if ((37L & dirtyFlags) != 0L) {
            // TextView.setTextSize(float) takes scaled pixels, so a size of 14 shows as 14sp and a
            // null size as 0sp.
            this.left.setTextSize((float)androidDatabindingDynamicUtilSafeUnboxModelLeftFontSize);
        }

        if ((41L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.right, modelRight);
        }

        if ((49L & dirtyFlags) != 0L) {
            this.right.setTextSize((float)androidDatabindingDynamicUtilSafeUnboxModelRightFontSize);
        }

    }

    @NonNull
    public static BindItemCoreLeftRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemCoreLeftRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns this class for this layout id, which is what makes the cast
        // valid.
        return (BindItemCoreLeftRightBinding)DataBindingUtil.inflate(inflater, R.layout.bind_item_core_left_right, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BindItemCoreLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemCoreLeftRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.bind_item_core_left_right, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static BindItemCoreLeftRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemCoreLeftRightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying exactly this layout's tag is accepted. Anything else,
        // including a view with no tag, throws before the constructor runs.
        if (!"layout/bind_item_core_left_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new BindItemCoreLeftRightBinding(bindingComponent, view);
        }
    }
}
