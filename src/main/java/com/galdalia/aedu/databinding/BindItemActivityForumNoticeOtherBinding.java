/*
 * Binds a single row to a ForumNoticeDetailActivity.Other object in both directions. The object's
 * fname fills the text view, and edits to that text are written back through setFname. A click on
 * the row root calls onItemClick on the object bound at that moment, through one OnClickListener
 * with source id 1 that is created in the constructor. The object is not registered for change
 * events, so only setModel or invalidateAll marks bindings dirty. executeBindings then reads and
 * clears mDirtyFlags, attaches the click listener and text watcher only on a full-invalidate pass,
 * and sets the text on either kind of pass.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.view.ForumNoticeDetailActivity;

public class BindItemActivityForumNoticeOtherBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageView6;
    @Nullable
    private ForumNoticeDetailActivity.Other mModel;
    /**
     * Handed to the text watcher in executeBindings, so each text change runs onChange.
     */
    private InverseBindingListener textandroidTextAttrChanged = new TextAttrChangedListener();
    /**
     * Bit 1 means the object reference was set, and bit 2 means a full invalidate.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final OnClickListener mCallback1;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView text;

    // Writes the edited text back into the model's fname
    class TextAttrChangedListener implements InverseBindingListener {
        TextAttrChangedListener() {
        }

        /**
         * Reads the current text as a String and stores it on whichever object is bound now; when
         * no object is bound, the edit is dropped.
         */
        public void onChange() {
            String fname = TextViewBindingAdapter.getTextString(BindItemActivityForumNoticeOtherBinding.this.text);
            ForumNoticeDetailActivity.Other Model = BindItemActivityForumNoticeOtherBinding.this.mModel;
            // The flag is set only when an object is present, and it guards the setFname call.
            boolean modelJavaLangObjectNull = false;
            if (Model != null) {
                modelJavaLangObjectNull = true;
            }
            if (modelJavaLangObjectNull) {
                Model.setFname(fname);
            }
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView6 takes slot 2 by id and gets no bound values.
        sViewsWithIds.put(R.id.imageView6, 2);
    }

    public BindItemActivityForumNoticeOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so the bound object is never watched for changes.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView6 = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        // Created once and reused: each full pass gives this same listener to the root, and it
        // forwards clicks to _internalCallbackOnClick with source id 1.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With mask 3, bit 2 refreshes the text, and with mask 2 it attaches the click
            // listener and text watcher.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ForumNoticeDetailActivity.Other) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ForumNoticeDetailActivity.Other Model) {
        // Stores the reference without registering it, so later changes made on the object appear
        // only after another setModel or invalidateAll.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public ForumNoticeDetailActivity.Other getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered as an observed field.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence modelFname = null;
        ForumNoticeDetailActivity.Other model = this.mModel;
        // Example: setModel alone gives dirtyFlags 1. Because 1 & 3 is nonzero, fname is read
        // again and the text is set, but 1 & 2 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 3) != 0) {
            if (model != null) {
                modelFname = model.getFname();
            }
        }
        if ((2 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
            // With null before, on and after hooks, only the attribute-change listener remains,
            // and it pushes each edit back to the object.
            TextViewBindingAdapter.setTextWatcher(this.text, null, null, null, this.textandroidTextAttrChanged);
        }
        if ((dirtyFlags & 3) != 0) {
            // When no object is bound, modelFname stays null and the text is set to null.
            TextViewBindingAdapter.setText(this.text, modelFname);
        }
    }

    /**
     * sourceId is not checked, since only one callback exists; a click with no object bound does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean modelJavaLangObjectNull = false;
        ForumNoticeDetailActivity.Other Model = this.mModel;
        if (Model != null) {
            modelJavaLangObjectNull = true;
        }
        if (modelJavaLangObjectNull) {
            Model.onItemClick();
        }
    }

    @NonNull
    public static BindItemActivityForumNoticeOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityForumNoticeOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BindItemActivityForumNoticeOtherBinding) DataBindingUtil.inflate(inflater, R.layout.bind_item_activity_forum_notice_other, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BindItemActivityForumNoticeOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityForumNoticeOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.bind_item_activity_forum_notice_other, null, false), bindingComponent);
    }

    @NonNull
    public static BindItemActivityForumNoticeOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityForumNoticeOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root can be bound; any other tag, or none, throws.
        if ("layout/bind_item_activity_forum_notice_other_0".equals(view.getTag())) {
            return new BindItemActivityForumNoticeOtherBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
