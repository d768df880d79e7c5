/*
 * Binds one forum notice list row to a ForumNoticeActivityItemModel. The title, user time and read
 * count go into three TextViews, and the model's show-tag value sets the visibility of one
 * ImageView. Callers get the binding from the static inflate or bind factories and then call
 * setModel. Setting the model, a whole-model change event or a showTag change event each raise a
 * bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * the lock and writes only the views that the raised bits cover.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.item.ForumNoticeActivityItemModel;

public class BindItemActivityForumNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the body layout and right image ids to binding slots 5 and 6; these views are found by
     * id and get no bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout body;
    public final ImageView imageView12;
    public final ImageView imageViewRight;
    @Nullable
    private ForumNoticeActivityItemModel mModel;
    /**
     * Bit 1 means the model changed, bit 2 means showTag changed, and bit 4 means a full
     * invalidate. The starting value -1 marks everything dirty until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textViewLook;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.imageView_right, 6);
    }

    public BindItemActivityForumNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots: 0 to 4 hold the root and the four bound views, and 5 and 6 come from the id
        // table.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.body = (LinearLayout) bindings[5];
        this.imageView12 = (ImageView) bindings[4];
        // Clears the binding tag that was used to locate this view.
        this.imageView12.setTag(null);
        this.imageViewRight = (ImageView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11 = (TextView) bindings[1];
        this.textView11.setTag(null);
        this.textView12 = (TextView) bindings[2];
        this.textView12.setTag(null);
        this.textViewLook = (TextView) bindings[3];
        this.textViewLook.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first pass fills all views even before a model is set;
        // with no model the texts become null and the image gets visibility 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 falls inside both masks used in executeBindings (7 and 5), so a full invalidate
            // rewrites the image visibility and all three texts.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            // Any remaining dirty bit counts as pending work.
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ForumNoticeActivityItemModel) variable);
        } else {
            // Any variable id other than model is refused with false, and no state changes.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ForumNoticeActivityItemModel Model) {
        // Registers the model as observed field 0, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public ForumNoticeActivityItemModel getModel() {
        return this.mModel;
    }

    /**
     * Returns true only when the change was turned into a dirty bit; changes from any other field
     * are ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ForumNoticeActivityItemModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(ForumNoticeActivityItemModel model, int fieldId) {
        // A whole-model event sets bit 1, which refreshes the texts and the image, while a showTag
        // event sets only bit 2; any other property returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == BR.showTag) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            return false;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step keeps a change raised during this
            // pass for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence modelReadCountToString = null;
        CharSequence modelTitleToString = null;
        CharSequence modelUserTimeToString = null;
        int modelShowTag = 0;
        ForumNoticeActivityItemModel model = this.mModel;
        // Example: a showTag-only change gives dirtyFlags 2. Because 2 & 7 is nonzero, the show
        // tag is read again, but 2 & 5 is zero, so the three texts are neither read nor rewritten.
        if ((7 & dirtyFlags) != 0) {
            if ((dirtyFlags & 5) != 0) {
                if (model != null) {
                    modelReadCountToString = model.getReadCount();
                    modelTitleToString = model.getTitle();
                    modelUserTimeToString = model.getUserTime();
                }
            }
            if (model != null) {
                modelShowTag = model.getShowTag();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            // The int from getShowTag goes straight into setVisibility; with no model it stays 0,
            // which is View.VISIBLE.
            this.imageView12.setVisibility(modelShowTag);
        }
        // Example: after setModel, dirtyFlags is 1, and 1 & 5 is nonzero, so all three texts are
        // set, each to null when the model is null.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.textView11, modelTitleToString);
            TextViewBindingAdapter.setText(this.textView12, modelUserTimeToString);
            TextViewBindingAdapter.setText(this.textViewLook, modelReadCountToString);
        }
    }

    @NonNull
    public static BindItemActivityForumNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityForumNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the row to root and returns the
        // binding for this layout.
        return (BindItemActivityForumNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.bind_item_activity_forum_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BindItemActivityForumNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityForumNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.bind_item_activity_forum_notice, null, false), bindingComponent);
    }

    @NonNull
    public static BindItemActivityForumNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityForumNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag can be bound; any other view, including one
        // with no tag, throws.
        if ("layout/bind_item_activity_forum_notice_0".equals(view.getTag())) {
            return new BindItemActivityForumNoticeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
