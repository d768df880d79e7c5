/*
 * Base for the data-binding view models. It extends BaseObservable, may hold a Context of type T,
 * and gives subclass setters ui as the shared way to notify bound views. Static helpers do
 * radio-style selection across sibling ImageViews and back the imageUrl and resId binding
 * attributes.
 */
package com.galdalia.aedu.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.R;
import com.galdalia.libas.utils.ImageUtil;
import com.galdalia.libs.core.Action1;

public class BaseModel<T extends Context> extends BaseObservable {
    private T activity;

    /**
     * Both constructors call onLoad last. Because it runs inside the base constructor, a subclass
     * override executes before that subclass's own field initializers.
     */
    public BaseModel() {
        onLoad();
    }

    public BaseModel(T activity) {
        this.activity = activity;
        onLoad();
    }

    public void onLoad() {

    }

    public T getActivity() {
        return activity;
    }

    public void setActivity(T activity) {
        this.activity = activity;
    }

    protected void ui(int brid) {
        notifyPropertyChanged(brid);
    }

    public static void groupSelectOne(View v, int[] rdef, int[] rselect) {
        groupSelectOne(v, rdef, rselect, null);
    }

    /**
     * Every child of v's parent must be an ImageView, and rdef and rselect need an entry for each
     * child index. For example, with three children and v second, child 1 gets rselect[1],
     * children 0 and 2 get rdef[0] and rdef[2], and action1 receives 1.
     */
    public static void groupSelectOne(View v, int[] rdef, int[] rselect, Action1<Integer> action1) {
        ViewGroup parent = (ViewGroup) v.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            ImageView iv = (ImageView) parent.getChildAt(i);
            if (v.equals(iv)) {
                iv.setImageResource(rselect[i]);
                if (action1 != null) action1.invoke(i);
            } else {
                iv.setImageResource(rdef[i]);
            }
        }
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String imageUrl) {
        if (imageUrl != null) {
            if (!imageUrl.contains("http")) {
                Bitmap imageFromAssetsFile = ImageUtil.getImageFromAssetsFile(view.getContext(), imageUrl);
                view.setImageBitmap(imageFromAssetsFile);
            }else {
                NetAction.build().downBitmapPhpTemp(imageUrl, img -> {
                    if (img == null) {
                        view.setImageResource(R.mipmap.err_image);
                    } else {
                        view.setImageBitmap(img);
                    }
                });
            }
        }
    }

    @BindingAdapter("resId")
    public static void loadImage(ImageView view, Integer resId) {
        if (resId != null) {
            view.setImageResource(resId);
        }
    }

}
