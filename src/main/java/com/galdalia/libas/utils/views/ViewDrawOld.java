/*
 * Draws the same kind of line chart as a view the user can drag sideways. X ticks and labels come
 * from vals and points from vali, and every x coordinate is shifted by vfdo + vfmo. onTouchEvent
 * records the x position on touch-down and sets vfmo to the drag distance during a move. On
 * release it adds vfmo into vfdo so the next drag continues from there. Each event calls
 * invalidate, so the chart is redrawn as the finger moves. Both lists start empty, so only the
 * axes and y ticks are drawn until they are filled.
 */
package com.galdalia.libas.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class ViewDrawOld extends View {

    ArrayList<String> vals = new ArrayList<>();
    ArrayList<Integer> vali = new ArrayList<>();
    int vlx = 2000;
    int vly = 300;
    int vsx = 100;
    int vsy = 60;
    int vpx = 10;
    int vpy = 350;

    int vimax = 200;
    /**
     * vfdo is the offset kept from finished drags, vfmo is the offset of the drag in progress, and
     * vftemp is the x position where that drag began.
     */
    float vfdo = 0, vfmo = 0, vftemp = 0;

    void veCreate() {


    }

    public ViewDrawOld(Context context) {
        super(context);
        veCreate();
    }

    public ViewDrawOld(Context context, AttributeSet attr) {
        super(context, attr);
        veCreate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setTextSize(15);
        p.setStrokeWidth(3);

        //基本框架
        canvas.drawLine(vpx, vpy, vpx, vpy, p);
        canvas.drawLine(vpx, vpy, vpx + vlx, vpy, p);
        canvas.drawLine(vpx, vpy, vpx, vpy - vly, p);

        //X坐标
        for (int ii = 0; ii < vals.size(); ii++) {
            canvas.drawLine(vpx + vsx * ii + vfdo + vfmo, vpy, vpx + vsx * ii + vfdo + vfmo, vpy - 10, p);
            canvas.drawText(vals.get(ii), vpx + vsx * ii + vfdo + vfmo, vpy + 15, p);
        }
        //Y坐标
        for (int ii = 0; ii < vly / vsy; ii++) {
            canvas.drawLine(vpx, vpy - vsy * ii, vpx + 10, vpy - vsy * ii, p);
        }

        if (vali.size() > 1) {
            int vmax = vali.get(0);
            for (int ii = 1; ii < vali.size(); ii++) {
                if (vmax < vali.get(ii)) {
                    vmax = vali.get(ii);
                }
            }
            // Same scaling as the other chart: the divisor vmax / vly + 1 keeps the tallest point
            // within vly pixels of the axis.
            int visize = vmax / vly + 1;
            for (int ii = 1; ii < vali.size(); ii++) {
                if (vali.get(ii) < vimax) p.setColor(Color.GREEN);
                else p.setColor(Color.RED);
                canvas.drawLine(vpx + vsx * (ii - 1) + vfdo + vfmo, vpy - vali.get(ii - 1) / visize, vpx + vsx * ii + vfdo + vfmo, vpy - vali.get(ii) / visize, p);
                canvas.drawText("" + String.valueOf(vali.get(ii)), vpx + vsx * ii + vfdo + vfmo, vpy - vali.get(ii) / visize - 15, p);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The method returns true for every action except ACTION_MOVE, which returns false.
        boolean vb = true;
        switch (event.getAction()) {
            default:

                break;
            case MotionEvent.ACTION_DOWN:
                vftemp = event.getX();
                break;
            // For example, a press at x = 300 moved to 250 gives vfmo = -50, shifting the chart 50
            // pixels left; on release vfdo becomes -50 and vfmo returns to 0, so the next drag
            // adds to -50.
            case MotionEvent.ACTION_UP:
                // 提起手指滑动图形
                vfdo = vfdo + vfmo;
                vfmo = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                vb = false;
                vfmo = event.getX() - vftemp;
                break;
        }
        invalidate();
        return vb;
    }
}
