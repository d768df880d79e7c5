/*
 * Binds the sign-record activity layout, which is a root LinearLayout holding an included
 * title-back layout and a ListView. The constructor maps the inflated views and adopts the
 * included IncludeTitleBackBinding as a contained binding. It then marks everything dirty so the
 * first pass runs. Setting `that` sets bit 4 and requests a rebind. executeBindings then reads
 * that.titleBackModel, registers it as observed slot 1 so that its later whole-object changes set
 * bit 2, and hands it to the included binding. Every static inflate and bind factory ends in the
 * constructor after the root tag is checked.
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

public class ActivitySignRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ListView listView;
    @Nullable
    private final IncludeTitleBackBinding titleBackBinding;
    @Nullable
    private BaseModel mModel;
    @Nullable
    private BaseActivity mThat;
    /**
     * Bits: 1 means the model changed as a whole, 2 means the observed title model changed as a
     * whole, 4 means `that` was replaced, and 8 means full invalidation; it is read and written
     * under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"include_title_back"}, new int[]{1}, new int[]{R.layout.include_title_back});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.listView, 2);
    }

    public ActivitySignRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding registers, matching local ids 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Walks the view tree once and fills a 3-slot array: 0 is the root, 1 is the included
        // binding, 2 is the list view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[2];
        this.titleBackBinding = (IncludeTitleBackBinding) bindings[1];
        // Registering it as contained lets executeBindings drive the included binding through
        // executeBindingsOn.
        this.setContainedBinding(this.titleBackBinding);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        this.setRootTag(root);
        // Replaces the initial -1 with bit 8 alone and schedules the first executeBindings.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside mask 14 in executeBindings, so the title model is fetched,
            // registered and pushed on the next pass.
            this.mDirtyFlags = 8;
        }

        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        this.titleBackBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Work is pending if either this binding or the included one has unexecuted changes.
        if (this.titleBackBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any id that matches neither model nor that.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            this.setModel(((BaseModel) variable));
        } else if (BR.that == variableId) {
            this.setThat(((BaseActivity) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the reference; executeBindings reads nothing from it.
     */
    public void setModel(@Nullable BaseModel model) {
        this.mModel = model;
    }

    @Nullable
    public BaseModel getModel() {
        return this.mModel;
    }

    /**
     * Bit 4 lies within mask 14, so the next pass rereads that.titleBackModel and re-registers it.
     */
    public void setThat(@Nullable BaseActivity that) {
        this.mThat = that;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(BR.that);
        super.requestRebind();
    }

    @Nullable
    public BaseActivity getThat() {
        return this.mThat;
    }

    /**
     * localFieldId is the slot given to updateRegistration (0 for the model, 1 for the title
     * model); any other slot returns false with no bit set.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                changed = this.onChangeModel(((BaseModel) object), fieldId);
                break;
            }
            case 1: {
                changed = this.onChangeThatTitleBackModel(((TitleBackModel) object), fieldId);
                break;
            }
        }

        return changed;
    }

    private boolean onChangeModel(BaseModel model, int fieldId) {
        // Only a whole-object notification (BR._all) counts; a specific property id returns false
        // and sets nothing.
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeThatTitleBackModel(TitleBackModel thatTitleBackModel, int fieldId) {
        boolean changed = true;
        // Same rule for the title model: its _all change sets bit 2, which mask 14 picks up.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        TitleBackModel thatTitleBackModel;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while this pass runs survive for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        thatTitleBackModel = null;
        BaseActivity that = this.mThat;
        // bits 2 (title model), 4 (that) and 8 (invalidate all)
        if ((dirtyFlags & 14) != 0) {
            TitleBackModel registered = thatTitleBackModel;
            // With that null, registered stays null, so slot 1 is registered with null and the
            // included binding receives null; for example, setThat(a) sets 4, and 4 & 14 is
            // nonzero, so a.titleBackModel is observed and passed on.
            if (that != null) {
                registered = that.titleBackModel;
            }

            this.updateRegistration(1, registered);
            thatTitleBackModel = registered;
        }

        if (((dirtyFlags & 14)) != 0) {
            this.titleBackBinding.setThat(thatTitleBackModel);
        }

        // Runs after setThat on the included binding, so it renders the new title model in this
        // same pass.
        this.executeBindingsOn(this.titleBackBinding);
    }

    @NonNull
    public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivitySignRecordBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivitySignRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sign_record, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySignRecordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the tag check still applies.
        return ActivitySignRecordBinding.bind(inflater.inflate(R.layout.activity_sign_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySignRecordBinding bind(@NonNull View view) {
        return ActivitySignRecordBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry exactly this tag; a view from any other layout is
        // rejected with a RuntimeException.
        if (!"layout/activity_sign_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivitySignRecordBinding(bindingComponent, view);
    }
}
