/*
 * A 3×3 gesture pad. onSizeChanged places the points, and onTouchEvent collects the joined point
 * indexes in selected as the finger moves. onDraw paints the joining lines, the live segment to
 * the finger and the point rings. On lift, the indexes become digits and go to the
 * OnCompleteListener.
 */
package com.galdalia.aedu.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码: a 3×3 pad. Points are numbered 1..9 row by row from the top left; a stroke joins each
 * point it comes within the radius of (once), and lifting the finger reports the joined points
 * as digits, e.g. "1235789", then clears the pad.
 */
public class LocusPasswordView extends View {

    private float[] pointX = new float[9];
    private float[] pointY = new float[9];
    private float radius;
    /**
     * Point indexes 0..8 in the order they were joined, with no duplicates; password() adds 1 to
     * each.
     */
    private List<Integer> selected = new ArrayList<>();
    private float touchX;
    private float touchY;
    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; the segment to the finger is drawn
     * only while it is true.
     */
    private boolean isTouching;

    private Paint paintPoint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintLine = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnCompleteListener onCompleteListener;

    public LocusPasswordView(Context context) {
        this(context, null);
    }

    public LocusPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paintPoint.setStyle(Paint.Style.STROKE);
        paintPoint.setStrokeWidth(2 * density);
        paintPoint.setColor(Color.parseColor("#BBBBBB"));
        paintSelected.setStyle(Paint.Style.FILL);
        paintSelected.setColor(Color.parseColor("#3399FF"));
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setStrokeWidth(4 * density);
        paintLine.setColor(Color.parseColor("#3399FF"));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The points are recomputed on every size change; before the first change, all points sit
        // at (0, 0) with radius 0.
        layoutPoints(getMeasuredWidth(), getMeasuredHeight());
    }

    // The pad is the largest centred square; each point sits in the middle of a third of it.
    private void layoutPoints(int width, int height) {
        float side = Math.min(width, height);
        float cell = side / 3;
        float left = (width - side) / 2;
        float top = (height - side) / 2;
        // E.g. a 300×400 view gives side 300, cell 100, left 0, top 50 and radius 30, and point
        // index 4 (the centre) sits at (150, 200).
        radius = cell * 0.3f;
        for (int i = 0; i < 9; i++) {
            pointX[i] = left + cell * (i % 3 + 0.5f);
            // i % 3 picks the column and i / 3 the row, which gives the order top-left first, row
            // by row.
            pointY[i] = top + cell * (i / 3 + 0.5f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The lines are drawn first so the point rings and dots are painted over them.
        for (int i = 1; i < selected.size(); i++) {
            int from = selected.get(i - 1);
            int to = selected.get(i);
            canvas.drawLine(pointX[from], pointY[from], pointX[to], pointY[to], paintLine);
        }
        if (isTouching && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(pointX[last], pointY[last], touchX, touchY, paintLine);
        }
        for (int i = 0; i < 9; i++) {
            canvas.drawCircle(pointX[i], pointY[i], radius, paintPoint);
            if (selected.contains(i)) {
                // A selected point gets a filled dot one third of the ring's radius.
                canvas.drawCircle(pointX[i], pointY[i], radius / 3, paintSelected);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                isTouching = true;
                // Clearing here starts each pattern fresh, and a press that lands on a point joins
                // it at once.
                join(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                join(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP: {
                isTouching = false;
                // The digits are read before selected is cleared. A lift with no joined point
                // calls nothing.
                String password = password();
                selected.clear();
                if (password.length() > 0 && onCompleteListener != null) {
                    onCompleteListener.onComplete(password);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                selected.clear();
                break;
        }
        invalidate();
        // Returning true keeps the MOVE and UP events coming to this view after DOWN.
        return true;
    }

    // Joins the point whose radius holds (x, y), if it is not joined yet.
    private void join(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - pointX[i];
            float dy = y - pointY[i];
            // Joins at most one point per event: the first, in index order, whose circle holds the
            // touch. A point already in selected is skipped, so a pattern never repeats a point.
            if (dx * dx + dy * dy <= radius * radius && !selected.contains(i)) {
                selected.add(i);
                return;
            }
        }
    }

    private String password() {
        StringBuilder sb = new StringBuilder();
        for (int i : selected) {
            // E.g. selected [0, 4, 8] gives "159".
            sb.append(i + 1);
        }
        return sb.toString();
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public interface OnCompleteListener {
        void onComplete(String password);
    }
}
