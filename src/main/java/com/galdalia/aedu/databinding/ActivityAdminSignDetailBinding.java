/*
 * Binds a layout made of a root LinearLayout, an included title-back header and a ListView, and
 * keeps the header supplied with the title-back model held by the bound activity. Setting the
 * "that" variable, or a whole-object change reported by that model, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits, re-registers the observed
 * model and pushes it into the included header binding. Static inflate and bind methods build
 * instances, and bind refuses any root view whose tag does not match this layout. The "model"
 * variable is stored and returned, but executeBindings never reads it.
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

public class ActivityAdminSignDetailBinding extends ViewDataBinding {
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
     * Bit 1 marks a model change, bit 2 a change inside that.titleBackModel, bit 4 a new that, and
     * bit 8 a full invalidation; only bits 2, 4 and 8 (mask 14) drive the header update.
     */
    private long mDirtyFlags;

    public ActivityAdminSignDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves observer slots for local fields 0 and 1, matching the ids that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2);
        // All bits are set so the binding counts as pending until invalidateAll below narrows the
        // flags to 8.
        this.mDirtyFlags = -1;
        // Collects the 3 views into the slots laid out by the static block: 0 is the root, 1 is
        // the included header binding and 2 is the ListView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[2];
        this.mboundView0 = (IncludeTitleBackBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root view has been mapped.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 8, which falls inside mask
            // 14 so the next pass pushes the header model again.
            this.mDirtyFlags = 8;
        }
        // The included header is invalidated too, so its own views are rebound even if its model
        // is unchanged.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still waiting in the included header also count as pending here.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than model and that, telling the caller the variable does
        // not belong to this layout.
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
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Nullable
    public BaseModel getModel() {
        return this.mModel;
    }

    public void setThat(@Nullable BaseActivity That) {
        this.mThat = That;
        synchronized (this) {
            // Bit 4 alone passes the mask 14 test in executeBindings, so the header is refreshed
            // from the new activity.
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
     * Local field 0 is the model and 1 is that.titleBackModel as registered in executeBindings;
     * the return value says whether a rebind is needed.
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
        // Only whole-object notifications count; a change naming a single property returns false
        // and marks nothing.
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
                // Bit 2 lies inside mask 14, so a full change of the observed title-back model
                // re-pushes it into the header.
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
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBackModel thatTitleBackModel = null;
        BaseActivity that = this.mThat;
        // Example: after setThat the flags are 4 and 14 & 4 = 4, so this runs; after only a model
        // change they are 1 and 14 & 1 = 0, so it is skipped.
        if ((14 & dirtyFlags) != 0) {
            // A null activity yields a null model, which the header then receives.
            if (that != null) {
                titleBackModel = that.titleBackModel;
            } else {
                titleBackModel = null;
            }
            thatTitleBackModel = titleBackModel;
            // Observes the current model in slot 1, so its change notifications reach
            // onChangeThatTitleBackModel.
            updateRegistration(1, thatTitleBackModel);
        }
        if ((14 & dirtyFlags) != 0) {
            this.mboundView0.setThat(thatTitleBackModel);
        }
        // Runs the header's own pending bindings within this pass, after its model has been set.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityAdminSignDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminSignDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAdminSignDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_admin_sign_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAdminSignDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminSignDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_admin_sign_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAdminSignDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminSignDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws with the
        // tag in the message, so a missing tag prints null.
        if ("layout/activity_admin_sign_detail_0".equals(view.getTag())) {
            return new ActivityAdminSignDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The include inside view slot 0, tagged include_title_back, becomes binding slot 1 and is
        // built from the include_title_back layout.
        includedLayouts.setIncludes(0, new String[]{"include_title_back"}, new int[]{1}, new int[]{R.layout.include_title_back});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ListView is found by its id and placed in slot 2.
        sparseIntArray.put(R.id.listView, 2);
    }
}
