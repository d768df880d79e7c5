/*
 * Binds one home list row to a HomeActivityItemModel. The model's image URL goes to
 * BaseModel.loadImage together with the image view, and its text and title fill two TextViews.
 * setModel registers the model as observed field 0, stores it and raises dirty bit 1; a
 * whole-model change event raises the same bit, while events for single properties are ignored.
 * executeBindings takes and clears the dirty bits. When either the model bit or the
 * full-invalidate bit 2 is raised, it rewrites all three views together.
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
import com.galdalia.aedu.model.item.HomeActivityItemModel;

public class BindItemActivityHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView image;
    @Nullable
    private HomeActivityItemModel mModel;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView text;
    public final TextView title;

    static {
        sIncludes = null;
        // No views are looked up by id; all four slots come from binding tags.
        sViewsWithIds = null;
    }

    public BindItemActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, slot 0, which setModel fills with the model.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 the image, 2 the title and 3 the text.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[3];
        this.text.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit, and it falls inside mask 3 in executeBindings.
            this.mDirtyFlags = 2;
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
            setModel((HomeActivityItemModel) variable);
        } else {
            // Any variable id other than model is refused with false, and no state changes.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable HomeActivityItemModel Model) {
        // Registering the model as field 0 makes its change events reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public HomeActivityItemModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((HomeActivityItemModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(HomeActivityItemModel model, int fieldId) {
        // Only a whole-model event counts; an event for a single property returns false and leaves
        // the views unchanged until a later whole-model event, setModel or invalidateAll.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            return false;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a change raised during this pass for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String modelImageUrlToString = null;
        CharSequence modelTextToString = null;
        CharSequence modelTitleToString = null;
        HomeActivityItemModel model = this.mModel;
        // Bits 1 and 2 share mask 3, so any dirty pass reads all three values; with no model all
        // three stay null.
        if ((dirtyFlags & 3) != 0) {
            if (model != null) {
                modelImageUrlToString = model.getImageUrl();
                modelTextToString = model.getText();
                modelTitleToString = model.getTitle();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // loadImage receives a null URL when no model is set.
            BaseModel.loadImage(this.image, modelImageUrlToString);
            TextViewBindingAdapter.setText(this.text, modelTextToString);
            TextViewBindingAdapter.setText(this.title, modelTitleToString);
        }
    }

    @NonNull
    public static BindItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the row to root and returns the
        // binding for this layout.
        return (BindItemActivityHomeBinding) DataBindingUtil.inflate(inflater, R.layout.bind_item_activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BindItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.bind_item_activity_home, null, false), bindingComponent);
    }

    @NonNull
    public static BindItemActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root can be bound; any other tag, or none, throws.
        if ("layout/bind_item_activity_home_0".equals(view.getTag())) {
            return new BindItemActivityHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
