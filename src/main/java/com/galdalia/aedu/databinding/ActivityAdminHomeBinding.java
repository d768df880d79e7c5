/*
 * Binds the admin home layout to a BaseActivity variable and passes that activity's titleBackModel
 * down to the included title bar binding. The constructor maps the view tree into an array: the
 * root at index 0, the include at 1 and the list view at 2. It then invalidates everything so the
 * first executeBindings pass pushes a value into the include. Later changes arrive through setThat
 * or through a notification from the observed TitleBackModel. Each sets a bit in mDirtyFlags and
 * asks for a rebind, and executeBindings takes and clears those bits under the lock before
 * updating the child. The static inflate and bind factories check the root's layout tag before
 * building the binding.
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
import com.galdalia.aedu.model.TitleBackModel;
import com.galdalia.aedu.view.base.BaseActivity;

public class ActivityAdminHomeBinding extends ViewDataBinding {
    /**
     * Describes the one include inside the root: layout include_title_user, placed at bindings
     * index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their bindings index; here only the list
     * view, at index 2.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ListView listView;
    @Nullable
    private final IncludeTitleUserBinding mIncludeTitleUser;
    @NonNull
    public final LinearLayout rootView;
    @Nullable
    private BaseActivity mThat;
    /**
     * Bit 1 marks a change inside the observed TitleBackModel, bit 2 a new that value and bit 4 a
     * full invalidation. The initial -1 sets every bit until the constructor's invalidateAll
     * replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdminHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, local field id 0, which executeBindings points at the
        // activity's TitleBackModel.
        super(bindingComponent, root, 1);
        // Walks the root's tree into an array of 3 entries: root layout, included binding and list
        // view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[2];
        this.mIncludeTitleUser = (IncludeTitleUserBinding) bindings[1];
        this.setContainedBinding(this.mIncludeTitleUser);
        this.rootView = (LinearLayout) bindings[0];
        // The layout tag has already been checked in bind and is cleared here.
        this.rootView.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the include gets a
        // model even if setThat is never called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 4 alone is enough, because the mask in executeBindings
            // includes it.
            this.mDirtyFlags = 4L;
        }

        // The include is invalidated as well, so its own views are redrawn on the next pass.
        this.mIncludeTitleUser.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include counts as pending here too.
        if (this.mIncludeTitleUser.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the that variable is known; any other id, such as BR.model, leaves state untouched
        // and returns false.
        if (BR.that == variableId) {
            this.setThat((BaseActivity)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setThat(@Nullable BaseActivity That) {
        this.mThat = That;
        synchronized (this) {
            // Sets bit 2 under the lock, because executeBindings reads and clears the flags on the
            // rebind path.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.that);
        super.requestRebind();
    }

    @Nullable
    public BaseActivity getThat() {
        return this.mThat;
    }

    /**
     * Runs when an observed object notifies; the result tells the framework whether a rebind is
     * needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeThatTitleBackModel((TitleBackModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeThatTitleBackModel(TitleBackModel Model, int fieldId) {
        // Only a whole-object notification marks the binding dirty; a single property id returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the bits and zeroing them in one locked step means a change that arrives
            // during the update waits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleBackModel thatTitleBackModel = null;
        BaseActivity that = this.mThat;
        // 7 is bits 1, 2 and 4 together, so any kind of change triggers the update; for example,
        // flags 2 (a new activity) gives 2 & 7 = 2.
        if ((dirtyFlags & 7L) != 0L) {
            // With no activity set, thatTitleBackModel stays null and null is passed on to the
            // include.
            if (that != null) {
                thatTitleBackModel = that.titleBackModel;
            }

            // Moves observer slot 0 to the current model, so its later notifications arrive
            // through onFieldChange case 0.
            this.updateRegistration(0, thatTitleBackModel);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.mIncludeTitleUser.setThat(thatTitleBackModel);
        }

        // Runs the include's own pending bindings after its model was set above.
        executeBindingsOn(this.mIncludeTitleUser);
    }

    @NonNull
    public static ActivityAdminHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAdminHomeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_admin_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAdminHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_admin_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAdminHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout fails here instead of
        // being cast wrongly.
        if (!"layout/activity_admin_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAdminHomeBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Include group 0 sits under the root view, and its single include gets index 1.
        sIncludes.setIncludes(0, new String[]{"include_title_user"}, new int[]{1}, new int[]{R.layout.include_title_user});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 2);
    }
}
