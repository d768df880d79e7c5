/*
 * Binds a title bar made of a back image and two text views to a TitleBackModel. The model's title
 * and titleMin fill the two text views, and taps on the three views call the model's onBack,
 * onTitle and onTitleMin. setThat, or a change to an observed model property, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views whose bits are set. Each click listener carries a
 * numeric source id that _internalCallbackOnClick switches on, and the static inflate and bind
 * methods build an instance from the include_title_back layout.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdalia.aedu.model.TitleBackModel;

public class IncludeTitleBackBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewTitleMin;
    @NonNull
    public final LinearLayout titleBody;
    // variables
    @Nullable
    private TitleBackModel mThat;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * The 1 passed to super reserves one observed-object slot, used as local field 0 for the
     * model. mapBindings collects 4 views: index 0 is the root LinearLayout, then ivBack,
     * textViewTitle and textViewTitleMin, and each view's tag is cleared after lookup.
     */
    public IncludeTitleBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.textViewTitle = (TextView) bindings[2];
        this.textViewTitle.setTag(null);
        this.textViewTitleMin = (TextView) bindings[3];
        this.textViewTitleMin.setTag(null);
        this.titleBody = (LinearLayout) bindings[0];
        this.titleBody.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 3);
        // Runs last so the three listeners already exist when the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of OR-ing, so it drops any pending model bits
                // and the -1L start value. 0x8 alone still refreshes every view, because both text
                // masks 0xb and 0xd include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (com.galdalia.aedu.BR.that == variableId) {
            setThat((TitleBackModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setThat(@Nullable TitleBackModel That) {
        // Moves the observer in slot 0 to the new model, so that model's later property changes
        // arrive through onFieldChange. A null model leaves nothing observed.
        updateRegistration(0, That);
        this.mThat = That;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdalia.aedu.BR.that);
        // This only schedules the work; the views change when executeBindings runs, not inside
        // this call.
        super.requestRebind();
    }
    @Nullable
    public TitleBackModel getThat() {
        return mThat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, registered by setThat, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeThat((TitleBackModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThat(TitleBackModel That, int fieldId) {
        // Each known property sets its own bit and returns true to request a rebind. An unrelated
        // property id returns false and schedules nothing.
        if (fieldId == com.galdalia.aedu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galdalia.aedu.BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galdalia.aedu.BR.titleMin) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence thatTitle = null;
        java.lang.CharSequence thatTitleMin = null;
        TitleBackModel that = mThat;

        if ((dirtyFlags & 0xfL) != 0) {
                // A title change sets 0x2, and 0x2 & 0xb = 0x2, so the title is read. Because 0x2
                // & 0xd = 0, titleMin is skipped. A new model (0x1) or a full invalidate (0x8)
                // passes both masks.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (that != null) {
                        // read that.title
                        thatTitle = that.getTitle();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (that != null) {
                        // read that.titleMin
                        thatTitleMin = that.getTitleMin();
                    }
                }
        }
        // Listeners are attached only on the 0x8 pass. They read mThat at click time, so swapping
        // the model needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(mCallback32);
            this.textViewTitle.setOnClickListener(mCallback33);
            this.textViewTitleMin.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no model, thatTitle stays null and the text view gets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, thatTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleMin, thatTitleMin);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener got in the constructor: 1 for ivBack, 2 for
        // textViewTitle, 3 for textViewTitleMin.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // that != null
                boolean thatJavaLangObjectNull = false;
                // that
                TitleBackModel that = mThat;


                // mThat is read once into a local, so the null check and the call use the same
                // reference. A click while no model is set does nothing.
                thatJavaLangObjectNull = (that) != (null);
                if (thatJavaLangObjectNull) {




                    that.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // that != null
                boolean thatJavaLangObjectNull = false;
                // that
                TitleBackModel that = mThat;


                thatJavaLangObjectNull = (that) != (null);
                if (thatJavaLangObjectNull) {




                    that.onTitle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // that != null
                boolean thatJavaLangObjectNull = false;
                // that
                TitleBackModel that = mThat;


                thatJavaLangObjectNull = (that) != (null);
                if (thatJavaLangObjectNull) {




                    that.onTitleMin();
                }
                break;
            }
        }
    }
    @NonNull
    public static IncludeTitleBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeTitleBackBinding)android.databinding.DataBindingUtil.<IncludeTitleBackBinding>inflate(inflater, com.galdalia.aedu.R.layout.include_title_back, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeTitleBackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, and then passes it through bind's tag
        // check.
        return bind(inflater.inflate(com.galdalia.aedu.R.layout.include_title_back, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeTitleBackBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBackBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, is
        // rejected with a RuntimeException before a binding is constructed.
        if (!"layout/include_title_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTitleBackBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): that
        flag 1 (0x2L): that.title
        flag 2 (0x4L): that.titleMin
        flag 3 (0x8L): null
    flag mapping end*/

}
