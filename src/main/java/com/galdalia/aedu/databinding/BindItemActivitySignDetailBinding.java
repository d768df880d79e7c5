/*
 * Binds one SignDetailActivityItemModel to a row rooted in a LinearLayout that holds an image and
 * four text views. The model's imageUrl goes to the image through BaseModel.loadImage, and its
 * text, signText, title and titleExperience go to the text views. A caller gets the binding from
 * inflate or bind, which check the layout and look up the views, then passes a model to setModel
 * or setVariable. Each change sets bits in mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears those bits and rewrites every view from the model
 * in one pass.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.galdalia.aedu.model.item.SignDetailActivityItemModel;

public class BindItemActivitySignDetailBinding extends ViewDataBinding {
    /**
     * Both tables are null, so there are no included layouts and every bound view is found by its
     * binding tag rather than by its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView image;
    /**
     * The root is private and is only touched in the constructor to clear its tag; executeBindings
     * never writes to it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView text;
    /**
     * Receives model.signText, not a property named after this view.
     */
    @NonNull
    public final TextView textViewIsSign;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleExperience;
    // variables
    @Nullable
    private SignDetailActivityItemModel mModel;

    public BindItemActivitySignDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observer slot in the base class, the one that setModel fills at
        // local id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the tree into a 6-slot array indexed by each view's binding tag: 0
        // root, 1 image, 2 sign text, 3 title, 4 title experience, 5 text. Each tag is then set to
        // null so the view no longer carries the lookup marker.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (TextView) bindings[5];
        this.text.setTag(null);
        this.textViewIsSign = (TextView) bindings[2];
        this.textViewIsSign.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.titleExperience = (TextView) bindings[4];
        this.titleExperience.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass writes
        // every view even before a model exists, leaving all texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits; 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock the setters use, so a flag set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted, and any other id returns false without touching the binding.
        // A value of the wrong type under BR.model fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((SignDetailActivityItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SignDetailActivityItemModel Model) {
        // Moves the observer from the previous model to this one at local id 0, so later
        // notifications reach onFieldChange; passing null just drops the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // ORs in flag 0 and keeps other pending bits. Listeners on this binding are then told
            // that model changed, and requestRebind schedules executeBindings instead of writing
            // the views now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public SignDetailActivityItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the model, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SignDetailActivityItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SignDetailActivityItemModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A notification naming
        // a single property returns false, so no rebind follows from it.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        java.lang.CharSequence modelTitleExperience = null;
        java.lang.CharSequence modelTitle = null;
        java.lang.CharSequence modelText = null;
        com.galdalia.aedu.model.item.SignDetailActivityItemModel model = mModel;
        java.lang.CharSequence modelSignText = null;

        // Either bit is enough: 0x1 after setModel or a model-wide change, 0x2 after
        // invalidateAll. For example, flags 0x2 give 0x2 & 0x3 = 2, which is not 0, so all five
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model every local stays null, so the image gets a null URL and all four
                // text views are set to null.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.titleExperience
                    modelTitleExperience = model.getTitleExperience();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.text
                    modelText = model.getText();
                    // read model.signText
                    modelSignText = model.getSignText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // There is no bit per property, so any change rewrites all five views.
            com.galdalia.aedu.model.BaseModel.loadImage(this.image, modelImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIsSign, modelSignText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleExperience, modelTitleExperience);
        }
    }

    @NonNull
    public static BindItemActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindItemActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step. With attachToRoot false, the parent only
        // supplies layout parameters.
        return DataBindingUtil.<BindItemActivitySignDetailBinding>inflate(inflater, R.layout.bind_item_activity_sign_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BindItemActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindItemActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated unattached and goes through bind, so the tag
        // check below applies.
        return bind(inflater.inflate(R.layout.bind_item_activity_sign_detail, null, false), bindingComponent);
    }
    @NonNull
    public static BindItemActivitySignDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindItemActivitySignDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. A view from another layout, or one with a
        // null tag, makes equals false and throws.
        if (!"layout/bind_item_activity_sign_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindItemActivitySignDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
