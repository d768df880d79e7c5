/*
 * Binds a ForumActivityItemModel to a forum list item, filling one ImageView from an image URL and
 * four TextViews with the title, time, experience title and text. setModel registers the model in
 * slot 0, but onChangeModel reacts only to BR._all, so notifications for single properties do not
 * redraw anything. executeBindings treats the whole item as one unit: either dirty bit is enough
 * to read all five getters and rewrite all five views. The static factories create the binding,
 * and the constructor's invalidateAll drives the first pass.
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
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.BaseModel;
import com.galdalia.aedu.model.item.ForumActivityItemModel;
import com.galdalia.aedu.utils.views.BubbleRelativeLayout;

public class BindItemActivityForumBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BubbleRelativeLayout brlBackground;
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleExperience;
    @NonNull
    public final TextView titleTime;
    @Nullable
    private ForumActivityItemModel mModel;
    /**
     * Bit 1 marks a new model or an all-properties change, and bit 2 marks a full refresh. Mask 3
     * in executeBindings accepts either one.
     */
    private long mDirtyFlags = -1L;

    public BindItemActivityForumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects seven slots. brlBackground in slot 6 is located by its id from the static table
        // and receives no data. The image and four TextViews in slots 1 to 5 are found by binding
        // tags, which are then cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.brlBackground = (BubbleRelativeLayout) bindings[6];
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.text = (TextView) bindings[5];
        this.text.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.titleExperience = (TextView) bindings[4];
        this.titleExperience.setTag(null);
        this.titleTime = (TextView) bindings[2];
        this.titleTime.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since executeBindings tests one combined mask.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            this.setModel((ForumActivityItemModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * A null model makes the next pass send null to loadImage and to all four setText calls,
     * because the getters are skipped.
     */
    public void setModel(@Nullable ForumActivityItemModel model) {
        this.updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public ForumActivityItemModel getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModel((ForumActivityItemModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returns false for every specific property id. Only a BR._all notification sets bit 1 and
     * leads to a rebind, so model edits that notify a single property id do not reach the views.
     */
    private boolean onChangeModel(ForumActivityItemModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together under the lock leaves any bit set after this point
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CharSequence titleExperience = null;
        CharSequence title = null;
        CharSequence text = null;
        String imageUrl = null;
        ForumActivityItemModel model = this.mModel;
        CharSequence titleTime = null;
        // Example: after setModel the flags are 1, so 3 & 1 is nonzero and all five getters run.
        // With a null model the getters are skipped, but the write block below still runs, so the
        // views receive nulls.
        if ((3L & dirtyFlags) != 0L && model != null) {
            imageUrl = model.getImageUrl();
            titleExperience = model.getTitleExperience();
            title = model.getTitle();
            text = model.getText();
            titleTime = model.getTitleTime();
        }

        // Kept separate from the read block so the views are written even when the model is null.
        if ((3L & dirtyFlags) != 0L) {
            BaseModel.loadImage(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.text, text);
            TextViewBindingAdapter.setText(this.title, title);
            TextViewBindingAdapter.setText(this.titleExperience, titleExperience);
            TextViewBindingAdapter.setText(this.titleTime, titleTime);
        }

    }

    /**
     * Uses the library's default component and delegates to the four-argument form.
     */
    @NonNull
    public static BindItemActivityForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the forum item layout.
        return (BindItemActivityForumBinding) DataBindingUtil.inflate(inflater, R.layout.bind_item_activity_forum, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BindItemActivityForumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.bind_item_activity_forum, null, false), bindingComponent);
    }

    @NonNull
    public static BindItemActivityForumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityForumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag causes a RuntimeException that reports
        // the tag found.
        if (!"layout/bind_item_activity_forum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new BindItemActivityForumBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // brlBackground is placed in slot 6 by its id rather than by a binding tag, and no
        // included layouts exist.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brlBackground, 6);
    }
}
