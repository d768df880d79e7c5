/*
 * Binds the activity_forum layout, whose root contains an included include_title_back layout with
 * its own IncludeTitleBackBinding. Unlike the simpler bindings, setting the activity variable
 * marks it dirty and triggers a rebind. executeBindings then reads that.titleBackModel, registers
 * it for change observation under local id 1, and passes it to the included binding as its that
 * variable. invalidateAll and hasPendingBindings also reach into the included binding, so a stale
 * title bar keeps the whole binding pending.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.BaseModel;
import com.galdalia.aedu.model.TitleBackModel;
import com.galdalia.aedu.view.base.BaseActivity;

public class ActivityForumBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button buttonCommit;
    @NonNull
    public final EditText editTextMsg;
    @NonNull
    public final ListView listView;
    @NonNull
    public final RelativeLayout llList;
    /**
     * Bits: 1 for a whole-model change, 2 for a whole titleBackModel change, 4 for a new activity,
     * and 8 for invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BaseModel mModel;
    @Nullable
    private final IncludeTitleBackBinding mboundView0;
    @Nullable
    private BaseActivity mThat;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textViewContent;
    @NonNull
    public final TextView textViewTitle;

    static {
        // The include sits inside the view at slot 0, is named include_title_back, and its binding
        // is placed at slot 1 with the given layout resource.
        sIncludes.setIncludes(0, new String[]{"include_title_back"}, new int[]{1}, new int[]{R.layout.include_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.textView_content, 3);
        sViewsWithIds.put(R.id.ll_list, 4);
        sViewsWithIds.put(R.id.button_commit, 5);
        sViewsWithIds.put(R.id.editText_msg, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.listView, 8);
    }

    public ActivityForumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares two observable local fields: id 0 is the model and id 1 is the activity's
        // titleBackModel.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttonCommit = (Button) bindings[5];
        this.editTextMsg = (EditText) bindings[6];
        this.listView = (ListView) bindings[8];
        this.llList = (RelativeLayout) bindings[4];
        this.mboundView0 = (IncludeTitleBackBinding) bindings[1];
        // Registers the included binding as a child so this binding manages its rebinds.
        setContainedBinding(this.mboundView0);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.textView15 = (TextView) bindings[7];
        this.textViewContent = (TextView) bindings[3];
        this.textViewTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone; the included binding is invalidated too before this binding schedules
            // its own pass.
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's flags are clear, it still reports pending work if the included title
        // bar does.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((BaseModel) variable);
        } else if (BR.that == variableId) {
            setThat((BaseActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unlike setThat, this stores the model without marking anything dirty.
     */
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
    }

    @Nullable
    public BaseModel getModel() {
        return this.mModel;
    }

    /**
     * Sets bit 4 so executeBindings refetches titleBackModel. The property notification and
     * requestRebind then make the change take effect on the next frame.
     */
    public void setThat(@Nullable BaseActivity That) {
        this.mThat = That;
        synchronized (this) {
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
        switch (localFieldId) {
            case 0:
                return onChangeModel((BaseModel) object, fieldId);
            case 1:
                // Changes from the registered titleBackModel arrive under local id 1.
                return onChangeThatTitleBackModel((TitleBackModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(BaseModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThatTitleBackModel(TitleBackModel ThatTitleBackModel, int fieldId) {
        // A whole-object change sets bit 2, which is part of the mask that refetches and
        // reforwards the model.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        TitleBackModel thatTitleBackModel = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseActivity that = this.mThat;
        // 14 is bits 2, 4 and 8. With flags 4 after setThat, 14 & 4 = 4, so the model is reread. A
        // model-only change leaves flags 1, and 14 & 1 = 0 skips it.
        if ((14 & dirtyFlags) != 0) {
            // A null activity leaves thatTitleBackModel null, so the registration at id 1 is
            // cleared and the title bar receives null.
            if (that != null) {
                thatTitleBackModel = that.titleBackModel;
            }
            // Observes the current titleBackModel so its BR._all changes reach onFieldChange with
            // id 1.
            updateRegistration(1, thatTitleBackModel);
        }
        if ((14 & dirtyFlags) != 0) {
            // Forwards the same value to the included binding under the same mask.
            this.mboundView0.setThat(thatTitleBackModel);
        }
        // Runs the included binding's pending work within this pass, after its variable has been
        // updated.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_forum with the given parent and returns the binding it
        // creates, including the child binding.
        return (ActivityForumBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forum, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_forum, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_forum_0 is accepted; any other tag throws a
        // RuntimeException that names it.
        if ("layout/activity_forum_0".equals(view.getTag())) {
            return new ActivityForumBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
