/*
 * Binds the activity_classroom_detail layout to a ClassroomDetailModel and a BaseActivity. It
 * pushes the model's image URL, title and name into an ImageView and two TextViews, and writes
 * edited text back into the model's title and name. Setters and observable change callbacks record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose masks match. The activity's
 * titleBackModel is forwarded into the included title-back binding, which is invalidated and
 * executed along with this one.
 */
package com.galdalia.aedu.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.ClassroomDetailModel;
import com.galdalia.aedu.model.TitleBackModel;
import com.galdalia.aedu.view.base.BaseActivity;

public class ActivityClassroomDetailBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the include_title_back layout, stored at bindings
        // index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_back"},
            new int[] {4},
            new int[] {R.layout.include_title_back});
        // Views that carry only an id, with no binding expression, are mapped to array slots 5 to
        // 7 so mapBindings can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_sthdent, 5);
        sViewsWithIds.put(R.id.ll_list, 6);
        sViewsWithIds.put(R.id.listview, 7);
    }
    // views
    @NonNull
    public final ImageView imageViewImg;
    @NonNull
    public final ListView listview;
    @NonNull
    public final LinearLayout llList;
    // included layout and variables
    @Nullable
    private final com.galdalia.aedu.databinding.IncludeTitleBackBinding includeTitleBack;
    /**
     * Observed under local field id 0; its notifications reach onChangeModel through
     * onFieldChange.
     */
    private ClassroomDetailModel mModel;
    /**
     * Kept as a plain reference; only its titleBackModel is observed, under local field id 1.
     */
    private BaseActivity mThat;
    // Inverse Binding Event Handlers
    private InverseBindingListener classesNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getTitle()
            //         is model.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textViewClassesName);
            // localize variables for thread safety
            // model
            final ClassroomDetailModel model = ActivityClassroomDetailBinding.this.mModel;
            // model != null
            final boolean modelJavaLangObjectNull = (model) != (null);
            // model.setTitle((java.lang.String) callbackArg_0)
            if (modelJavaLangObjectNull) {
                // Skipped when no model is set, so an edit made before setModel changes only the
                // view.
                model.setTitle(callbackArg_0);
            }
        }
    };
    /**
     * Same as classesNameTextListener, but for the teacher-name TextView, writing through
     * model.setName.
     */
    private InverseBindingListener teacherNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getName()
            //         is model.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textViewTeacherName);
            // localize variables for thread safety
            // model
            final ClassroomDetailModel model = ActivityClassroomDetailBinding.this.mModel;
            // model != null
            final boolean modelJavaLangObjectNull = (model) != (null);
            // model.setName((java.lang.String) callbackArg_0)
            if (modelJavaLangObjectNull) {
                model.setName(callbackArg_0);
            }
        }
    };
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textViewClassesName;
    @NonNull
    public final TextView textViewSthdent;
    @NonNull
    public final TextView textViewTeacherName;
    // Dirty Flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 2 passed to the superclass is the number of local field ids: 0 for the model, 1 for the
     * title-back model. mapBindings fills an 8-slot array: 0 is the root, 1 to 3 are views with
     * binding expressions, 4 is the include, and 5 to 7 are the id-only views.
     */
    public ActivityClassroomDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageViewImg = (ImageView) bindings[1];
        // Views bound by expressions have their layout tags reset to null once found; the id-only
        // views at slots 5 to 7 are left as they are.
        this.imageViewImg.setTag(null);
        this.listview = (ListView) bindings[7];
        this.llList = (LinearLayout) bindings[6];
        this.includeTitleBack = (com.galdalia.aedu.databinding.IncludeTitleBackBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includeTitleBack);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.textViewClassesName = (TextView) bindings[2];
        this.textViewClassesName.setTag(null);
        this.textViewSthdent = (TextView) bindings[5];
        this.textViewTeacherName = (TextView) bindings[3];
        this.textViewTeacherName.setTag(null);
        setRootTag(root);
        // Marks everything for a first full pass; this also installs the text watchers, since that
        // only happens on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits used: 0x1 means the model was replaced or fully changed, 0x2 the title-back
                // model changed, 0x4 the activity was replaced, 0x8 the model title, 0x10 the
                // model name, and 0x20 a full refresh. Every mask in executeBindings includes
                // 0x20, so this single bit refreshes all views.
                mDirtyFlags = 0x20L;
        }
        // The included binding is refreshed in step, so a full invalidation also reaches the title
        // bar.
        includeTitleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, even when this binding's own flags are clear.
        if (includeTitleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        if (BR.model == variableId) {
            setModel((ClassroomDetailModel) variable);
        }
        else if (BR.that == variableId) {
            setThat((BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ClassroomDetailModel Model) {
        // Moves the observer for local field 0 onto the new model before storing it, so later
        // property changes on it come through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in the masks for image, title and name, so all three are re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public ClassroomDetailModel getModel() {
        return mModel;
    }

    public void setThat(@Nullable BaseActivity That) {
        this.mThat = That;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0x26, so a new activity refreshes the title-back
            // include and nothing else.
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
        // Local field 0 is the model and 1 is the activity's titleBackModel; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ClassroomDetailModel) object, fieldId);
            case 1 :
                return onChangeThatTitleBackModel((TitleBackModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ClassroomDetailModel Model, int fieldId) {
        // A change to the whole model sets 0x1 and refreshes every model-driven view, while title
        // and name changes set narrower bits. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThatTitleBackModel(TitleBackModel ThatTitleBackModel, int fieldId) {
        // Only whole-object notifications from the title-back model are acted on; a named property
        // returns false and sets no bit.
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
        // Snapshots and clears the flags under the lock, so changes arriving while the views
        // update set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        java.lang.CharSequence modelTitle = null;
        ClassroomDetailModel model = mModel;
        com.galdalia.aedu.model.TitleBackModel thatTitleBackModel = null;
        java.lang.CharSequence modelName = null;
        com.galdalia.aedu.view.base.BaseActivity that = mThat;

        // 0x39 is the union of the model, title, name and full-refresh bits. Example: a title
        // change alone sets 0x8. Since 0x8 & 0x29 is nonzero, the title is read and set, while 0x8
        // & 0x21 and 0x8 & 0x31 are zero, so the image and name are neither read nor touched.
        if ((dirtyFlags & 0x39L) != 0) {

                if ((dirtyFlags & 0x21L) != 0) {
                        // With no model the value stays null, and that null is still applied below
                        // under the same mask.
                        if (model != null) {
                            // read model.imageUrl
                            modelImageUrl = model.getImageUrl();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (model != null) {
                            // read model.title
                            modelTitle = model.getTitle();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (model != null) {
                            // read model.name
                            modelName = model.getName();
                        }
                }
        }

        // Mask 0x26 covers a new activity, a change on its title-back model, and a full refresh.
        if ((dirtyFlags & 0x26L) != 0) {

                if (that != null) {
                    // read that.titleBackModel
                    thatTitleBackModel = that.titleBackModel;
                }
            // Re-points local field 1 at the current title-back model, so its changes reach
            // onChangeThatTitleBackModel.
            updateRegistration(1, thatTitleBackModel);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The image is reloaded only for a new or fully changed model or a full refresh; title
            // and name edits leave it alone.
            com.galdalia.aedu.model.BaseModel.loadImage(this.imageViewImg, modelImageUrl);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.includeTitleBack.setThat(thatTitleBackModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassesName, modelTitle);
        }
        // Watchers are attached only on a full refresh (0x20), so they are set once rather than
        // each time the text changes.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewClassesName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, classesNameTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewTeacherName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, teacherNameTextListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTeacherName, modelName);
        }
        // Runs the include's pending bindings after its variable has been set above.
        executeBindingsOn(includeTitleBack);
    }
    @NonNull
    public static ActivityClassroomDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassroomDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityClassroomDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_classroom_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClassroomDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassroomDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and bound directly through bind.
        return bind(inflater.inflate(R.layout.activity_classroom_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityClassroomDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassroomDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from; any other view, or one without that
        // tag, is rejected with a RuntimeException.
        if (!"layout/activity_classroom_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClassroomDetailBinding(bindingComponent, view);
    }
}
