/*
 * Wires the notice-detail layout: a root LinearLayout, an included email title bar and seven
 * id-bearing views are mapped into fields. Only the title bar receives data from a binding pass.
 * Its title model is read from the activity held in "that" and re-sent whenever setThat runs,
 * invalidateAll runs, or the model reports a whole-object change. The text views, the pager and
 * the other layout are exposed as fields, and executeBindings never sets them. Bits in mDirtyFlags
 * record what changed, and executeBindings takes and clears them before it acts.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;

public class ActivityForumNoticeDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * One include inside the root (slot 0): the email title bar layout, whose binding is placed in
     * slot 1 of nine.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 8 hold views that have ids but no expressions; mapBindings finds them through
     * these ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"include_title_back_email"},
            new int[] {1},
            new int[] {R.layout.include_title_back_email});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView1_user_time, 2);
        sViewsWithIds.put(R.id.textView_title, 3);
        sViewsWithIds.put(R.id.textView_content, 4);
        sViewsWithIds.put(R.id.textView_content2, 5);
        sViewsWithIds.put(R.id.ll_other, 6);
        sViewsWithIds.put(R.id.tableSpaceView, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llOther;
    /**
     * Child binding for the email title bar; it receives the title model and is invalidated and
     * executed together with this binding.
     */
    @Nullable
    private final com.galdalia.aedu.databinding.IncludeTitleBackEmailBinding titleBackBinding;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final com.galdalia.libas.utils.views.TableSpaceView tableSpaceView;
    @NonNull
    public final android.widget.TextView textView1UserTime;
    @NonNull
    public final android.widget.TextView textViewContent;
    @NonNull
    public final android.widget.TextView textViewContent2;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private com.galdalia.aedu.model.BaseModel mModel;
    @Nullable
    private com.galdalia.aedu.view.base.BaseActivity mThat;
    // runtime flags
    private long mDirtyFlags = -1L;

    public ActivityForumNoticeDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 for the model and 1 for that.titleBackModel, the same ids
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2);
        // Nine slots: 0 is the root, 1 the included title binding, and 2 to 8 the views listed in
        // sViewsWithIds, each at the index given there.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llOther = (android.widget.LinearLayout) bindings[6];
        this.titleBackBinding = (com.galdalia.aedu.databinding.IncludeTitleBackEmailBinding) bindings[1];
        setContainedBinding(this.titleBackBinding);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag means a second direct bind on this view fails the tag
        // check.
        this.rootView.setTag(null);
        this.tableSpaceView = (com.galdalia.libas.utils.views.TableSpaceView) bindings[7];
        this.textView1UserTime = (android.widget.TextView) bindings[2];
        this.textViewContent = (android.widget.TextView) bindings[4];
        this.textViewContent2 = (android.widget.TextView) bindings[5];
        this.textViewTitle = (android.widget.TextView) bindings[3];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[8];
        setRootTag(root);
        // Sets the flags to the full-refresh bit and schedules the first pass, which hands the
        // title model to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the initial all-ones value; 0x8 alone still
                // passes the 0xe test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Without this the child would keep its own clean flags and skip its first pass.
        titleBackBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, since it runs in the same pass as this binding.
        if (titleBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 14: model, 27: that
            if (BR.model == variableId) {
                setModel((com.galdalia.aedu.model.BaseModel) variable);
            }
            else if (BR.that == variableId) {
                setThat((com.galdalia.aedu.view.base.BaseActivity) variable);
            }
            else {
                // Unknown ids are left to the caller, and false reports that they were not taken.
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(@Nullable com.galdalia.aedu.model.BaseModel Model) {
        this.mModel = Model;
    }
    @Nullable
    public com.galdalia.aedu.model.BaseModel getModel() {
        return mModel;
    }
    public void setThat(@Nullable com.galdalia.aedu.view.base.BaseActivity That) {
        this.mThat = That;
        synchronized(this) {
            // Marks bit 0x4, then notifies listeners of the "that" property and schedules a pass
            // that reads the new activity's title model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.that);
        super.requestRebind();
    }
    @Nullable
    public com.galdalia.aedu.view.base.BaseActivity getThat() {
        return mThat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the model handler, slot 1 to the title-model handler; other ids return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdalia.aedu.model.BaseModel) object, fieldId);
            case 1 :
                return onChangeThatTitleBackModel((com.galdalia.aedu.model.TitleBackModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdalia.aedu.model.BaseModel Model, int fieldId) {
        // Only a change reported for the whole object (BR._all) sets bit 0x1; single-property
        // changes are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThatTitleBackModel(com.galdalia.aedu.model.TitleBackModel ThatTitleBackModel, int fieldId) {
        // Bit 0x2 is inside the 0xe mask, so the same model object is read again and re-sent to
        // the title bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock keeps changes that arrive during the pass; they
        // set new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdalia.aedu.model.TitleBackModel thatTitleBackModel = null;
        com.galdalia.aedu.view.base.BaseActivity that = mThat;

        // 0xe is 0x2 | 0x4 | 0x8; e.g. flags 0x2 give 0x2 & 0xe = 2, so the model is re-read,
        // while flags 0x1 give 0 and nothing here runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (that != null) {
                    // read that.titleBackModel
                    thatTitleBackModel = that.titleBackModel;
                }
                // Switches the observer in slot 1 to the model just read, or removes it when that
                // model is null, so only the current model's changes mark this binding dirty.
                updateRegistration(1, thatTitleBackModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Passes the model, possibly null, to the email title bar, which records it and
                // refreshes during its own pass.
                this.titleBackBinding.setThat(thatTitleBackModel);
        }
        // Lets the child execute its pending bindings inside this pass, after the model was handed
        // over.
        executeBindingsOn(titleBackBinding);
    }

    @NonNull
    public static ActivityForumNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_forum_notice_detail, adding it to root only when
        // attachToRoot is true, and builds this binding.
        return (ActivityForumNoticeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forum_notice_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForumNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_forum_notice_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForumNoticeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumNoticeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_forum_notice_detail_0"; any other tag,
        // including the null left after an earlier binding, raises a RuntimeException.
        if (!"layout/activity_forum_notice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForumNoticeDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): that.titleBackModel
        flag 2 (0x4L): that
        flag 3 (0x8L): null
    flag mapping end*/
}
