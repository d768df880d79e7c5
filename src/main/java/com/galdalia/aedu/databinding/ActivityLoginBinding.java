/*
 * Ties the login layout to a UserModel and exposes the radio views to the activity. Setters and
 * model notifications OR bits into mDirtyFlags and ask for a rebind. executeBindings reads
 * username and password together whenever any bit is set and writes both fields. On the first full
 * pass it also attaches the text watchers and the click listener on the slot-3 text. Edits return
 * through the two InverseBindingListeners into the model's setters, and clicks reach
 * _internalCallbackOnClick through mCallback10.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.UserModel;
import com.galdalia.aedu.view.base.BaseActivity;

/**
 * Binds the login layout. Username and password sync both ways with the model, and the
 * forget-password text calls model.onForget(). The radio group and the login button are wired by
 * the activity.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 come from binding_N tags; the radio views are found by id alone.
        sViewsWithIds = new SparseIntArray();
        // The radio group fills slot 4 and its two buttons fill slots 5 and 6; they are exposed as
        // fields but bound to nothing.
        sViewsWithIds.put(R.id.radio_type, 4);
        sViewsWithIds.put(R.id.radioButton_teacher, 5);
        sViewsWithIds.put(R.id.radioButton_student, 6);
    }
    @NonNull
    public final EditText editTextPassword;
    @NonNull
    public final EditText editTextUsername;
    /**
     * Private because only this binding touches it, to attach the click listener that calls
     * onForget.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RadioButton radioButtonStudent;
    @NonNull
    public final RadioButton radioButtonTeacher;
    @NonNull
    public final RadioGroup radioType;
    @NonNull
    public final LinearLayout rootView;
    // variables
    @Nullable
    private UserModel mModel;
    /**
     * Set by BaseActionActivity.bind through reflection (by this exact name) and by setVariable(BR.that).
     * No expression reads it.
     */
    @Nullable
    private BaseActivity mThat;
    /**
     * Runs on every edit of the username field. With no model set, the typed text goes nowhere.
     */
    private InverseBindingListener editTextUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextUsername text -> model.username
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextUsername);
            // localize variables for thread safety
            UserModel model = mModel;
            // Reads mModel once, so the null check and the setter use the same model even if
            // setModel runs meanwhile.
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setUsername(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the username listener, writing the password text through setPassword.
     */
    private InverseBindingListener editTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editTextPassword text -> model.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextPassword);
            // localize variables for thread safety
            UserModel model = mModel;
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * Bits: 0x1 is model replaced or all its properties changed, 0x2 is a full rebind. The model's
     * getters are not @Bindable, so there are no per-property bits.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * Reached from bind once the root's layout tag has been checked, so bindings has the shape
     * cast below.
     */
    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: 0 is the model.
        super(bindingComponent, root, 1);
        // Seven slots: 0 the root, 1 username, 2 password, 3 the forget text, 4 the radio group,
        // 5 the teacher button and 6 the student button.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.editTextPassword = (EditText) bindings[2];
        // Clears the marker tag that mapBindings used to locate this view.
        this.editTextPassword.setTag(null);
        this.editTextUsername = (EditText) bindings[1];
        this.editTextUsername.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Radio views keep their tags, since they were found by id and not by a binding tag.
        this.radioButtonStudent = (RadioButton) bindings[6];
        this.radioButtonTeacher = (RadioButton) bindings[5];
        this.radioType = (RadioGroup) bindings[4];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Runs last, after mCallback10 exists, because the first pass attaches it to mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside both masks executeBindings tests (0x3 and 0x2), so the first pass
            // installs the listeners and also reads the model. There is no include here to reset.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, only local bits count as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casts without checking, so a value of the wrong type for this id throws
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((UserModel) variable);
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
     * rereads username and password.
     */
    public void setModel(@Nullable UserModel Model) {
        // Slot 0 matches case 0 in onFieldChange, so the new model's notifications route to
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its model variable changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public UserModel getModel() {
        return mModel;
    }

    /**
     * Also skips notifyPropertyChanged, so observers of this binding are not told that the
     * activity changed.
     */
    public void setThat(@Nullable BaseActivity That) {
        // Stores the activity only: no dirty bit, no rebind.
        this.mThat = That;
    }
    @Nullable
    public BaseActivity getThat() {
        return mThat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; other slots report no change and cause no pass.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((UserModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(UserModel Model, int fieldId) {
        // Only a whole-object notification counts. A change reported under a single property id
        // returns false, so the fields keep their text until setModel runs or a BR._all
        // notification arrives.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // Copied to a local once so the whole pass works from one model.
        UserModel model = mModel;
        String modelUsername = null;
        String modelPassword = null;

        // Both getters share the 0x3 mask, so any model change rereads username and password
        // together. With no model, both stay null and both fields are cleared below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.username
                modelUsername = model.getUsername();
                // read model.password
                modelPassword = model.getPassword();
            }
        }
        // Watchers and the click listener are installed only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextUsername, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextUsernameandroidTextAttrChanged);
            // The forget text gets its listener only here; later passes keep it, and the listener
            // reads the current model on each click.
            this.mboundView3.setOnClickListener(mCallback10);
        }
        // setText skips text equal to what is shown, so echoing a value the watcher just wrote
        // does not reset the cursor or loop.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.editTextPassword, modelPassword);
            // For example, a model whose getPassword() returns null leaves editTextPassword empty.
            TextViewBindingAdapter.setText(this.editTextUsername, modelUsername);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UserModel model = mModel;
        // mModel is read at click time, so the click reaches whichever model is current then.
        boolean modelJavaLangObjectNull = (model) != (null);
        // sourceId is ignored because mCallback10 is the only callback. Without a model the click
        // does nothing.
        if (modelJavaLangObjectNull) {
            // This is the model's own onForget; no view state is passed to it.
            model.onForget();
        }
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build this class from its tagged root.
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root comes back detached for the caller to add.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag, so any other view fails here before a slot is
        // cast.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
