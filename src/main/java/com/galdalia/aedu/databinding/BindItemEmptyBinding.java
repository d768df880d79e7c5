/*
 * Wraps an inflated bind_item_empty view in a binding that holds no variables and watches no
 * observables, so its only state is the mDirtyFlags word. Every static inflate and bind factory
 * ends in the constructor, which maps the root, clears its marker tag and calls invalidateAll.
 * invalidateAll sets bit 0x1 and asks the base class to schedule a rebind. executeBindings later
 * resets the bits to zero, which is all that hasPendingBindings inspects.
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

import com.galdalia.aedu.R;

/**
 * Binds the bind_item_empty layout, a single root view with no variables and no expressions.
 */
public class BindItemEmptyBinding extends ViewDataBinding {
    /**
     * Both tables stay null because mapBindings has no included layouts and no id-only views to
     * resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public BindItemEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable slots, so nothing is ever registered
        // for this binding.
        super(bindingComponent, root, 0);
        // One slot: the root.
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Clearing the tag removes the layout/bind_item_empty_0 marker, so a second bind on this
        // view fails the check in bind.
        root.setTag(null);
        setRootTag(root);
        // Starting with a pending bit makes hasPendingBindings report true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 0x1 is the only bit this layout uses, and it replaces
            // the initial -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables every id is rejected, and false tells the caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; only clears the pending bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BindItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns its binding, which the cast
        // narrows to this class.
        return (BindItemEmptyBinding)DataBindingUtil.<BindItemEmptyBinding>inflate(inflater, R.layout.bind_item_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BindItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached and only the tag check in bind decides
        // whether it is accepted.
        return bind(inflater.inflate(R.layout.bind_item_empty, null, false), bindingComponent);
    }
    @NonNull
    public static BindItemEmptyBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, which the constructor accepts even when
        // it is null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindItemEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/bind_item_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindItemEmptyBinding(bindingComponent, view);
    }
}
