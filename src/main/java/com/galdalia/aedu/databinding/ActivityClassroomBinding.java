/*
 * Binds the classroom layout, where only the activity ("that") drives the views. Whenever the
 * activity is replaced, the title model changes as a whole, or a full invalidation happens,
 * executeBindings reads the activity's titleBackModel, observes it and passes it to the included
 * title-bar binding. setModel only stores its argument and requests no rebind. Dirty bits follow
 * the same lock-then-consume pattern as the other screen bindings.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.BaseModel;
import com.galdalia.aedu.model.TitleBackModel;
import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.libas.utils.views.TableSpaceView;

public class ActivityClassroomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TableSpaceView tableSpaceView;
    @Nullable
    private final IncludeTitleBackClassroomBinding mIncludeTitleBack;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    private BaseActivity mThat;
    @Nullable
    private BaseModel mModel;
    private long mDirtyFlags;

    static {
        // Four slots: 0 is the root, 1 is the include_title_back_classroom binding, 2 is
        // tableSpaceView and 3 is viewPager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_title_back_classroom"}, new int[]{1},
                new int[]{R.layout.include_title_back_classroom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tableSpaceView, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public ActivityClassroomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable local ids: 0 is routed to onChangeModel and 1 to
        // onChangeThatTitleBackModel.
        super(bindingComponent, root, 2);
        // Every bit starts set; invalidateAll then narrows this to the full-rebind bit 8.
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mIncludeTitleBack = (IncludeTitleBackClassroomBinding) bindings[1];
        setContainedBinding(this.mIncludeTitleBack);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tableSpaceView = (TableSpaceView) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The default-component overload above delegates here.
        return (ActivityClassroomBinding) DataBindingUtil.inflate(inflater, R.layout.activity_classroom, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_classroom, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityClassroomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClassroomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_classroom_0 is accepted; any other view leads to a
        // RuntimeException carrying the found tag.
        if ("layout/activity_classroom_0".equals(view.getTag())) {
            return new ActivityClassroomBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit, and 8 & 14 is nonzero, so the title model is re-read
            // and passed down on the next pass.
            mDirtyFlags = 8L;
        }
        mIncludeTitleBack.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mIncludeTitleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 14 = model, 27 = that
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
        // Stores the reference only: no bit is set and no rebind is requested, so this call alone
        // changes no view.
        this.mModel = Model;
    }

    @Nullable
    public BaseModel getModel() {
        return this.mModel;
    }

    public void setThat(@Nullable BaseActivity That) {
        this.mThat = That;
        synchronized (this) {
            // Bit 4 falls within mask 14, so the next pass re-reads that.titleBackModel.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.that);
        super.requestRebind();
    }

    @Nullable
    public BaseActivity getThat() {
        return this.mThat;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id the changed object was registered under; unknown ids need no
        // rebind.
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
        // Only whole-object notifications (BR._all) mark the binding dirty; other property ids are
        // ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeThatTitleBackModel(TitleBackModel ThatTitleBackModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is within mask 14, so a title model that changes as a whole is passed to the
            // included binding again.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically, so bits set during this pass remain for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBackModel thatTitleBackModel = null;
        BaseActivity that = this.mThat;

        // 14 is 8, 4 and 2 combined: full rebind, activity replaced, or title model changed.
        if (((dirtyFlags & 14) != 0)) {


            if ((dirtyFlags & 14) != 0) {

                if (that != null) {
                    thatTitleBackModel = that.titleBackModel;
                }
                // Moves the observer to the current title model; a null model drops the previous
                // registration.
                updateRegistration(1, thatTitleBackModel);
            }
        }
        if ((dirtyFlags & 14) != 0) {

            // When that is null, the included binding receives null.
            this.mIncludeTitleBack.setThat(thatTitleBackModel);
        }
        // Executes the included binding's own pending updates in this same pass.
        executeBindingsOn(this.mIncludeTitleBack);
    }
}
