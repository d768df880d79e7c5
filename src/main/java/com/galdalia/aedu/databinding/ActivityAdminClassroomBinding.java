/*
 * Binds the admin classroom screen: an included title bar with a back control sits above a TabHost
 * with five tab containers and a ViewPager. The only data that flows into the views is the
 * activity's titleBackModel, which goes to the included layout. The tab and pager views are
 * exposed as fields for the activity to drive. Dirty bits set by setThat or by title model
 * notifications trigger executeBindings, which refreshes and re-registers the title model and then
 * runs the included binding.
 */
package com.galdalia.aedu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.BaseModel;
import com.galdalia.aedu.model.TitleBackModel;
import com.galdalia.aedu.view.base.BaseActivity;

public class ActivityAdminClassroomBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 root, 1 the included title layout, 2 to 10 the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"include_title_back_classroom"},
        new int[] {1},
        new int[] {R.layout.include_title_back_classroom});
    // These views are located by resource id rather than binding tag, so the constructor does not
    // clear their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabHost, 2);
    sViewsWithIds.put(android.R.id.tabs, 3);
    sViewsWithIds.put(android.R.id.tabcontent, 4);
    sViewsWithIds.put(R.id.tab1, 5);
    sViewsWithIds.put(R.id.tab2, 6);
    sViewsWithIds.put(R.id.tab3, 7);
    sViewsWithIds.put(R.id.tab4, 8);
    sViewsWithIds.put(R.id.tab5, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
  }
  @Nullable
  private final IncludeTitleBackClassroomBinding mboundView0;
  @Nullable
  private BaseModel mModel;
  @Nullable
  private BaseActivity mThat;
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final LinearLayout tab1;
  @NonNull
  public final LinearLayout tab2;
  @NonNull
  public final LinearLayout tab3;
  @NonNull
  public final LinearLayout tab4;
  @NonNull
  public final LinearLayout tab5;
  @NonNull
  public final TabHost tabHost;
  @NonNull
  public final FrameLayout tabcontent;
  @NonNull
  public final TabWidget tabs;
  @NonNull
  public final ViewPager viewPager;
  /**
   * Dirty bits: 0x1 model changed, 0x2 title model changed, 0x4 'that' replaced, 0x8 full rebind.
   * Starts with all bits set until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityAdminClassroomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves two observer slots for local ids 0 (model) and 1 (title model).
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.mboundView0 = (IncludeTitleBackClassroomBinding) bindings[1];
    // Attaches the included title binding as a child of this one.
    setContainedBinding(this.mboundView0);
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    this.tab1 = (LinearLayout) bindings[5];
    this.tab2 = (LinearLayout) bindings[6];
    this.tab3 = (LinearLayout) bindings[7];
    this.tab4 = (LinearLayout) bindings[8];
    this.tab5 = (LinearLayout) bindings[9];
    this.tabHost = (TabHost) bindings[2];
    this.tabcontent = (FrameLayout) bindings[4];
    this.tabs = (TabWidget) bindings[3];
    this.viewPager = (ViewPager) bindings[10];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is inside mask 0xe, so a full rebind also refreshes the title model.
        mDirtyFlags = 0x8L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title layout counts as pending here too.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((BaseModel) variable);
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
   * Only stores the reference: executeBindings never reads the model, so setting it sets no dirty
   * bit and requests no rebind.
   */
  public void setModel(@Nullable BaseModel Model) {
    this.mModel = Model;
  }
  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  public void setThat(@Nullable BaseActivity That) {
    // 'that' is not observed itself. Bit 0x4 makes the next pass read its titleBackModel field
    // again.
    this.mThat = That;
    synchronized(this) {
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
    // Local id 1 is the title model registered in executeBindings. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((BaseModel) object, fieldId);
      case 1 :
        return onChangeThatTitleBackModel((TitleBackModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(BaseModel Model, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseActivity that = mThat;
    com.galdalia.aedu.model.TitleBackModel thatTitleBackModel = null;

    // 0xe = full rebind, 'that' replaced, or title model changed. With a null activity the title
    // model is null, and that null is registered and passed on.
    if ((dirtyFlags & 0xeL) != 0) {

                if (that != null) {
                    thatTitleBackModel = that.titleBackModel;
                }
        updateRegistration(1, thatTitleBackModel);
    }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView0.setThat(thatTitleBackModel);
        }
        // Executes the included layout's bindings within the same pass, so the title reflects the
        // model just passed to it.
        executeBindingsOn(mboundView0);
  }
  @NonNull
  public static ActivityAdminClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAdminClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAdminClassroomBinding)DataBindingUtil.<ActivityAdminClassroomBinding>inflate(inflater, R.layout.activity_admin_classroom, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAdminClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAdminClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_admin_classroom, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityAdminClassroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAdminClassroomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any root view whose tag does not name this layout, so a view from another layout is
    // never bound to these fields.
    if (!"layout/activity_admin_classroom_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAdminClassroomBinding(bindingComponent, view);
  }
}
