/*
 * Binds the admin locus password layout, a pattern password view under an included title bar with
 * a back control, to two variables: a BaseModel and a BaseActivity. Only the activity affects
 * views. Its titleBackModel is observed and handed to the include, while the model is stored and
 * observed for change bits but never written to a view. The constructor maps the root, include and
 * password view into a three-entry array and invalidates everything. setThat and change
 * notifications then set bits in mDirtyFlags, which executeBindings takes under the lock and uses
 * to decide whether the include needs a new model. Factory methods inflate or wrap a view after
 * checking its layout tag.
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

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.BaseModel;
import com.galdalia.aedu.model.TitleBackModel;
import com.galdalia.aedu.utils.views.LocusPasswordView;
import com.galdalia.aedu.view.base.BaseActivity;

public class ActivityAdminLocusPasswordBinding extends ViewDataBinding {
    /**
     * One include under the root: include_title_back at bindings index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the password view has an id without an expression; it sits at index 2.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LocusPasswordView locusPasswordView;
    @Nullable
    private final IncludeTitleBackBinding mIncludeTitleBack;
    @NonNull
    public final LinearLayout rootView;
    @Nullable
    private BaseModel mModel;
    @Nullable
    private BaseActivity mThat;
    /**
     * Bit 1 is a model change, bit 2 a change inside the TitleBackModel, bit 4 a new that value
     * and bit 8 a full invalidation. The initial -1 is replaced with 8 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdminLocusPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: 0 for the model and 1 for the title model.
        super(bindingComponent, root, 2);
        // Three entries in all: root layout, included binding and password view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.locusPasswordView = (LocusPasswordView) bindings[2];
        this.mIncludeTitleBack = (IncludeTitleBackBinding) bindings[1];
        this.setContainedBinding(this.mIncludeTitleBack);
        this.rootView = (LinearLayout) bindings[0];
        // The layout tag was already checked in bind and is cleared here.
        this.rootView.setTag(null);
        this.setRootTag(root);
        // The first pass runs with bit 8 set, so the include receives the activity's title model,
        // or null if none is set yet.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR; bit 8 lies inside the mask executeBindings tests.
            this.mDirtyFlags = 8L;
        }

        // The include is invalidated as well, so its views are redrawn on the next pass.
        this.mIncludeTitleBack.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work pending in the include counts as pending here too.
        if (this.mIncludeTitleBack.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts model and that; any other id returns false without touching state.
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
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mModel.
        this.mModel = Model;
    }

    @Nullable
    public BaseModel getModel() {
        return this.mModel;
    }

    public void setThat(@Nullable BaseActivity That) {
        this.mThat = That;
        synchronized (this) {
            // Bit 4 under the lock, since executeBindings reads and clears the flags on the rebind
            // path.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.that);
        super.requestRebind();
    }

    @Nullable
    public BaseActivity getThat() {
        return this.mThat;
    }

    /**
     * Case 0 is the model slot and case 1 the title model slot registered in executeBindings.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeModel((BaseModel)object, fieldId);
            case 1:
                return this.onChangeThatTitleBackModel((TitleBackModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(BaseModel Model, int fieldId) {
        // Only a whole-object notification counts; a single property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeThatTitleBackModel(TitleBackModel Model, int fieldId) {
        // Same rule for the title model; a match sets bit 2 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits together means changes during the update are kept for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleBackModel thatTitleBackModel = null;
        BaseActivity that = this.mThat;
        // 14 is bits 2, 4 and 8, leaving out bit 1; for example, flags 1 (model change only) gives
        // 1 & 14 = 0, so the include is left alone.
        if ((dirtyFlags & 14L) != 0L) {
            // A null activity leaves thatTitleBackModel null, which is then passed on and clears
            // the include's model.
            if (that != null) {
                thatTitleBackModel = that.titleBackModel;
            }

            // Points observer slot 1 at the current title model, so its later notifications arrive
            // via onFieldChange case 1.
            this.updateRegistration(1, thatTitleBackModel);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.mIncludeTitleBack.setThat(thatTitleBackModel);
        }

        // Runs the include's pending bindings after its model was updated.
        executeBindingsOn(this.mIncludeTitleBack);
    }

    @NonNull
    public static ActivityAdminLocusPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminLocusPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAdminLocusPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_admin_locus_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAdminLocusPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminLocusPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then uses bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_admin_locus_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAdminLocusPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminLocusPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's is rejected with an exception rather than
        // mis-cast.
        if (!"layout/activity_admin_locus_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAdminLocusPasswordBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Include group 0 sits under the root view at index 0; include_title_back gets index 1.
        sIncludes.setIncludes(0, new String[]{"include_title_back"}, new int[]{1}, new int[]{R.layout.include_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locusPasswordView, 2);
    }
}
