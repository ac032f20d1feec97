/*
 * Replaces TextView drawing with its own loop over the laid-out lines. It reuses the layout's line
 * breaks and baselines but draws the text itself, spreading the characters of each full line so
 * they reach the right padding edge. The last line, lines ending in a newline, and one-character
 * lines are drawn left-aligned as they are.
 */
package com.braletro.cosmetology.component;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 两端对齐的 TextView：除最后一行和段落末行外，每行字符均匀铺满宽度
 */
public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        // Color and drawable state are copied onto the paint by hand, since super.onDraw is not
        // called.
        paint.drawableState = getDrawableState();
        Layout layout = getLayout();
        String text = getText().toString();
        // Content width inside the horizontal padding; each stretched line fills exactly this
        // width.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            String line = text.substring(layout.getLineStart(i), layout.getLineEnd(i));
            float x = getPaddingLeft();
            float y = getPaddingTop() + layout.getLineBaseline(i);
            if (i == layout.getLineCount() - 1 || line.endsWith("\n") || line.length() < 2) {
                canvas.drawText(line, x, y, paint);
                continue;
            }
            // Leftover width is shared among the gaps between characters. For width 300, a
            // measured line of 270 and 11 characters, that is 30 / 10 = 3px extra after each
            // character.
            float gap = (width - paint.measureText(line)) / (line.length() - 1);
            for (int j = 0; j < line.length(); j++) {
                String c = String.valueOf(line.charAt(j));
                canvas.drawText(c, x, y, paint);
                x += paint.measureText(c) + gap;
            }
        }
    }
}
