/*
 * Binds a TitleBackModel to a sign-layout title bar: a back image, a title text, a secondary title
 * text and a private right-hand image inside a LinearLayout. Setting the model, or a property
 * change the model reports, ORs bits into mDirtyFlags and requests a rebind. executeBindings then
 * swaps the bits out and updates only the TextViews those bits reach. Four listeners built in the
 * constructor all funnel into _internalCallbackOnClick, which dispatches on source id to onBack,
 * onTitle, onTitleMin or onRight of whatever model is current. The static inflate and bind methods
 * create instances, and the root view must carry this layout's tag.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galdalia.aedu.model.TitleBackModel;

public class IncludeTitleBackSignBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings receives no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * This is the right-hand image; unlike the other views, it is kept private.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.widget.TextView textViewTitleMin;
    @NonNull
    public final android.widget.LinearLayout titleBody;
    /**
     * Source ids: mCallback17 is 1, mCallback18 is 2, mCallback19 is 3 and mCallback20 is 4. The
     * switch in _internalCallbackOnClick goes by these ids, not by the numbers in the names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    // State
    @Nullable
    private TitleBackModel mThat;
    // runtime
    private long mDirtyFlags = -0x1L;

    /**
     * Expects exactly five bound views: index 0 is the root LinearLayout, 1 the back image, 2 the
     * title, 3 the titleMin and 4 the right image. A mismatched view type fails its cast.
     */
    public IncludeTitleBackSignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument gives one observable slot, which is used for the model in setThat.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        // The tag is reset to null after the view has been read out of the bindings array.
        this.ivBack.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewTitle = (android.widget.TextView) bindings[2];
        this.textViewTitle.setTag(null);
        this.textViewTitleMin = (android.widget.TextView) bindings[3];
        this.textViewTitleMin.setTag(null);
        this.titleBody = (android.widget.LinearLayout) bindings[0];
        this.titleBody.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 4);
        mCallback18 = new OnClickListener(this, 2);
        // This runs last so the listeners already exist when the first pass attaches them. It
        // overwrites the initial -1 in mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but both 0x8 & 0xb and 0x8 & 0xd are nonzero, so the next pass
                // reads both texts and also attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some flag has been set and executeBindings has not yet taken it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id yields false, meaning this layout has no such variable.
        if (com.galdalia.aedu.BR.that == variableId) {
            setThat((TitleBackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration swaps slot 0's observer over to the new model so its changes reach
     * onFieldChange. Flag 0x1 then forces both texts to be reread; a null model leaves both null.
     */
    public void setThat(@Nullable TitleBackModel That) {
        updateRegistration(0, That);
        this.mThat = That;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdalia.aedu.BR.that);
        super.requestRebind();
    }
    @Nullable
    public TitleBackModel getThat() {
        return mThat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeThat((TitleBackModel) object, fieldId);
        }
        return false;
    }
    /**
     * An unknown fieldId returns false and sets no flag. For example, a titleMin change sets 0x4,
     * and since 0x4 & 0xb is 0, only textViewTitleMin is touched.
     */
    private boolean onChangeThat(TitleBackModel That, int fieldId) {
        // whole model changed
        if (fieldId == com.galdalia.aedu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == com.galdalia.aedu.BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // titleMin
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
        // The flags are swapped to zero under the lock, so a change landing mid-pass marks new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence thatTitle = null;
        com.galdalia.aedu.model.TitleBackModel that = mThat;
        java.lang.CharSequence thatTitleMin = null;

        // If none of flags 0 to 3 is set, the getters are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb combines flags 0, 1 and 3: a new model, a title change or a full invalidate. A
            // null model leaves thatTitle null, and that null is passed to setText.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (that != null) {
                        // read that.title
                        thatTitle = that.getTitle();
                    }
            }
            // 0xd combines flags 0, 2 and 3, so a title change alone leaves titleMin unread.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (that != null) {
                        // read that.titleMin
                        thatTitleMin = that.getTitleMin();
                    }
            }
        }
        // The listeners are fixed at construction, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback17);
            this.mboundView4.setOnClickListener(mCallback20);
            this.textViewTitle.setOnClickListener(mCallback18);
            this.textViewTitleMin.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, thatTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleMin, thatTitleMin);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the back image, 2 the title, 3 the titleMin and 4 the right image. A click with
        // no model set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galdalia.aedu.model.TitleBackModel that = mThat;
                boolean thatJavaLangObjectNull = false;

                thatJavaLangObjectNull = (that) != (null);
                if (thatJavaLangObjectNull) {

                    that.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galdalia.aedu.model.TitleBackModel that = mThat;
                boolean thatJavaLangObjectNull = false;

                thatJavaLangObjectNull = (that) != (null);
                if (thatJavaLangObjectNull) {

                    that.onTitle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galdalia.aedu.model.TitleBackModel that = mThat;
                boolean thatJavaLangObjectNull = false;

                thatJavaLangObjectNull = (that) != (null);
                if (thatJavaLangObjectNull) {

                    that.onTitleMin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galdalia.aedu.model.TitleBackModel that = mThat;
                boolean thatJavaLangObjectNull = false;

                thatJavaLangObjectNull = (that) != (null);
                if (thatJavaLangObjectNull) {

                    that.onRight();
                }
                break;
            }
        }
    }
    @NonNull
    public static IncludeTitleBackSignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBackSignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout with the given parent and attachToRoot and returns
        // its binding.
        return (IncludeTitleBackSignBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.galdalia.aedu.R.layout.include_title_back_sign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeTitleBackSignBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBackSignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks and binds the root through bind.
        return bind(inflater.inflate(com.galdalia.aedu.R.layout.include_title_back_sign, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeTitleBackSignBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBackSignBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without exactly this tag, including a null tag, throws rather than binding.
        if (!"layout/include_title_back_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTitleBackSignBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): that
        flag 1 (0x2L): that.title
        flag 2 (0x4L): that.titleMin
        flag 3 (0x8L): null
    flag mapping end*/
}
