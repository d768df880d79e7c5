/*
 * Builds styled text for one TextView by putting spans on a SpannableStringBuilder. setText() must
 * come first, because the builder only exists once it is called, and calling it again starts a
 * fresh builder and drops the earlier spans. The colour and click methods then mark character
 * ranges, from start inclusive to end exclusive, and show() puts the result on the view.
 */
package com.galdalia.aedu.utils.build;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * TextView构建着
 */
public class TextViewBuiild {

    TextView tv;
    private String text = "";
    SpannableStringBuilder span;

    public TextViewBuiild(TextView tv) {
        this.tv = tv;
    }

    public void show() {
        tv.setText(span);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        span = new SpannableStringBuilder(this.text);
    }

    /**
     * 设置背景色
     *
     * @param resBack   颜色值
     * @param start     起始位置
     * @param lenearth  结束位置
     */
    public void setBackColor(int resBack, int start, int lenearth) {
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range is not covered; for
        // "hello" with start 1 and end 3 the span covers "el".
        span.setSpan(new BackgroundColorSpan(resBack), start, lenearth
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置字体颜色
     *
     * @param resColor 颜色值
     * @param start    起始位置
     * @param lenearth 结束位置
     */
    public void setFontColor(int resColor, int start, int lenearth) {
        // With EXCLUSIVE_INCLUSIVE, text inserted right at the end of the range also takes this
        // colour.
        span.setSpan(new ForegroundColorSpan(resColor), start, lenearth,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * The given listener is wrapped in an OnTextClick span over start to end.
     */
    public void setOnTextClick(int start, int end, final View.OnClickListener click) {
        span.setSpan(new OnTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.onClick(view);
            }
        }), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Clickable span that passes clicks to its listener and draws its text in black, without the
     * usual link underline or shadow.
     */
    public static class OnTextClick extends ClickableSpan{
        SpannableStringBuilder span;
        int start,end;
        private final View.OnClickListener mListener;

        public OnTextClick(View.OnClickListener l) {
            mListener = l;
        }

        public OnTextClick(View.OnClickListener l, SpannableStringBuilder span,int start,int end) {
            mListener = l;
            this.span = span;
            this.start = start;
            this.end = end;
        }



        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        private TextPaint ds;
        @Override
        public void updateDrawState(TextPaint ds) {
            this.ds = ds;
            // The parent sets the default link colour and underline first, so the three lines
            // after it must follow to override them.
            super.updateDrawState(ds);
            ds.setColor(Color.BLACK);
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}
