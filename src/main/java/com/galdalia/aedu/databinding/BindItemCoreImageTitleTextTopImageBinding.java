/*
 * Binds the top-image variant of the list-item layout to the same
 * BindItemCoreImageTitleTextRightImageModel type used by the right-image binding. Setting the
 * model registers it for notifications and marks it dirty. A later pass of executeBindings reads
 * all six model values and writes them to the badge, image, text and title views together.
 * mDirtyFlags, kept under the object lock, uses bit 1 for model changes and bit 2 for
 * invalidateAll. Static factories inflate the layout or wrap an already inflated view after
 * checking its root tag.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.galdalia.aedu.model.BaseModel;
import com.galdalia.aedu.model.item.BindItemCoreImageTitleTextRightImageModel;
import com.galdalia.libas.utils.views.BadgeView;

public class BindItemCoreImageTitleTextTopImageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final BadgeView badgeView;
    public final ImageView image;
    /**
     * imageView5 and titleExperience are found by id via sViewsWithIds (slots 6 and 7). They keep
     * their tags and get no values from executeBindings.
     */
    public final ImageView imageView5;
    private BindItemCoreImageTitleTextRightImageModel mModel;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout layoutRoot;
    public final TextView text;
    public final TextView textViewIsSign;
    public final TextView title;
    public final TextView titleExperience;

    public BindItemCoreImageTitleTextTopImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills eight slots. The root is slot 0, and tagged views take slots 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.badgeView = (BadgeView)bindings[5];
        // The binding tag is no longer needed once the view is stored, so it is cleared. Views
        // located only by id are skipped.
        this.badgeView.setTag((Object)null);
        this.image = (ImageView)bindings[1];
        this.image.setTag((Object)null);
        this.imageView5 = (ImageView)bindings[6];
        this.layoutRoot = (LinearLayout)bindings[0];
        this.layoutRoot.setTag((Object)null);
        this.text = (TextView)bindings[4];
        this.text.setTag((Object)null);
        this.textViewIsSign = (TextView)bindings[2];
        this.textViewIsSign.setTag((Object)null);
        this.title = (TextView)bindings[3];
        this.title.setTag((Object)null);
        this.titleExperience = (TextView)bindings[7];
        this.setRootTag(root);
        // Guarantees an initial full bind, since bit 2 passes the mask used in executeBindings.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 replaces whatever was pending, and it alone is enough to rewrite every bound
            // view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // The cast throws ClassCastException if a caller passes another type under the model
            // id. Other variable ids are reported as not set.
            this.setModel((BindItemCoreImageTitleTextRightImageModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable BindItemCoreImageTitleTextRightImageModel Model) {
        // Uses local field slot 0, the only case onFieldChange handles, so notifications from this
        // model route to onChangeModel.
        this.updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.model);
        // Asks the framework to run executeBindings later rather than updating views inside this
        // call.
        super.requestRebind();
    }

    @Nullable
    public BindItemCoreImageTitleTextRightImageModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeModel;
        switch(localFieldId) {
            case 0:
                // Any slot other than 0 returns false, meaning no rebind is needed.
                onChangeModel = this.onChangeModel((BindItemCoreImageTitleTextRightImageModel)object, fieldId);
                break;
            default:
                onChangeModel = false;
        }

        return onChangeModel;
    }

    private boolean onChangeModel(BindItemCoreImageTitleTextRightImageModel Model, int fieldId) {
        boolean result = false;
        // Reacts only to BR._all. Notifications for individual properties return false and leave
        // the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            result = true;
        }

        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Swapping the flags out under the lock lets new changes accumulate for the next pass
            // while this one runs.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer modelResId = null;
        CharSequence modelRight = null;
        String modelImageUrl = null;
        CharSequence modelTitle = null;
        CharSequence modelText = null;
        BindItemCoreImageTitleTextRightImageModel model = this.mModel;
        CharSequence modelShowTagText = null;
        // Example: invalidateAll leaves flags at 2, and 3 & 2 is nonzero. The getters run only if
        // a model is present, and otherwise every value stays null.
        if ((3L & dirtyFlags) != 0L && model != null) {
            modelResId = model.getResId();
            modelRight = model.getRight();
            modelImageUrl = model.getImageUrl();
            modelTitle = model.getTitle();
            modelText = model.getText();
            modelShowTagText = model.getShowTagText();
        }

        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.badgeView, modelShowTagText);
            // Image URL first, then resource id, both on the same ImageView. Null handling is left
            // to BaseModel.loadImage.
            BaseModel.loadImage(this.image, modelImageUrl);
            BaseModel.loadImage(this.image, modelResId);
            TextViewBindingAdapter.setText(this.text, modelText);
            TextViewBindingAdapter.setText(this.textViewIsSign, modelRight);
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }

    }

    @NonNull
    public static BindItemCoreImageTitleTextTopImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemCoreImageTitleTextTopImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil maps this layout id to this binding class.
        return (BindItemCoreImageTitleTextTopImageBinding)DataBindingUtil.inflate(inflater, R.layout.bind_item_core_image_title_text_top_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BindItemCoreImageTitleTextTopImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemCoreImageTitleTextTopImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach, then reuses bind so the tag check applies here too.
        return bind(inflater.inflate(R.layout.bind_item_core_image_title_text_top_image, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static BindItemCoreImageTitleTextTopImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindItemCoreImageTitleTextTopImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout's string exactly. Otherwise a RuntimeException naming the
        // actual tag is thrown and no binding is made.
        if (!"layout/bind_item_core_image_title_text_top_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new BindItemCoreImageTitleTextTopImageBinding(bindingComponent, view);
        }
    }

    static {
        // Slots 6 and 7 extend past the root and tagged views in slots 0 to 5, which is why the
        // constructor asks for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 6);
        sViewsWithIds.put(R.id.title_experience, 7);
    }
}
