/*
 * Binds the user activity layout to a UserActivityModel and a BaseActivity. The layout holds a
 * quit button, a photo ImageView, two TextViews, a ListView and an included title-back layout.
 * Model property notifications arrive through onFieldChange as per-property dirty bits.
 * executeBindings uses masks over those bits to push only the affected name, id or image URL into
 * the views, and to pass the activity's title model to the included binding. Text edits flow back
 * to the model through two InverseBindingListeners. Clicks on the button and photo reach the
 * model's onQuit and onImage through _internalCallbackOnClick.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.BaseModel;
import com.galdalia.aedu.model.TitleBackModel;
import com.galdalia.aedu.model.UserActivityModel;
import com.galdalia.aedu.view.base.BaseActivity;

/**
 * Implementing Listener lets each OnClickListener wrapper call back into this binding with its own
 * source id.
 */
public class ActivityUserBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonQuit;
    @NonNull
    public final ImageView imageViewPhoto;
    @NonNull
    public final ListView listViewList;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @Nullable
    private final IncludeTitleBackBinding titleBackBinding;
    /**
     * Source id 1; a click on buttonQuit goes to model.onQuit.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Source id 2; a click on imageViewPhoto goes to model.onImage.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private UserActivityModel mModel;
    @Nullable
    private BaseActivity mThat;
    private InverseBindingListener textView5TextAttrChanged;
    private InverseBindingListener textView6TextAttrChanged;
    /**
     * Bits: 1 is model replaced or _all, 2 is title model _all, 4 is that replaced, 8 is imageUrl,
     * 16 is name, 32 is id, 64 is full invalidation.
     */
    private long mDirtyFlags;

    static {
        // Seven slots: 0 root, 1 button, 2 image, 3 and 4 the text views, 5 the included binding,
        // 6 the list view, which is the only one looked up by id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"include_title_back"}, new int[]{5}, new int[]{R.layout.include_title_back});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.listView_list, 6);
    }

    public ActivityUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // two-way binding: name text back into the model
        this.textView5TextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Reads the current text as a String; while no model is set the edit is not stored
                // anywhere.
                String text = TextViewBindingAdapter.getTextString(ActivityUserBinding.this.textView5);
                UserActivityModel model = ActivityUserBinding.this.mModel;
                boolean modelNotNull = model != null;
                if (modelNotNull) {
                    model.setName(text);
                }
            }
        };
        // two-way binding: id text back into the model
        this.textView6TextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Same as above for the id field, writing through setId.
                String text = TextViewBindingAdapter.getTextString(ActivityUserBinding.this.textView6);
                UserActivityModel model = ActivityUserBinding.this.mModel;
                boolean modelNotNull = model != null;
                if (modelNotNull) {
                    model.setId(text);
                }
            }
        };
        this.mDirtyFlags = -1;
        // Views at slots 1 to 4 are located by the layout's binding tags, which are then cleared
        // with setTag(null).
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttonQuit = (Button) bindings[1];
        this.buttonQuit.setTag(null);
        this.imageViewPhoto = (ImageView) bindings[2];
        this.imageViewPhoto.setTag(null);
        this.listViewList = (ListView) bindings[6];
        this.titleBackBinding = (IncludeTitleBackBinding) bindings[5];
        this.setContainedBinding(this.titleBackBinding);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.textView5 = (TextView) bindings[3];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[4];
        this.textView6.setTag(null);
        this.setRootTag(root);
        // The ids 1 and 2 are what _internalCallbackOnClick switches on.
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings (121, 97, 73, 81, 70, 64) includes 64, so this single
            // bit makes the next pass set every view, attach listeners and fetch the title model.
            this.mDirtyFlags = 64;
        }

        this.titleBackBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.titleBackBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            this.setModel(((UserActivityModel) variable));
        } else if (BR.that == variableId) {
            this.setThat(((BaseActivity) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable UserActivityModel model) {
        // Slot 0 now listens to the new model and drops any previous one, so its property
        // notifications reach onChangeModel.
        this.updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            // Bit 1 is in the id, image and name masks (97, 73, 81), so replacing the model
            // refreshes all three views.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public UserActivityModel getModel() {
        return this.mModel;
    }

    public void setThat(@Nullable BaseActivity that) {
        this.mThat = that;
        synchronized (this) {
            // Bit 4 appears only in mask 70, so only the title model is refetched.
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(BR.that);
        super.requestRebind();
    }

    @Nullable
    public BaseActivity getThat() {
        return this.mThat;
    }

    /**
     * Slot 0 is the model and slot 1 is the title model; unknown slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                changed = this.onChangeModel(((UserActivityModel) object), fieldId);
                break;
            }
            case 1: {
                changed = this.onChangeThatTitleBackModel(((TitleBackModel) object), fieldId);
                break;
            }
        }

        return changed;
    }

    /**
     * Maps property ids to bits: _all to 1, imageUrl to 8, name to 16, id to 32, and any other id
     * returns false. For example, a BR.name notification sets 16; 16 & 81 is nonzero while 16 & 97
     * and 16 & 73 are zero, so only textView5 is rewritten.
     */
    private boolean onChangeModel(UserActivityModel model, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            if (fieldId != BR.imageUrl) {
                if (fieldId != BR.name) {
                    if (fieldId != BR.id) {
                        changed = false;
                    } else {
                        synchronized (this) {
                            this.mDirtyFlags |= 32;
                        }
                    }
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                }
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
            }
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        }

        return changed;
    }

    private boolean onChangeThatTitleBackModel(TitleBackModel thatTitleBackModel, int fieldId) {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        CharSequence modelName;
        String modelImageUrl;
        CharSequence modelId;
        TitleBackModel thatTitleBackModel;
        // Snapshot and clear under the lock, so changes that arrive during this pass stay pending
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        modelId = null;
        modelImageUrl = null;
        UserActivityModel model = this.mModel;
        thatTitleBackModel = null;
        modelName = null;
        BaseActivity that = this.mThat;
        // 121 is the union of the three model masks (97, 73, 81), so no getter runs when nothing
        // model-related is dirty.
        if ((dirtyFlags & 121) != 0) {
            // Each getter runs only if its own mask is hit and a model exists; otherwise the value
            // stays null and the view is given null.
            if (((dirtyFlags & 97)) != 0 && model != null) {
                modelId = model.getId();
            }

            if (((dirtyFlags & 73)) != 0 && model != null) {
                modelImageUrl = model.getImageUrl();
            }

            if (((dirtyFlags & 81)) != 0 && model != null) {
                modelName = model.getName();
            }
        }

        // 70 is 64, 4 and 2: full invalidation, `that` replaced, or the title model changed; a
        // null `that` registers and passes null.
        if ((dirtyFlags & 70) != 0) {
            TitleBackModel registered = thatTitleBackModel;
            if (that != null) {
                registered = that.titleBackModel;
            }

            this.updateRegistration(1, registered);
            thatTitleBackModel = registered;
        }

        // listeners are only attached on the first full binding
        if ((dirtyFlags & 64) != 0) {
            this.buttonQuit.setOnClickListener(this.mCallback2);
            this.imageViewPhoto.setOnClickListener(this.mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.textView5, null, null, null, this.textView5TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textView6, null, null, null, this.textView6TextAttrChanged);
        }

        if (((dirtyFlags & 73)) != 0) {
            // Receives null when the model is null.
            BaseModel.loadImage(this.imageViewPhoto, modelImageUrl);
        }

        if (((dirtyFlags & 70)) != 0) {
            // Done before executeBindingsOn so the included binding renders the new title model in
            // this pass.
            this.titleBackBinding.setThat(thatTitleBackModel);
        }

        if (((dirtyFlags & 81)) != 0) {
            TextViewBindingAdapter.setText(this.textView5, modelName);
        }

        if (((dirtyFlags & 97)) != 0) {
            TextViewBindingAdapter.setText(this.textView6, modelId);
        }

        // Runs the included binding's pending work last, after its variable has been set above.
        this.executeBindingsOn(this.titleBackBinding);
    }

    /**
     * sourceId comes from the OnClickListener constructor (1 for quit, 2 for the photo); any click
     * while no model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        UserActivityModel model;
        switch (sourceId) {
            case 1: {
                model = this.mModel;
                if (model != null) {
                    model.onQuit();
                }

                break;
            }
            case 2: {
                model = this.mModel;
                if (model != null) {
                    model.onImage();
                }

                break;
            }
        }
    }

    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityUserBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityUserBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityUserBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is still checked.
        return ActivityUserBinding.bind(inflater.inflate(R.layout.activity_user, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserBinding bind(@NonNull View view) {
        return ActivityUserBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; a view from any other layout fails with a
        // RuntimeException.
        if (!"layout/activity_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityUserBinding(bindingComponent, view);
    }
}
