/*
 * Binds the include_title layout, a LinearLayout holding a title and a smaller text view, to one
 * TitleBackModel: the texts come from the model's title and titleMin, and clicks call onTitle or
 * onTitleMin. Changes are recorded as bits in mDirtyFlags by setThat and onChangeThat.
 * executeBindings consumes those bits to update only the affected views. Construction invalidates
 * everything, so the first pass wires both listeners and sets both texts.
 */
package com.galdalia.aedu.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class IncludeTitleBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView textViewMin;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.widget.LinearLayout titleBody;
    // variables
    @Nullable
    private com.galdalia.aedu.model.TitleBackModel mThat;
    /**
     * Bits follow the flag mapping at the end of the class; invalidateAll in the constructor
     * replaces the -1L start value.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnTitleClick;
    @Nullable
    private final android.view.View.OnClickListener mOnTitleMinClick;

    public IncludeTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local; index 0 holds the model.
        super(bindingComponent, root, 1);
        // mapBindings returns 3 tagged views by binding tag: 0 is the root, 1 the title and 2 the
        // smaller text. Their tags are cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.textViewMin = (android.widget.TextView) bindings[2];
        this.textViewMin.setTag(null);
        this.textViewTitle = (android.widget.TextView) bindings[1];
        this.textViewTitle.setTag(null);
        this.titleBody = (android.widget.LinearLayout) bindings[0];
        this.titleBody.setTag(null);
        setRootTag(root);
        // listeners
        mOnTitleClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        mOnTitleMinClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x8, which both 0xb and 0xd contain, so the next pass attaches
                // the listeners and rereads both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.that returns false and changes nothing. A value of the wrong type
        // fails the cast.
        if (com.galdalia.aedu.BR.that == variableId) {
            setThat((com.galdalia.aedu.model.TitleBackModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setThat(@Nullable com.galdalia.aedu.model.TitleBackModel That) {
        // Observes the new model instead of the old one (null stops observing), so its property
        // changes reach onFieldChange with local id 0.
        updateRegistration(0, That);
        this.mThat = That;
        synchronized(this) {
            // 0x1 matches both text masks but not 0x8, so both texts are refreshed while the
            // listeners, which read mThat when clicked, are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdalia.aedu.BR.that);
        super.requestRebind();
    }
    @Nullable
    public com.galdalia.aedu.model.TitleBackModel getThat() {
        return mThat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThat((com.galdalia.aedu.model.TitleBackModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThat(com.galdalia.aedu.model.TitleBackModel That, int fieldId) {
        // BR._all marks the whole model dirty, BR.title only the title (0x2) and BR.titleMin only
        // the smaller text (0x4). Unknown ids return false and cause no rebind.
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
        synchronized(this) {
            // Reading and resetting under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence thatTitle = null;
        com.galdalia.aedu.model.TitleBackModel that = mThat;
        java.lang.CharSequence thatTitleMin = null;

        // Worked example: a titleMin change gives 0x4, and 0x4 & 0xd is non-zero while 0x4 & 0xb
        // is zero. Only getTitleMin is read and only textViewMin is updated.
        if (((dirtyFlags & 0xfL) != 0)) {

                if (((dirtyFlags & 0xbL) != 0)) {
                    if (that != null) {
                        // read that.title
                        thatTitle = that.getTitle();
                    }
                }
                if (((dirtyFlags & 0xdL) != 0)) {
                    if (that != null) {
                        // read that.titleMin
                        thatTitleMin = that.getTitleMin();
                    }
                }
        }
        // Reached only after invalidateAll, so the listeners are attached on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textViewMin.setOnClickListener(mOnTitleMinClick);
            this.textViewTitle.setOnClickListener(mOnTitleClick);
        }
        // textViewMin shows titleMin, and its click listener is mOnTitleMinClick.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMin, thatTitleMin);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, thatTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
                    // The model is read when the click happens; with no model the click is
                    // ignored.
                    switch (sourceId) {
                                case 1: {
                                        com.galdalia.aedu.model.TitleBackModel that = mThat;
                                        boolean hasThat = false;
                                        hasThat = that!=null;
                                        if(hasThat) {
                                                that.onTitle();
                                        }
                                        break;
                                }
                                case 2: {
                                        com.galdalia.aedu.model.TitleBackModel that = mThat;
                                        boolean hasThat = false;
                                        hasThat = that!=null;
                                        if(hasThat) {
                                                that.onTitleMin();
                                        }
                                        break;
                                }
        }// end switch
    }// end method
    @NonNull
    public static IncludeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IncludeTitleBinding>inflate(inflater, com.galdalia.aedu.R.layout.include_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then validates the tag through bind.
        return bind(inflater.inflate(com.galdalia.aedu.R.layout.include_title, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without the tag "layout/include_title_0", null included, throws RuntimeException.
        if (!"layout/include_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): that
        flag 1 (0x2L): that.title
        flag 2 (0x4L): that.titleMin
        flag 3 (0x8L): null
    flag mapping end*/
}
