/*
 * Binds one SignDetailActivityItemModel to an item layout made of a LinearLayout root, an image
 * and four text views. Pending work is kept as bits in mDirtyFlags: setModel sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under the instance lock and,
 * if either was set, copies the model's image URL and four texts into the views. The model is
 * observed in slot 0, so a whole-object change notice from it sets 0x1 again. The static inflate
 * and bind methods build the binding from the layout resource or from an already inflated view.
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

import com.galdalia.aedu.model.item.SignDetailActivityItemModel;

public class BindItemActivityClassroomDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private SignDetailActivityItemModel mModel;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textViewIsSign;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleExperience;
    // 脏字段控制
    private long mDirtyFlags = -1;

    public BindItemActivityClassroomDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot; setModel fills it through updateRegistration(0,
        // ...) and onFieldChange handles it as case 0.
        super(bindingComponent, root, 1);
        // Six slots: index 0 is the root and indexes 1 to 5 are the views tagged in the layout, so
        // the casts below must follow that order.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // 图片控件
        this.image = (ImageView) bindings[1];
        // The binding tag is only needed while mapBindings runs; it is cleared so each view's tag
        // starts empty.
        this.image.setTag(null);
        // 外层布局
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 文本控件
        this.text = (TextView) bindings[5];
        this.text.setTag(null);
        // 状态
        this.textViewIsSign = (TextView) bindings[2];
        this.textViewIsSign.setTag(null);
        // 标题
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.titleExperience = (TextView) bindings[4];
        this.titleExperience.setTag(null);

        setRootTag(root);
        // 需要刷新数据
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, which changes nothing
            // because executeBindings treats 0x1 and 0x2 alike through mask 3.
            mDirtyFlags = 0x2L; // 刷新脏字段标识
        }
        requestRebind(); // 请求重新绑定
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0; // 判断是否显示刷新数据
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false, so the caller learns
        // the variable was not set here.
        if (com.galdalia.aedu.BR.model == variableId) {
            setModel((SignDetailActivityItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable SignDetailActivityItemModel model) {
        // Moves the observer in slot 0 from the previous model to the new one, so the new model's
        // change notices reach onFieldChange.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L; // 脏字段位运算
        }
        notifyPropertyChanged(com.galdalia.aedu.BR.model);
        super.requestRebind();
    }
    @Nullable
    public SignDetailActivityItemModel getModel() {
        return mModel;
    }

    public static BindItemActivityClassroomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BindItemActivityClassroomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BindItemActivityClassroomDetailBinding>inflate(inflater, com.galdalia.aedu.R.layout.bind_item_activity_classroom_detail, root, attachToRoot, bindingComponent);
    }
    public static BindItemActivityClassroomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BindItemActivityClassroomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then wraps the view through bind, so the
        // tag check there applies.
        return bind(inflater.inflate(com.galdalia.aedu.R.layout.bind_item_activity_classroom_detail, null, false), bindingComponent);
    }
    public static BindItemActivityClassroomDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BindItemActivityClassroomDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including one whose tag
        // is null, fails here with a RuntimeException.
        if (!"layout/bind_item_activity_classroom_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindItemActivityClassroomDetailBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // 判断集合数据的动态字段
        switch(localFieldId) {
            case 0:
                changed = this.onChangeModel((SignDetailActivityItemModel)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeModel(SignDetailActivityItemModel Model, int fieldId) {
        // Only a whole-object notice marks the model dirty and returns true; a notice for a single
        // property returns false and leaves the views as they are.
        if (fieldId == com.galdalia.aedu.BR._all) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // 数据变更刷新对应字段
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set while the views are written
            // below is kept for the next pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 图片链接地址
        String modelImageUrl = null;
        CharSequence modelTitleExperience = null;
        // 标题
        CharSequence modelTitle = null;
        // 文本
        CharSequence modelText = null;
        // 签收状态
        CharSequence modelSignText = null;

        // The model is read once into a local, so the null check and every getter below see the
        // same object even if setModel runs meanwhile.
        SignDetailActivityItemModel Model = this.mModel;

        // 安全判定字段，判定字段是否在其中
        if ((dirtyFlags & 3L) != 0L && Model != null) {
            // 安全加载对象属性

            // 图片url链接
            modelImageUrl = Model.getImageUrl();
            modelTitleExperience = Model.getTitleExperience();
            //标题
            modelTitle = Model.getTitle();
            // 文本
            modelText = Model.getText();
            // 是否签收
            modelSignText = Model.getSignText();
        }

        // Mask 3 covers both 0x1 and 0x2: after setModel the flags are 0x1 and 1 & 3 = 1, and
        // after invalidateAll they are 0x2 and 2 & 3 = 2, so either way all five views are
        // written. With a null model each view receives null.
        if ((dirtyFlags & 3L) != 0L) {
            // Image loading goes through a static helper on BaseModel, which is called even when
            // the URL is null.
            com.galdalia.aedu.model.BaseModel.loadImage(image, modelImageUrl);
            TextViewBindingAdapter.setText(text, modelText);
            TextViewBindingAdapter.setText(textViewIsSign, modelSignText);
            TextViewBindingAdapter.setText(title, modelTitle);
            TextViewBindingAdapter.setText(titleExperience, modelTitleExperience);
        }
    }
}
