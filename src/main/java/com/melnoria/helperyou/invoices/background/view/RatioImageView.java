/*
 * Measures an ImageView so its box follows the drawable's intrinsic aspect ratio. When only the
 * height is exact, the width is derived from it; in every other case the width is kept and the
 * height is derived. Normal measuring is used when there is no drawable or it has no positive
 * size.
 */
package com.melnoria.helperyou.invoices.background.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

// 自定义 ImageView 以保持图片原始比例
public class RatioImageView extends AppCompatImageView {

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取 Drawable 对象
        Drawable drawable = getDrawable();
        if (drawable == null) {
            // 如果没有 Drawable，调用父类方法
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // 获取 Drawable 的原始宽高
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        // 如果 Drawable 没有有效的宽高，直接调用父类方法
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            // Drawables without an intrinsic size, such as a plain color, report -1 and would give
            // a zero or negative ratio, so default measuring is used.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // 获取父容器给出的测量模式和尺寸
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Example: a 200x100 drawable with an exact height of 120 gets a width of 200/100*120 =
        // 240. With an exact width of 300 it gets a height of 100/200*300 = 150. The int cast
        // truncates any fraction. When both sides are exact, the height is still replaced by the
        // ratio.
        if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            // 只有高度是精确值时，根据高度按比例调整宽度
            widthSize = (int) ((float) intrinsicWidth / intrinsicHeight * heightSize);
        } else {
            // 其余情况根据宽度按比例调整高度
            heightSize = (int) ((float) intrinsicHeight / intrinsicWidth * widthSize);
        }

        // 设置最终的测量尺寸
        setMeasuredDimension(widthSize, heightSize);
    }
}
