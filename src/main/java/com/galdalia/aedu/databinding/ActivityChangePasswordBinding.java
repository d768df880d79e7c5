/*
 * Keeps a change-password screen's three password fields, its button and an included title bar in
 * step with a ChangePasswordActivityModel and a BaseActivity. Setters and observer callbacks only
 * OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those
 * bits, reads just the getters whose masks are hit, writes the matching fields and hands
 * that.titleBackModel to the included binding. Typed text flows back through the three
 * InverseBindingListeners into the model's setters, and button clicks reach
 * _internalCallbackOnClick through mCallback9. The constructor must map every view and build
 * mCallback9 before it calls invalidateAll, because the first pass attaches listeners from those
 * fields.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.ChangePasswordActivityModel;
import com.galdalia.aedu.model.TitleBackModel;
import com.galdalia.aedu.view.base.BaseActivity;

/**
 * Binds the change-password layout. The three password fields sync both ways with the model,
 * and the button calls model.onChange(). The included title bar is fed from that.titleBackModel.
 */
public class ActivityChangePasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Tells mapBindings which slot holds an included layout; it is built once for all instances in
     * the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 is the root, 1 to 3 are the old, new and again password fields, 4 is
        // the button and 5 is the included title bar. This count must match the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 places the include directly under the root, and its binding object lands in slot
        // 5, which the constructor casts to IncludeTitleBackBinding.
        sIncludes.setIncludes(0,
                new String[] {"include_title_back"},
                new int[] {5},
                new int[] {R.layout.include_title_back});
        // Null because no view here is found by id alone; every slot comes from a binding tag or
        // from the include.
        sViewsWithIds = null;
    }
    @NonNull
    public final Button button3;
    @NonNull
    public final EditText editTextAgainPwd;
    @NonNull
    public final EditText editTextNewPwd;
    @NonNull
    public final EditText editTextOldPwd;
    /**
     * Child binding for the title bar; it is invalidated, checked for pending work and flushed
     * together with this one.
     */
    @Nullable
    private final IncludeTitleBackBinding mboundView0;
    @Nullable
    private ChangePasswordActivityModel mModel;
    @Nullable
    private BaseActivity mThat;
    @NonNull
    public final LinearLayout rootView;
    /**
     * Runs on every edit of the field. With no model set, the typed text goes nowhere; the field
     * still shows it.
     */
    private InverseBindingListener editTextAgainPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextAgainPwd text -> model.againPwd
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextAgainPwd);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.galdalia.aedu.model.ChangePasswordActivityModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setAgainPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the again-password listener: the current text goes to setNewPwd, or is
     * dropped while no model is set.
     */
    private InverseBindingListener editTextNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextNewPwd text -> model.newPwd
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextNewPwd);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.galdalia.aedu.model.ChangePasswordActivityModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setNewPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again, writing the old-password text through setOldPwd.
     */
    private InverseBindingListener editTextOldPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextOldPwd text -> model.oldPwd
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextOldPwd);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.galdalia.aedu.model.ChangePasswordActivityModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setOldPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits: 0x1 is model replaced or all its properties changed, 0x2 is title model changed, 0x4 is
     * that replaced. 0x8, 0x10 and 0x20 are oldPwd, newPwd and againPwd, and 0x40 is a full rebind.
     * The constructor's invalidateAll narrows this to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * Reached from bind only after the root's layout tag has been checked, so bindings has the
     * shape this constructor casts to.
     */
    public ActivityChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots, matching onFieldChange: 0 is the model, 1 is that.titleBackModel.
        super(bindingComponent, root, 2);
        // Walks the view tree once, placing each tagged view and the include's binding at its slot
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.button3 = (Button) bindings[4];
        // Clears the marker tag that mapBindings used to locate this view.
        this.button3.setTag(null);
        this.editTextAgainPwd = (EditText) bindings[3];
        this.editTextAgainPwd.setTag(null);
        this.editTextNewPwd = (EditText) bindings[2];
        this.editTextNewPwd.setTag(null);
        this.editTextOldPwd = (EditText) bindings[1];
        this.editTextOldPwd.setTag(null);
        this.mboundView0 = (IncludeTitleBackBinding) bindings[5];
        // Registers the include as contained in this binding, so its rebind requests are scheduled
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Sets 0x40 and schedules the first pass; until that pass runs, no watcher or click
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x40 lies inside every mask executeBindings tests
            // (0x79, 0x46, 0x61, 0x51, 0x49), so older bits would change nothing.
            mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so hasPendingBindings stays true until both
        // have bound.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Bits still set mean a setter or notification has not yet reached the views.
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // Casts without checking, so a value of the wrong type for this id throws
            // ClassCastException.
            setModel((ChangePasswordActivityModel) variable);
        }
        else if (BR.that == variableId) {
            setThat((BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the change observer from the old model to this one; null only unregisters. Bit 0x1
     * rereads all three passwords, so a null model clears the fields.
     */
    public void setModel(@Nullable ChangePasswordActivityModel Model) {
        // Slot 0 matches case 0 in onFieldChange, so the new model's notifications route to
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its model variable changed.
        notifyPropertyChanged(BR.model);
        // Only schedules a pass; several setter calls made before it runs share one pass, because
        // their bits accumulate.
        super.requestRebind();
    }
    @Nullable
    public ChangePasswordActivityModel getModel() {
        return mModel;
    }

    /**
     * The activity itself is not observed; only its titleBackModel is, registered during
     * executeBindings.
     */
    public void setThat(@Nullable BaseActivity That) {
        this.mThat = That;
        synchronized(this) {
            // 0x4 falls only in mask 0x46, so a new activity rereads the title model but leaves
            // the password fields untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.that);
        super.requestRebind();
    }
    @Nullable
    public BaseActivity getThat() {
        return mThat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the framework that a bit was set and a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ChangePasswordActivityModel) object, fieldId);
            case 1 :
                return onChangeThatTitleBackModel((TitleBackModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property changed. Ids 18, 16 and 1 feed masks 0x49, 0x51 and 0x61,
     * which reread oldPwd, newPwd and againPwd.
     */
    private boolean onChangeModel(ChangePasswordActivityModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.oldPwd) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.newPwd) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.againPwd) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id is reported as unhandled and causes no pass.
        return false;
    }
    /**
     * Only a whole-object notification sets 0x2; a change reported under a single property id
     * returns false and causes no pass here.
     */
    private boolean onChangeThatTitleBackModel(TitleBackModel ThatTitleBackModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one model and one
        // activity even if a setter runs meanwhile.
        ChangePasswordActivityModel model = mModel;
        // Each value stays null unless its mask is hit, and the matching setText uses the same
        // mask. A field is therefore written only when its bit is set, and it gets null when the
        // model or its getter gives null.
        CharSequence modelOldPwd = null;
        BaseActivity that = mThat;
        com.galdalia.aedu.model.TitleBackModel thatTitleBackModel = null;
        CharSequence modelNewPwd = null;
        CharSequence modelAgainPwd = null;

        // 0x79 is the full-rebind, model and three password bits. For example, a newPwd change sets
        // only 0x10: 0x10 & 0x51 is nonzero, so only getNewPwd() is read and only editTextNewPwd is
        // rewritten.
        if ((dirtyFlags & 0x79L) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    modelNewPwd = model.getNewPwd();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    modelAgainPwd = model.getAgainPwd();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (model != null) {
                    modelOldPwd = model.getOldPwd();
                }
            }
        }
        // 0x46 covers a title model notification, a replaced activity and a full rebind.
        if ((dirtyFlags & 0x46L) != 0) {

            if (that != null) {
                thatTitleBackModel = that.titleBackModel;
            }
            // A new object assigned to that.titleBackModel is seen only on a pass with 0x2, 0x4 or
            // 0x40 set. Null empties slot 1.
            updateRegistration(1, thatTitleBackModel);
        }
        // Watchers and the click listener are installed only on a full rebind, never on ordinary
        // property changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached once; later passes keep this listener, which reads the current model on
            // each click.
            this.button3.setOnClickListener(mCallback9);
            // Each watcher fires its InverseBindingListener after every text change, and that
            // listener copies the text into the model.
            TextViewBindingAdapter.setTextWatcher(this.editTextAgainPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextAgainPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextNewPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextNewPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextOldPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextOldPwdandroidTextAttrChanged);
        }
        // setText skips text equal to what is shown, so echoing a value the watcher just wrote
        // does not reset the cursor or loop.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.editTextAgainPwd, modelAgainPwd);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.editTextNewPwd, modelNewPwd);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.editTextOldPwd, modelOldPwd);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Gets null when no activity is set, so the title bar then binds against no model.
            this.mboundView0.setThat(thatTitleBackModel);
        }
        // Runs on every pass, even with no local bits dirty, so the title bar's own pending
        // changes still apply.
        executeBindingsOn(mboundView0);
    }
    /**
     * Built in the constructor with source id 1; it forwards button3 clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Reads mModel at click time, so the click reaches whichever model is current then, not the
     * one present when the listener was attached.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.galdalia.aedu.model.ChangePasswordActivityModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // sourceId is ignored because mCallback9 is the only callback. Without a model the click does
        // nothing.
        if (modelJavaLangObjectNull) {
            // This is the model's own onChange method, not the InverseBindingListener onChange
            // above.
            model.onChange();
        }
    }
    /**
     * Delegates with the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class from its tagged root; with
        // attachToRoot true, the view is added to root.
        return (ActivityChangePasswordBinding)DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no layout params from one.
        return bind(inflater.inflate(R.layout.activity_change_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        // Uses the default component; view must be this layout's tagged root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view fails at once rather than binding
        // the wrong slots.
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            // Fails fast and reports the tag actually found, for example when a view from another
            // layout is passed in.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
}
