/*
 * Draws a bubble background behind its children. The constructor fixes the sizes in dp; onDraw
 * traces one closed path on every draw, then fills and strokes it.
 */
package com.galdalia.aedu.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 气泡背景: a RelativeLayout drawn as a speech bubble (a white rounded rectangle with a thin grey
 * border and a small arrow on the left, pointing at whatever is left of it). The arrow's width
 * is added to the left padding so the children stay inside the bubble.
 */
public class BubbleRelativeLayout extends RelativeLayout {

    private float arrowWidth;
    private float arrowHeight;
    private float arrowTop;
    private float corner;
    private Paint paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();
    private RectF arc = new RectF();

    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes scale with density: at 2.0 the arrow is 16 px wide and 24 px tall and starts 24 px
        // down, and the corners are 12 px.
        float density = getResources().getDisplayMetrics().density;
        arrowWidth = 8 * density;
        arrowHeight = 12 * density;
        arrowTop = 12 * density;
        corner = 6 * density;
        paintFill.setStyle(Paint.Style.FILL);
        paintFill.setColor(Color.WHITE);
        paintBorder.setStyle(Paint.Style.STROKE);
        paintBorder.setStrokeWidth(density);
        paintBorder.setColor(Color.parseColor("#DDDDDD"));
        // A ViewGroup skips onDraw unless told otherwise.
        setWillNotDraw(false);
        // XML padding is already applied by super, so it is kept and the arrow width is added. A
        // later setPadding call replaces this padding and drops the arrow's share.
        setPadding(getPaddingLeft() + (int) arrowWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn before the children, so it sits behind them.
        float inset = paintBorder.getStrokeWidth() / 2;
        float left = arrowWidth;
        // The stroke is centred on the path, so insetting by half its width keeps the border
        // inside the view.
        float top = inset;
        float right = getWidth() - inset;
        float bottom = getHeight() - inset;
        // r is capped at half the smaller side, and aTop keeps the arrow centred on short views.
        // E.g. at density 2 and height 40, top 1 and bottom 39 give r = 12 and aTop = min(24, 7) =
        // 7, so the arrow spans y 8 to 32 with its tip at 20.
        float r = Math.min(corner, Math.min(right - left, bottom - top) / 2);
        float aTop = Math.min(arrowTop, (bottom - top - arrowHeight) / 2);

        path.reset();
        path.moveTo(left + r, top);
        path.lineTo(right - r, top);
        arc.set(right - 2 * r, top, right, top + 2 * r);
        path.arcTo(arc, -90, 90);
        path.lineTo(right, bottom - r);
        arc.set(right - 2 * r, bottom - 2 * r, right, bottom);
        path.arcTo(arc, 0, 90);
        path.lineTo(left + r, bottom);
        arc.set(left, bottom - 2 * r, left + 2 * r, bottom);
        path.arcTo(arc, 90, 90);
        // The arrow on the left edge
        path.lineTo(left, top + aTop + arrowHeight);
        // The tip lies at x = inset, on the view's left border, while the bubble's body starts at
        // arrowWidth.
        path.lineTo(inset, top + aTop + arrowHeight / 2);
        path.lineTo(left, top + aTop);
        path.lineTo(left, top + r);
        arc.set(left, top, left + 2 * r, top + 2 * r);
        path.arcTo(arc, 180, 90);
        path.close();

        canvas.drawPath(path, paintFill);
        canvas.drawPath(path, paintBorder);
        super.onDraw(canvas);
    }
}
