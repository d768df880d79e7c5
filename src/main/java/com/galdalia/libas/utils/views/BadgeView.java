/*
 * A badge drawn as a TextView on a rounded red background. A badge from XML stays where the layout
 * puts it. A badge made for a target changes the target's parent on the first show(): the target
 * is replaced by a FrameLayout that holds the target with the badge at its top-right. After that,
 * show and hide only change visibility.
 */
package com.galdalia.libas.utils.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small red rounded badge with white text. Declared in a layout it shows and hides in place; made
 * for a target view, show() puts it over the target's top-right corner.
 */
public class BadgeView extends TextView {

    /**
     * Null when built from XML; show() then never attaches.
     */
    private View target;
    private int horizontalMargin = 0;
    private int verticalMargin = 0;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        // dp values are multiplied by density to get px: on a 3x screen the radius is 24 px and
        // the side padding 12 px.
        background.setCornerRadius(8 * density);
        ViewCompat.setBackground(this, background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int padding = (int) (4 * density);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * Distance in px from the target's right and top edges; used when show() attaches the badge.
     */
    public void setBadgeMargin(int horizontal, int vertical) {
        horizontalMargin = horizontal;
        verticalMargin = vertical;
    }

    public void show() {
        // getParent() == null means the badge is not attached yet, so the change happens once;
        // margins set after that have no effect.
        if (target != null && getParent() == null) {
            attach();
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Puts a FrameLayout in the target's place (with the target's layout params) that holds the
     * target and this badge on top of it.
     */
    private void attach() {
        // target must already sit in a ViewGroup, or parent is null here.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        // Read before removal and reused for the container, so the container takes the target's
        // size and place in parent.
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeViewAt(index);

        FrameLayout container = new FrameLayout(getContext());
        // Adding at the removed index keeps the order of the siblings.
        parent.addView(container, index, params);
        // The target fills the container, so it keeps the size its old params gave it.
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
        badgeParams.rightMargin = horizontalMargin;
        badgeParams.topMargin = verticalMargin;
        container.addView(this, badgeParams);
    }
}
