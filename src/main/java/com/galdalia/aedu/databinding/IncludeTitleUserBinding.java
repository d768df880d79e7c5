/*
 * Drives a title bar LinearLayout from the TitleBackModel held in mThat: the TextView shows its
 * title, and a tap on the ImageView calls its onUser method. setThat registers the model in
 * observable slot 0 and sets bit 0x1; model notifications reach onChangeThat through onFieldChange
 * and set further bits. executeBindings takes and clears the bits under the lock, rereads the
 * title and attaches the click listener on a full rebind. The listener is built once in the
 * constructor with this binding as its target, so clicks land in _internalCallbackOnClick, which
 * acts on whichever model is current at tap time.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.galdalia.aedu.model.TitleBackModel;

/**
 * Binds the home title bar (no back icon) to a TitleBackModel held as the "that" variable: the
 * title text and the user icon, which calls that.onUser(). Dirty bits: 0x1 model replaced, 0x2
 * title changed, 0x4 full rebind including the click listener.
 */
public class IncludeTitleUserBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Private, so the icon is reached only through the click listener attached in executeBindings.
     */
    @NonNull
    private final ImageView ivUser;
    /**
     * Public, but any pass with a bit in 0x7 overwrites text set on it directly.
     */
    @NonNull
    public final TextView textViewTitle;
    /**
     * The root row from bindings[0], exposed publicly.
     */
    @NonNull
    public final LinearLayout titleBody;
    // variables
    @Nullable
    private TitleBackModel mThat;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;

    public IncludeTitleUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: 0 holds the model registered in setThat.
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root LinearLayout, 1 the title and 2 the user icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Each mapped view has its marker tag cleared, so no layout tag is left on the views after
        // construction.
        this.ivUser = (ImageView) bindings[2];
        this.ivUser.setTag(null);
        this.textViewTitle = (TextView) bindings[1];
        this.textViewTitle.setTag(null);
        this.titleBody = (LinearLayout) bindings[0];
        this.titleBody.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Runs after mCallback11 is built, so the 0x4 pass it schedules has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the only path that attaches the listener, so the first pass after
            // construction must carry it.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // BR.that is the only variable; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.that == variableId) {
            setThat((TitleBackModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setThat(@Nullable TitleBackModel That) {
        // Moves slot 0 to the new model; a null model leaves nothing registered.
        updateRegistration(0, That);
        this.mThat = That;
        synchronized(this) {
            // Bit 0x1 refreshes the title but does not reattach the listener, which needs no
            // reattaching because it reads mThat on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.that);
        // Bits accumulate, so several setThat calls made before the pass runs collapse into one
        // executeBindings.
        super.requestRebind();
    }
    @Nullable
    public TitleBackModel getThat() {
        return mThat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, so any other id returns false and requests no rebind.
                return onChangeThat((TitleBackModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThat(TitleBackModel That, int fieldId) {
        // Field id 0 means the whole model changed; 30 is title. titleMin (31) is not shown here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for this change.
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id returns false and causes no refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a change that arrives mid-pass set new bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence thatTitle = null;
        // Read once so the null check and getTitle use the same model.
        TitleBackModel that = mThat;

        // Example: dirtyFlags 0x2 from a title change passes the 0x7 test, rereads getTitle and
        // sets the text, but skips the listener because 0x4 is clear.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model the title stays null, and that null is what the TextView receives.
            if (that != null) {
                // read that.title
                thatTitle = that.getTitle();
            }
        }
        // The listener is attached only on a full rebind; it reads mThat when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivUser.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, thatTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TitleBackModel that = mThat;
        // A tap while no model is set does nothing instead of throwing.
        boolean thatJavaLangObjectNull = (that) != (null);
        // sourceId is ignored because mCallback11 is the only callback.
        if (thatJavaLangObjectNull) {
            that.onUser();
        }
    }
    @NonNull
    public static IncludeTitleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeTitleUserBinding)DataBindingUtil.<IncludeTitleUserBinding>inflate(inflater, R.layout.include_title_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeTitleUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_title_user, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeTitleUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout/include_title_user_0 marker is present only on a view fresh from this layout;
        // the constructor clears it, so a second bind throws.
        if (!"layout/include_title_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTitleUserBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): that
        flag 1 (0x2L): that.title
        flag 2 (0x4L): null
    flag mapping end*/
}
