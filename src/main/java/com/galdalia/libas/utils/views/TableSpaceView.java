/*
 * Builds a row of tab items, one inflated layout per Param, and marks one item as selected. show
 * inflates the items into this layout, collects them into list, calls ref to bind titles, icons
 * and click handlers, and then selects index 0. A click on an item's button or image first calls
 * setIndex and then forwards the view and index to onIndexClickListener. The EStyle chosen with
 * setStyle decides how setIndex marks the selection; a change takes effect on the next setIndex
 * call.
 */
package com.galdalia.libas.utils.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdalia.libas.R;

import java.util.ArrayList;
import java.util.List;

public class TableSpaceView extends LinearLayout {

    private OnIndexClickListener onIndexClickListener;
    /**
     * Item views in the same order as params; ref reads list.get(i) for each param, so a list
     * given to setList must hold at least params.length views.
     */
    private List<View>           list = new ArrayList<>();
    /**
     * Set to def in every constructor through init.
     */
    private EStyle               style;


    /**
     * def shows viewBottom and background on the selected item only; text hides both on every item
     * and colours only the selected button's text.
     */
    public enum EStyle {
        def,
        text
    }

    public TableSpaceView(Context context) {
        super(context);
        init();
    }

    public TableSpaceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TableSpaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TableSpaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        this.style = EStyle.def;
    }

    /**
     * Binds each Param to the item at the same index. A null title or icon leaves the inflated
     * layout's own value, and the image is made visible only when an icon is given. The button and
     * the image get the same handler, which captures index as a final copy of i.
     */
    public void ref(){
        if (list.size() > 0) {
            for (int i = 0; i < params.length; i++) {
                final int index = i;
                View view = list.get(i);
                Param param = params[i];
                Button      button = view.findViewById(R.id.button);
                ImageView imageView = view.findViewById(R.id.imageView);

                String title = param.getTitle();
                if (title != null) {
                    button.setText(title);
                }
                Integer icon = param.getIcon();
                if (icon != null) {
                    imageView.setVisibility(VISIBLE);
                    imageView.setImageResource(icon);
                }
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setIndex(index);
                        onIndexClick(view, index);
                    }
                });
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setIndex(index);
                        onIndexClick(view, index);
                    }
                });
            }
            // Only the last item's viewRight is hidden; every earlier item keeps its own.
            list.get(list.size() - 1).findViewById(R.id.viewRight).setVisibility(GONE);
        }
    }


    private Param[] params;

    /**
     * Items are attached straight to this layout, and getChildAt(i) then collects the first
     * params.length children. Those children are the new items only when the layout had no
     * children before show ran.
     */
    public void show(Param... params) {
        this.params = params;
        Context context = getContext();
        for (int i = 0; i < params.length; i++) {
            Param param = params[i];
            // A null icon picks the text-only layout; for example, show(a, b) where only b has an
            // icon inflates table_space_item_text and then table_space_item.
            if (param.icon == null) {
                inflate(context, R.layout.table_space_item_text, this);
            } else {
                inflate(context, R.layout.table_space_item, this);
            }
        }
        for (int i = 0; i < params.length; i++) {
            View view = getChildAt(i);
            list.add(view);
        }
        // ref must run after list is filled, and setIndex(0) only works then, because index 0 is
        // rejected while list is empty.
        ref();
        setIndex(0);
    }

    public void onIndexClick(View v, int index) {
        if (onIndexClickListener != null) {
            onIndexClickListener.onIndexClick(v, index);
        }
    }

    /**
     * An index outside 0 to list.size() - 1 is ignored, including any call made before show. Both
     * styles reset every item first and then mark only the item at index, so one item is
     * highlighted at a time.
     */
    public void setIndex(int index) {
        if (index < 0 || index >= list.size()) {
            return;
        }
        switch (style) {
            case text:
                for (int i = 0; i < list.size(); i++) {
                    View view = list.get(i);
                    view.findViewById(R.id.viewBottom).setVisibility(View.GONE);
                    view.findViewById(R.id.background).setVisibility(View.GONE);
                    Button button = view.findViewById(R.id.button);
                    // Unselected buttons are set to black text, then only the chosen button is
                    // recoloured with bg_blue.
                    button.setTextColor(ColorStateList.valueOf(Color.BLACK));
                }
                View view = list.get(index);
                Button button = view.findViewById(R.id.button);
                int color = view.getContext().getResources().getColor(R.color.bg_blue);
                button.setTextColor(ColorStateList.valueOf(color));
                break;
            case def:
            default:
                for (int i = 0; i < list.size(); i++) {
                    View view1 = list.get(i);
                    // INVISIBLE keeps viewBottom's space in the layout, so items do not shift when
                    // the selection moves. For example, with three items, setIndex(1) clears all
                    // of them and then shows viewBottom and background on item 1 only.
                    view1.findViewById(R.id.viewBottom).setVisibility(View.INVISIBLE);
                    view1.findViewById(R.id.background).setVisibility(View.GONE);
                }
                View view1 = list.get(index);
                view1.findViewById(R.id.viewBottom).setVisibility(View.VISIBLE);
                view1.findViewById(R.id.background).setVisibility(View.VISIBLE);
                break;
        }
    }


    public OnIndexClickListener getOnIndexClickListener() {
        return onIndexClickListener;
    }

    public void setOnIndexClickListener(OnIndexClickListener onIndexClickListener) {
        this.onIndexClickListener = onIndexClickListener;
    }

    /**
     * Returns the live list, so changes made through it affect later ref and setIndex calls.
     */
    public List<View> getList() {
        return list;
    }

    public void setList(List<View> list) {
        this.list = list;
    }

    public EStyle getStyle() {
        return style;
    }

    public void setStyle(EStyle style){
        this.style=style;
    }


    public interface OnIndexClickListener {
        void onIndexClick(View view, int index);
    }

    /**
     * Holds the values that show and ref read for one item: the title for the button text, and the
     * icon, whose null value also selects the text-only layout.
     */
    public static class Param {

        private String  title;
        private Integer icon;
        private Integer defImage;
        private Integer actImage;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getIcon() {
            return icon;
        }

        public void setIcon(Integer icon) {
            this.icon = icon;
        }

        public Integer getDefImage() {
            return defImage;
        }

        public void setDefImage(Integer defImage) {
            this.defImage = defImage;
        }

        public Integer getActImage() {
            return actImage;
        }

        public void setActImage(Integer actImage) {
            this.actImage = actImage;
        }
    }


}
