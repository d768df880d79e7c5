/*
 * Binds a title bar, a classroom variant with a back image, two text views and a fourth image
 * view, to a TitleBackModel. The model's title and titleMin fill the texts, and taps on the four
 * views call onBack, onTitle, onTitleMin and onClassRoom on the model. Setting the model, or a
 * change to an observed property, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then consumes those bits under the lock and updates only the affected views. The static inflate
 * and bind methods create instances from the include_title_back_classroom layout.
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

public class IncludeTitleBackClassroomBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    /**
     * The extra image view is private, unlike the other views, and its taps are routed to the
     * model's onClassRoom.
     */
    @NonNull
    private final ImageView mboundView4;
    // variables
    @Nullable
    private TitleBackModel mThat;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * super reserves one observed slot, local field 0, for the model. mapBindings gathers 5 views:
     * index 0 is the root LinearLayout and index 4 is the extra image. Each view's tag is cleared
     * once it is found.
     */
    public IncludeTitleBackClassroomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewTitle = (TextView) bindings[2];
        this.textViewTitle.setTag(null);
        this.textViewTitleMin = (TextView) bindings[3];
        this.textViewTitleMin.setTag(null);
        this.titleBody = (LinearLayout) bindings[0];
        this.titleBody.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        // The field names do not follow the source ids: mCallback23 carries id 3, mCallback24 id
        // 4, mCallback21 id 1 and mCallback22 id 2. The id, not the field name, decides which
        // model method a tap reaches.
        mCallback24 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // Called after the listeners are created so the first bind can attach all four.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites pending bits with 0x8 alone. That still refreshes every view,
                // because 0x8 falls inside both text masks, 0xb and 0xd.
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
        // Only the model variable is accepted; any other id returns false.
        if (com.galdalia.aedu.BR.that == variableId) {
            setThat((TitleBackModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setThat(@Nullable TitleBackModel That) {
        // Re-points the observer in slot 0 at the new model, so its property changes reach
        // onFieldChange. Passing null stops observing.
        updateRegistration(0, That);
        this.mThat = That;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdalia.aedu.BR.that);
        // Schedules a rebind; views are not touched until executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public TitleBackModel getThat() {
        return mThat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slot ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeThat((TitleBackModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThat(TitleBackModel That, int fieldId) {
        // Unknown property ids return false and schedule nothing. Each matched id sets one bit and
        // returns true to request a rebind.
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
            // Read and reset together under the lock, so bits set by a concurrent change survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence thatTitle = null;
        java.lang.CharSequence thatTitleMin = null;
        TitleBackModel that = mThat;

        if ((dirtyFlags & 0xfL) != 0) {
                // A titleMin change sets 0x4. Since 0x4 & 0xb = 0, the title is left alone, and
                // since 0x4 & 0xd = 0x4, titleMin is read. A new model sets 0x1, which passes both
                // masks.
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
        // On the 0x8 pass, ivBack gets id 1, mboundView4 id 4, textViewTitle id 2 and
        // textViewTitleMin id 3.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback24);
            this.textViewTitle.setOnClickListener(mCallback22);
            this.textViewTitleMin.setOnClickListener(mCallback23);
        }
        // If no model is set, thatTitle is still null and the view gets null text.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, thatTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleMin, thatTitleMin);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to model methods: 1 onBack, 2 onTitle, 3 onTitleMin, 4 onClassRoom.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // that != null
                boolean thatJavaLangObjectNull = false;
                // that
                TitleBackModel that = mThat;


                // Reading mThat into a local keeps the null check and the call on one reference. A
                // tap while no model is set is ignored.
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
            case 4: {
                // localize variables for thread safety
                // that != null
                boolean thatJavaLangObjectNull = false;
                // that
                TitleBackModel that = mThat;


                // Only taps on mboundView4 carry id 4, so only they reach onClassRoom.
                thatJavaLangObjectNull = (that) != (null);
                if (thatJavaLangObjectNull) {




                    that.onClassRoom();
                }
                break;
            }
        }
    }
    @NonNull
    public static IncludeTitleBackClassroomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and defers to the overload that takes one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBackClassroomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeTitleBackClassroomBinding)android.databinding.DataBindingUtil.<IncludeTitleBackClassroomBinding>inflate(inflater, com.galdalia.aedu.R.layout.include_title_back_classroom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeTitleBackClassroomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBackClassroomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and still has to pass bind's tag check.
        return bind(inflater.inflate(com.galdalia.aedu.R.layout.include_title_back_classroom, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeTitleBackClassroomBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBackClassroomBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, or is missing, fails here with a
        // RuntimeException, and no binding is built.
        if (!"layout/include_title_back_classroom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTitleBackClassroomBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): that
        flag 1 (0x2L): that.title
        flag 2 (0x4L): that.titleMin
        flag 3 (0x8L): null
    flag mapping end*/

}
