/*
 * Binds the three views of the include_title_back_user layout's four-view set, plus a back image
 * and a user image, to one TitleBackModel: the two text views show the model's title and titleMin,
 * and a click on any of the four child views calls the matching model method. setThat and
 * onChangeThat record what changed as bits in mDirtyFlags. executeBindings later consumes those
 * bits and refreshes only the affected views. A new instance starts fully invalidated, so its
 * first pass attaches all listeners and sets both texts.
 */
package com.galdalia.aedu.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class IncludeTitleBackUserBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.ImageView ivUser;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.widget.TextView textViewTitleMin;
    @NonNull
    public final android.widget.LinearLayout titleBody;
    // variables
    @Nullable
    private com.galdalia.aedu.model.TitleBackModel mThat;
    /**
     * Bits follow the flag mapping at the end of the class; the -1L start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnTitleMinClick;
    @Nullable
    private final android.view.View.OnClickListener mOnUserClick;
    @Nullable
    private final android.view.View.OnClickListener mOnBackClick;
    @Nullable
    private final android.view.View.OnClickListener mOnTitleClick;

    public IncludeTitleBackUserBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed locals; local index 0, the model, is the only one used
        // here.
        super(bindingComponent, root, 1);
        // mapBindings returns the 5 tagged views in an array indexed by their binding tag: index 0
        // is the root LinearLayout and 1 to 4 are its children. Each tag is then cleared so the
        // views no longer carry the binding markers.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivUser = (android.widget.ImageView) bindings[4];
        this.ivUser.setTag(null);
        this.textViewTitle = (android.widget.TextView) bindings[2];
        this.textViewTitle.setTag(null);
        this.textViewTitleMin = (android.widget.TextView) bindings[3];
        this.textViewTitleMin.setTag(null);
        this.titleBody = (android.widget.LinearLayout) bindings[0];
        this.titleBody.setTag(null);
        setRootTag(root);
        // listeners
        mOnTitleMinClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        mOnUserClick = new android.databinding.generated.callback.OnClickListener(this, 4);
        mOnBackClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        mOnTitleClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Comes last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only bit 0x8 is set. Both text masks, 0xb
                // and 0xd, contain 0x8, so a single pass re-attaches the listeners and rereads
                // both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.that is accepted; any other id returns false and changes nothing. A value that
        // is not a TitleBackModel fails the cast with ClassCastException.
        if (com.galdalia.aedu.BR.that == variableId) {
            setThat((com.galdalia.aedu.model.TitleBackModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setThat(@Nullable com.galdalia.aedu.model.TitleBackModel That) {
        // Moves observation from the previous model to the new one; a null model only stops
        // observing. Later property changes on the model then arrive in onFieldChange with local
        // id 0.
        updateRegistration(0, That);
        this.mThat = That;
        synchronized(this) {
            // Bit 0x1 matches both 0xb and 0xd, so a new model rereads both texts. Bit 0x8 stays
            // clear, so the listeners are left alone; they read mThat at click time anyway.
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
        // Only local id 0 is registered. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeThat((com.galdalia.aedu.model.TitleBackModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThat(com.galdalia.aedu.model.TitleBackModel That, int fieldId) {
        // BR._all dirties the whole model, BR.title only textViewTitle (0x2), and BR.titleMin only
        // textViewTitleMin (0x4). Any other field id returns false and triggers no rebind.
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
            // Copying and clearing under the lock means a change made while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence thatTitle = null;
        com.galdalia.aedu.model.TitleBackModel that = mThat;
        java.lang.CharSequence thatTitleMin = null;

        // Worked example: after a title change dirtyFlags is 0x2. 0x2 & 0xb is non-zero but 0x2 &
        // 0xd is zero, so only getTitle is called and only textViewTitle is updated.
        if (((dirtyFlags & 0xfL) != 0)) {

                if (((dirtyFlags & 0xbL) != 0)) {
                    // With no model the local stays null, and null is what setText receives below.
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
        // Bit 0x8 is set only by invalidateAll, so in practice listeners are attached on the first
        // pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mOnBackClick);
            this.ivUser.setOnClickListener(mOnUserClick);
            this.textViewTitle.setOnClickListener(mOnTitleClick);
            this.textViewTitleMin.setOnClickListener(mOnTitleMinClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, thatTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleMin, thatTitleMin);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
                    // Each case reads mThat at the moment of the click and does nothing if no
                    // model is set.
                    switch (sourceId) {
                                case 1: {
                                        com.galdalia.aedu.model.TitleBackModel that = mThat;
                                        boolean hasThat = false;
                                        hasThat = that!=null;
                                        if(hasThat) {
                                                that.onBack();
                                        }
                                        break;
                                }
                                case 2: {
                                        com.galdalia.aedu.model.TitleBackModel that = mThat;
                                        boolean hasThat = false;
                                        hasThat = that!=null;
                                        if(hasThat) {
                                                that.onTitle();
                                        }
                                        break;
                                }
                                case 3: {
                                        com.galdalia.aedu.model.TitleBackModel that = mThat;
                                        boolean hasThat = false;
                                        hasThat = that!=null;
                                        if(hasThat) {
                                                that.onTitleMin();
                                        }
                                        break;
                                }
                                case 4: {
                                        com.galdalia.aedu.model.TitleBackModel that = mThat;
                                        boolean hasThat = false;
                                        hasThat = that!=null;
                                        if(hasThat) {
                                                that.onUser();
                                        }
                                        break;
                                }
        }// end switch
    }// end method
    @NonNull
    public static IncludeTitleBackUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBackUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent with the given attach choice and returns the binding
        // that DataBindingUtil creates for this layout.
        return android.databinding.DataBindingUtil.<IncludeTitleBackUserBinding>inflate(inflater, com.galdalia.aedu.R.layout.include_title_back_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeTitleBackUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBackUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(com.galdalia.aedu.R.layout.include_title_back_user, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeTitleBackUserBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBackUserBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/include_title_back_user_0". Any other view,
        // including one with a null tag, throws RuntimeException before a binding is built.
        if (!"layout/include_title_back_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTitleBackUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): that
        flag 1 (0x2L): that.title
        flag 2 (0x4L): that.titleMin
        flag 3 (0x8L): null
    flag mapping end*/
}
