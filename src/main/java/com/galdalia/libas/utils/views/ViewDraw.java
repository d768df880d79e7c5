/*
 * Draws a line chart. Axes start at the origin (vpx, vpy), with tick marks every vsx pixels along
 * x and every vsy pixels along y. A polyline then runs through the values in vali: each segment is
 * green when its end value is below vimax and red otherwise, and each end value is printed above
 * its point. vali starts as six zeros.
 */
package com.galdalia.libas.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class ViewDraw extends View {

    /**
     * One value per vsx step along x.
     */
    ArrayList<Integer> vali = new ArrayList<>();
    int vlx = 2000;
    int vly = 300;
    int vsx = 200;
    int vsy = 60;
    int vpx = 10;
    int vpy = 350;

    int vimax = 200;
    String vsFazhi = "";

    Context context;

    void veCreate() {
        //初始化6个数据点为0
        for (int ii = 0; ii < 6; ii++) {
            vali.add(0);
        }
    }

    public ViewDraw(Context context, AttributeSet attr) {
        super(context, attr);
        veCreate();
        this.context = context;
    }

    public ViewDraw(Context context, String sFazhi) {
        super(context);
        veCreate();
        this.context = context;
        vsFazhi = sFazhi;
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
        for (int ii = 0; ii < vlx / vsx; ii++) {
            canvas.drawLine(vpx + vsx * ii, vpy, vpx + vsx * ii, vpy - 10, p);
        }
        //Y坐标
        for (int ii = 0; ii < vly / vsy; ii++) {
            canvas.drawLine(vpx, vpy - vsy * ii, vpx + 10, vpy - vsy * ii, p);
        }

        // At least two points are needed to draw a segment.
        if (vali.size() > 1) {
            int vmax = vali.get(0);
            for (int ii = 1; ii < vali.size(); ii++) {
                if (vmax < vali.get(ii)) {
                    vmax = vali.get(ii);
                }
            }
            // An integer divisor that keeps the tallest point within vly; for example, vmax 650
            // gives 650 / 300 + 1 = 3, so 650 is drawn 216 pixels above the axis. With all zeros,
            // visize is 1.
            int visize = vmax / vly + 1;
            for (int ii = 1; ii < vali.size(); ii++) {
                // The end point decides the colour; for example, a segment ending at 250 is red
                // because 250 is not below vimax (200).
                if (vali.get(ii) < vimax) p.setColor(Color.GREEN);
                else p.setColor(Color.RED);
                canvas.drawLine(vpx + vsx * (ii - 1), vpy - vali.get(ii - 1) / visize, vpx + vsx * ii, vpy - vali.get(ii) / visize, p);
                canvas.drawText("" + String.valueOf(vali.get(ii)), vpx + vsx * ii, vpy - vali.get(ii) / visize - 15, p);
            }
        }

    }


    public void veUpdate(String vs) {

    }
}
