/*
 * Binds a layout of a root LinearLayout, an included title-back header and a ListView, feeding the
 * header from the title-back model of the bound activity. A new "that" variable, or a whole-object
 * change of that model, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the bits, re-registers the observed model and hands it to the included header
 * binding. Static inflate and bind methods create instances, and bind rejects any root view whose
 * tag is not this layout's. The "model" variable is kept and returned only, since executeBindings
 * never reads it.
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

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.BaseModel;
import com.galdalia.aedu.model.TitleBackModel;
import com.galdalia.aedu.view.base.BaseActivity;

public class ActivityAdminSignDetailUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ListView listView;
    @Nullable
    private final IncludeTitleBackBinding mboundView0;
    @NonNull
    public final LinearLayout rootView;
    @Nullable
    private BaseModel mModel;
    @Nullable
    private BaseActivity mThat;
    /**
     * Bit 1 is a model change, bit 2 a change inside that.titleBackModel, bit 4 a new that and bit
     * 8 a full invalidation; the header update checks only bits 2, 4 and 8, which make up mask 14.
     */
    private long mDirtyFlags;

    public ActivityAdminSignDetailUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots are reserved, for local fields 0 and 1, the ids onFieldChange
        // switches on.
        super(bindingComponent, root, 2);
        // Every bit starts set so the binding is pending until invalidateAll below replaces the
        // value with 8.
        this.mDirtyFlags = -1;
        // Gathers 3 views into the slots the static block defines: 0 the root, 1 the included
        // header binding, 2 the ListView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[2];
        this.mboundView0 = (IncludeTitleBackBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.rootView = (LinearLayout) bindings[0];
        // Removes the layout tag bind relied on, now that the root has been mapped.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 8, and since 8 is inside mask 14 the next pass
            // hands the header its model again.
            this.mDirtyFlags = 8;
        }
        // The included header is invalidated as well, so its views are rebound even when its model
        // has not changed.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included header make this binding pending too.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell this layout has no such variable.
        if (BR.model == variableId) {
            setModel((BaseModel) variable);
        } else if (BR.that == variableId) {
            setThat((BaseActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable BaseModel Model) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mModel = Model;
    }

    @Nullable
    public BaseModel getModel() {
        return this.mModel;
    }

    public void setThat(@Nullable BaseActivity That) {
        this.mThat = That;
        synchronized (this) {
            // Bit 4 on its own passes the mask 14 check, so the header is refreshed from the new
            // activity.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.that);
        super.requestRebind();
    }

    @Nullable
    public BaseActivity getThat() {
        return this.mThat;
    }

    /**
     * Local field 0 is the model and 1 is that.titleBackModel, registered in executeBindings;
     * returning true means a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((BaseModel) object, fieldId);
            case 1:
                return onChangeThatTitleBackModel((TitleBackModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(BaseModel Model, int fieldId) {
        boolean changed = true;
        // Only a whole-object notification marks the model; a single-property change returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeThatTitleBackModel(TitleBackModel titleBackModel, int fieldId) {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 2 is within mask 14, so a full change of the observed title-back model is
                // re-sent to the header.
                this.mDirtyFlags |= 2;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        TitleBackModel titleBackModel;
        // Copying and zeroing the flags under the lock lets a change during the pass set new bits
        // for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBackModel thatTitleBackModel = null;
        BaseActivity that = this.mThat;
        // Example: flags of 8 from invalidateAll give 14 & 8 = 8, so this runs; flags of 1 from a
        // model change give 14 & 1 = 0, so it does not.
        if ((14 & dirtyFlags) != 0) {
            // With no activity the header is handed a null model.
            if (that != null) {
                titleBackModel = that.titleBackModel;
            } else {
                titleBackModel = null;
            }
            thatTitleBackModel = titleBackModel;
            // Watches the current model in slot 1, routing its notifications to
            // onChangeThatTitleBackModel.
            updateRegistration(1, thatTitleBackModel);
        }
        if ((14 & dirtyFlags) != 0) {
            this.mboundView0.setThat(thatTitleBackModel);
        }
        // Executes the header's pending bindings now, after its model has been assigned.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityAdminSignDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminSignDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAdminSignDetailUserBinding) DataBindingUtil.inflate(inflater, R.layout.activity_admin_sign_detail_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAdminSignDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminSignDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_admin_sign_detail_user, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAdminSignDetailUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminSignDetailUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; anything else, including no tag, throws with the
        // tag shown, which prints null when missing.
        if ("layout/activity_admin_sign_detail_user_0".equals(view.getTag())) {
            return new ActivityAdminSignDetailUserBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The include inside view slot 0, tagged include_title_back, is bound into slot 1 from the
        // include_title_back layout.
        includedLayouts.setIncludes(0, new String[]{"include_title_back"}, new int[]{1}, new int[]{R.layout.include_title_back});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ListView is looked up by id and stored in slot 2.
        sparseIntArray.put(R.id.listView, 2);
    }
}
