/*
 * Binds a ClassroomPart03ItemModel to a list-item layout, copying its title, text and time into
 * three TextViews through the Android data binding library. setModel stores the model, registers
 * it for property callbacks in slot 0 and marks bit 1. Later callbacks arrive in onFieldChange,
 * which routes slot 0 to onChangeModel so that each changed property sets its own dirty bit.
 * executeBindings drains mDirtyFlags under the instance lock and writes only the values whose bits
 * are set. The static inflate and bind factories create the instance, and the constructor's
 * invalidateAll makes the first pass update every view.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.item.ClassroomPart03ItemModel;

public class BindItemActivityClassroomPart03Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @Nullable
    private ClassroomPart03ItemModel mModel;
    /**
     * Starts with every bit set, and the constructor then replaces it with bit 16 through
     * invalidateAll. The bits are: 1 for a new model or an all-properties change, 2 for title, 4
     * for text, 8 for time, and 16 for a full refresh.
     */
    private long mDirtyFlags = -1L;

    public BindItemActivityClassroomPart03Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects five slots from the view tree. Slot 4 is found by its id through the table
        // built in the static block; the rest are found by their binding tags, which the
        // setTag(null) calls below then clear.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // imageView9 gets no setTag(null), and executeBindings never writes to it; it is exposed
        // only so callers can reach the view.
        this.imageView9 = (ImageView) bindings[4];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        this.text3 = (TextView) bindings[2];
        this.text3.setTag(null);
        this.text4 = (TextView) bindings[3];
        this.text4.setTag(null);
        // Attaches this binding to the root view so the library can return it for that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Replaces the flags with bit 16 rather than ORing it in. Every mask in executeBindings
     * includes 16, so the next pass rereads all three model values.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * Stays true until executeBindings has run and zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts only BR.model. Any other id leaves the binding unchanged and returns false, so the
     * caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            this.setModel((ClassroomPart03ItemModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Passing null unregisters the old model, and the next pass writes null into all three
     * TextViews because each getter call is skipped. Bit 1 is part of every field mask, so a new
     * model refreshes everything.
     */
    public void setModel(@Nullable ClassroomPart03ItemModel model) {
        this.updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public ClassroomPart03ItemModel getModel() {
        return this.mModel;
    }

    /**
     * Slot 0, registered by setModel, is the only slot in use. A true result tells the base class
     * that the change matters and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModel((ClassroomPart03ItemModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a property id to its dirty bit, and an unknown id returns false so nothing is redrawn.
     * Example: a BR.time notification sets bit 8, which only mask 25 (16|8|1) matches, so only
     * text4 is rewritten.
     */
    private boolean onChangeModel(ClassroomPart03ItemModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == BR.text) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == BR.time) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a flag raised on another thread after this
        // point waits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CharSequence time = null;
        CharSequence text = null;
        CharSequence title = null;
        ClassroomPart03ItemModel model = this.mModel;
        // 31 is the union of all five bits. Each inner mask is one field bit plus 16 and 1, so a
        // full refresh or a new model reads every value.
        if ((31L & dirtyFlags) != 0L) {
            if ((25L & dirtyFlags) != 0L && model != null) {
                time = model.getTime();
            }

            // Example: with only BR.title dirty the flags are 2. 19 & 2 is nonzero, so the title
            // is read, while 21 & 2 and 25 & 2 are zero and the other getters are skipped.
            if ((19L & dirtyFlags) != 0L && model != null) {
                title = model.getTitle();
            }

            if ((21L & dirtyFlags) != 0L && model != null) {
                text = model.getText();
            }
        }

        // The view named text shows the model's title, text3 shows its text, and text4 shows its
        // time.
        if ((19L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.text, title);
        }

        if ((21L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.text3, text);
        }

        if ((25L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.text4, time);
        }

    }

    /**
     * Delegates with the library's default component. The four-argument form inflates through
     * DataBindingUtil, which constructs this class for the layout.
     */
    @NonNull
    public static BindItemActivityClassroomPart03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityClassroomPart03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BindItemActivityClassroomPart03Binding) DataBindingUtil.inflate(inflater, R.layout.bind_item_activity_classroom_part_03, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BindItemActivityClassroomPart03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then runs bind, so the root tag check applies here too.
     */
    @NonNull
    public static BindItemActivityClassroomPart03Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.bind_item_activity_classroom_part_03, null, false), bindingComponent);
    }

    @NonNull
    public static BindItemActivityClassroomPart03Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Compares the root tag of this layout; any other view, including the root of a different
     * layout, throws a RuntimeException that includes the tag found.
     */
    @NonNull
    public static BindItemActivityClassroomPart03Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/bind_item_activity_classroom_part_03_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new BindItemActivityClassroomPart03Binding(bindingComponent, view);
        }
    }

    static {
        // There are no included layouts. The id table places imageView9 in slot 4 by its id rather
        // than by a binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView9, 4);
    }
}
