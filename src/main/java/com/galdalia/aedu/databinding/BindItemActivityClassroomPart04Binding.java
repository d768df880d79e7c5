/*
 * Binds a ClassroomPart04ItemModel to a list-item layout in both directions. The model's image
 * URL, text and progress go to an ImageView and two TextViews, and edits to those TextViews flow
 * back into the model. setModel registers the model in slot 0, and onChangeModel turns text and
 * progress notifications into dirty bits that executeBindings reads under the lock. Two
 * InverseBindingListener fields are attached as text watchers only on a full refresh, and each
 * copies the current view text back through a model setter. The inflate and bind factories build
 * the instance, and the constructor's invalidateAll triggers the first full pass.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.BaseModel;
import com.galdalia.aedu.model.item.ClassroomPart04ItemModel;

public class BindItemActivityClassroomPart04Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textProgress;
    @Nullable
    private ClassroomPart04ItemModel mModel;
    /**
     * Runs when the text view's content changes once the watcher is attached. It reads the current
     * string from the field text, not a local variable, and writes it to the model; with no model
     * set, the edit is dropped.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(text);
            ClassroomPart04ItemModel model = mModel;
            boolean modelJavaLangObjectNull = model != null;
            if (modelJavaLangObjectNull) {
                model.setText(textString);
            }

        }
    };
    /**
     * Provides the same reverse path for textProgress, storing the string through setProgress and
     * ignoring it when mModel is null.
     */
    private InverseBindingListener textProgressAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textProgressString = TextViewBindingAdapter.getTextString(textProgress);
            ClassroomPart04ItemModel model = mModel;
            boolean modelJavaLangObjectNull = model != null;
            if (modelJavaLangObjectNull) {
                model.setProgress(textProgressString);
            }

        }
    };
    /**
     * The bits are: 1 for a new model or an all-properties change, 2 for text, 4 for progress, and
     * 8 for a full refresh. The constructor replaces the all-ones start value with 8.
     */
    private long mDirtyFlags = -1L;

    public BindItemActivityClassroomPart04Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // sViewsWithIds is null, so all four slots come from binding tags. That includes
        // imageView4, whose tag is cleared like the others because it receives the image.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView4 = (ImageView) bindings[1];
        this.imageView4.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.text = (TextView) bindings[2];
        this.text.setTag(null);
        this.textProgress = (TextView) bindings[3];
        this.textProgress.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets only bit 8, which every mask includes, so the next pass reloads the image and both
     * texts and also reaches the watcher branch.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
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
        // Any id other than BR.model returns false and leaves the current model in place.
        boolean variableSet = true;
        if (BR.model == variableId) {
            this.setModel((ClassroomPart04ItemModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * A new model sets bit 1, which reloads the image and both texts but skips the watcher branch,
     * since that needs bit 8. The listeners read mModel each time they fire, so they act on the
     * new model anyway.
     */
    public void setModel(@Nullable ClassroomPart04ItemModel model) {
        this.updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public ClassroomPart04ItemModel getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModel((ClassroomPart04ItemModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * There is no bit for the image URL, so a change to it reaches imageView4 only through a
     * BR._all notification or a new model. Unknown ids return false.
     */
    private boolean onChangeModel(ClassroomPart04ItemModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == BR.text) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == BR.progress) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together under the lock keeps a concurrent onChangeModel
        // bit for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CharSequence text = null;
        String imageUrl = null;
        ClassroomPart04ItemModel model = this.mModel;
        CharSequence textProgress = null;
        // 15 covers all four bits. Example: a BR.progress notification leaves the flags at 4. Only
        // mask 13 (8|4|1) matches, so only getProgress is called and only textProgress is
        // rewritten, while 9 & 4 and 11 & 4 are zero.
        if ((15L & dirtyFlags) != 0L) {
            if ((9L & dirtyFlags) != 0L && model != null) {
                imageUrl = model.getImageUrl();
            }

            if ((11L & dirtyFlags) != 0L && model != null) {
                text = model.getText();
            }

            if ((13L & dirtyFlags) != 0L && model != null) {
                textProgress = model.getProgress();
            }
        }

        // Passes imageUrl to BaseModel.loadImage even when it is still null because no model is
        // set.
        if ((9L & dirtyFlags) != 0L) {
            BaseModel.loadImage(this.imageView4, imageUrl);
        }

        if ((11L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.text, text);
        }

        // Only a full refresh reaches this branch, so the constructor's invalidateAll installs the
        // watchers on the first pass. The null before, on and after callbacks leave only the
        // inverse listener to react to edits.
        if ((8L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.text, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textProgress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textProgressAttrChanged);
        }

        // Unlike text, textProgress is written after its watcher is installed in the same pass, so
        // a real change made here also reaches textProgressAttrChanged.
        if ((13L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textProgress, textProgress);
        }

    }

    @NonNull
    public static BindItemActivityClassroomPart04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityClassroomPart04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout resource.
        return (BindItemActivityClassroomPart04Binding) DataBindingUtil.inflate(inflater, R.layout.bind_item_activity_classroom_part_04, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BindItemActivityClassroomPart04Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityClassroomPart04Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through the root tag check in bind.
        return bind(inflater.inflate(R.layout.bind_item_activity_classroom_part_04, null, false), bindingComponent);
    }

    @NonNull
    public static BindItemActivityClassroomPart04Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the tag found when the view is not this layout's root.
     */
    @NonNull
    public static BindItemActivityClassroomPart04Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/bind_item_activity_classroom_part_04_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new BindItemActivityClassroomPart04Binding(bindingComponent, view);
        }
    }

    static {
        // There are no included layouts and no views located by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
