/*
 * Binds the admin-user screen layout to an AdminUserActivityModel and a BaseActivity. The
 * constructor maps the inflated views. setModel, setThat and observed property changes then set
 * bits in mDirtyFlags, and executeBindings consumes those bits: it pushes the model's name, id and
 * image URL into the views and hands the activity's titleBackModel to the included title-bar
 * binding. Edits in textView5 and textView6 are written back through model.setName and
 * model.setId. Clicks on the quit button and the photo reach model.onQuit and model.onImage
 * through _internalCallbackOnClick. Every read and write of mDirtyFlags happens under
 * synchronized(this), so bits set between rebinds are collected and cleared as one batch.
 */
package com.galdalia.aedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityAdminUserBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 7 slots, matching the 7 entries mapBindings fills; the include declared on
        // the root (index 0) places the include_title_back binding in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_back"},
            new int[] {5},
            new int[] {com.galdalia.aedu.R.layout.include_title_back});
        // listView_list has no binding expression, so it is registered here only so mapBindings
        // puts it in slot 6 for the public listViewList field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdalia.aedu.R.id.listView_list, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button buttonQuit;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageViewPhoto;
    @android.support.annotation.NonNull
    public final android.widget.ListView listViewList;
    @android.support.annotation.Nullable
    private final com.galdalia.aedu.databinding.IncludeTitleBackBinding mIncludeTitleBack;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootView;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView5;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView6;
    // variables
    @android.support.annotation.Nullable
    private com.galdalia.aedu.model.AdminUserActivityModel mModel;
    @android.support.annotation.Nullable
    private com.galdalia.aedu.view.base.BaseActivity mThat;
    // OnClickListener
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback30;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener textView5TextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the current text of textView5 and stores it as model.name. This is the reverse
        // half of the two-way text binding installed in executeBindings.
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is model.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textView5);
            // localize variables for thread safety
            // model
            com.galdalia.aedu.model.AdminUserActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            // When no model has been set, the edited text is dropped rather than stored anywhere.
            if (modelJavaLangObjectNull) {
                model.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same reverse path as the listener above, but for textView6 and model.id.
     */
    private android.databinding.InverseBindingListener textView6TextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.id
            //         is model.setId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textView6);
            // localize variables for thread safety
            // model
            com.galdalia.aedu.model.AdminUserActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set; the flag mapping at the end of the class gives each bit's
     * meaning. The constructor's invalidateAll replaces this with 0x40 before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdminUserBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 is the number of observable slots used with updateRegistration and onFieldChange:
        // local id 0 for the model and local id 1 for that.titleBackModel.
        super(bindingComponent, root, 2);
        // Fills the slots: 0 is the root, 1 to 4 are the tagged button, image and two text views,
        // 5 is the included binding and 6 is the list view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttonQuit = (android.widget.Button) bindings[1];
        // Clears the layout's binding tag on each bound view once it has been captured in its
        // field.
        this.buttonQuit.setTag(null);
        this.imageViewPhoto = (android.widget.ImageView) bindings[2];
        this.imageViewPhoto.setTag(null);
        this.listViewList = (android.widget.ListView) bindings[6];
        this.mIncludeTitleBack = (com.galdalia.aedu.databinding.IncludeTitleBackBinding) bindings[5];
        // Registers the title-bar binding as a child so its rebinds are driven from this binding.
        setContainedBinding(this.mIncludeTitleBack);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[3];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[4];
        this.textView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; listeners and initial text are applied only when that
        // bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask tested in executeBindings, so a full invalidation
                // refreshes every view and reinstalls the listeners.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its own state is redrawn as well, not only
        // the model it receives.
        mIncludeTitleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any dirty bit is set here or in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeTitleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        // variable ids: 14 = model, 27 = that
        if (com.galdalia.aedu.BR.model == variableId) {
            setModel((com.galdalia.aedu.model.AdminUserActivityModel) variable);
        }
        else if (com.galdalia.aedu.BR.that == variableId) {
            setThat((com.galdalia.aedu.view.base.BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@android.support.annotation.Nullable com.galdalia.aedu.model.AdminUserActivityModel Model) {
        // Observes the new model under local id 0 so that its property notifications arrive in
        // onFieldChange case 0; any previously observed model is released first.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of masks 0x61, 0x49 and 0x51, so replacing the model refreshes the
            // name, id and image together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdalia.aedu.BR.model);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.galdalia.aedu.model.AdminUserActivityModel getModel() {
        return mModel;
    }
    public void setThat(@android.support.annotation.Nullable com.galdalia.aedu.view.base.BaseActivity That) {
        // The activity itself is not observed; only its titleBackModel is registered, and that
        // happens during executeBindings.
        this.mThat = That;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galdalia.aedu.BR.that);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.galdalia.aedu.view.base.BaseActivity getThat() {
        return mThat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property notification by the local id it was registered under: 0 is the model,
        // 1 is the title model.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdalia.aedu.model.AdminUserActivityModel) object, fieldId);
            case 1 :
                return onChangeThatTitleBackModel((com.galdalia.aedu.model.TitleBackModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property sets only its own bit; a return of true tells the base class to
     * schedule a rebind.
     */
    private boolean onChangeModel(com.galdalia.aedu.model.AdminUserActivityModel Model, int fieldId) {
        // whole model
        if (fieldId == com.galdalia.aedu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.imageUrl
        else         if (fieldId == com.galdalia.aedu.BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.name
        else         if (fieldId == com.galdalia.aedu.BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.id
        else         if (fieldId == com.galdalia.aedu.BR.id) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) on the title model cause a rebind; individual
     * property notifications return false.
     */
    private boolean onChangeThatTitleBackModel(com.galdalia.aedu.model.TitleBackModel ThatTitleBackModel, int fieldId) {
        if (fieldId == com.galdalia.aedu.BR._all) {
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
        // Flags are copied and cleared under the lock, so changes that arrive while this pass runs
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelId = null;
        java.lang.String modelImageUrl = null;
        com.galdalia.aedu.model.AdminUserActivityModel model = mModel;
        com.galdalia.aedu.model.TitleBackModel thatTitleBackModel = null;
        java.lang.CharSequence modelName = null;
        com.galdalia.aedu.view.base.BaseActivity that = mThat;

        // 0x79 is 0x40, 0x20, 0x10, 0x8 and 0x1 combined, meaning any reason to re-read model
        // values.
        if ((dirtyFlags & 0x79L) != 0) {
            // 0x61 is full rebind (0x40), id changed (0x20) or model replaced (0x1). With no
            // model, modelId stays null and textView6 is set to null text.
            if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.id
                    modelId = model.getId();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
            }
        }
        // 0x46 is full rebind, activity replaced (0x4) or title model changed (0x2).
        if ((dirtyFlags & 0x46L) != 0) {
            if (that != null) {
                // read that.titleBackModel
                thatTitleBackModel = that.titleBackModel;
            }
            // Re-observes the current title model under local id 1; when it is null, the previous
            // registration is dropped.
            updateRegistration(1, thatTitleBackModel);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are installed only on a full rebind. They read mModel when they fire, so a
            // later model swap needs no reinstall.
            this.buttonQuit.setOnClickListener(mCallback30);
            this.imageViewPhoto.setOnClickListener(mCallback31);
            // The last argument feeds each text change back through textView5TextAttrChanged into
            // model.name.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textView5TextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textView6TextAttrChanged);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Called with a null URL when there is no model, so the image is reset together with
            // the text views.
            com.galdalia.aedu.model.BaseModel.loadImage(this.imageViewPhoto, modelImageUrl);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Passes the title model down; the included binding applies it during the
            // executeBindingsOn call below.
            this.mIncludeTitleBack.setThat(thatTitleBackModel);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, modelName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, modelId);
        }
        // Runs the included binding's pending work in this same pass, after its input has been
        // updated.
        executeBindingsOn(mIncludeTitleBack);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match the ones given to mCallback30 and mCallback31 in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.galdalia.aedu.model.AdminUserActivityModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                // The model is read into a local once, so the check and the call use the same
                // reference; clicks before a model is set do nothing.
                if (modelJavaLangObjectNull) {
                    model.onQuit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.galdalia.aedu.model.AdminUserActivityModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onImage();
                }
                break;
            }
        }
    }
    // statics methods
    @android.support.annotation.NonNull
    public static com.galdalia.aedu.databinding.ActivityAdminUserBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil; the overload below does the
        // inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.galdalia.aedu.databinding.ActivityAdminUserBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.galdalia.aedu.databinding.ActivityAdminUserBinding)android.databinding.DataBindingUtil.<com.galdalia.aedu.databinding.ActivityAdminUserBinding>inflate(inflater, com.galdalia.aedu.R.layout.activity_admin_user, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.galdalia.aedu.databinding.ActivityAdminUserBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.galdalia.aedu.databinding.ActivityAdminUserBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then verifies and binds the root through bind.
        return bind(inflater.inflate(com.galdalia.aedu.R.layout.activity_admin_user, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static com.galdalia.aedu.databinding.ActivityAdminUserBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static com.galdalia.aedu.databinding.ActivityAdminUserBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of activity_admin_user carries this tag; any other view is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_admin_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.galdalia.aedu.databinding.ActivityAdminUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): that.titleBackModel
        flag 2 (0x4L): that
        flag 3 (0x8L): model.imageUrl
        flag 4 (0x10L): model.name
        flag 5 (0x20L): model.id
        flag 6 (0x40L): null
    flag mapping end*/
}
