/*
 * Scales an image to fill its parent by the larger of the two axis ratios and pins it to the
 * parent's top-left corner. When height sets the scale, the extra width is instead shifted around
 * focusX, clamped so that no gap appears at either side.
 */
package news.briefly.presentationlayer.component;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

public class FeedDraweeScaleType implements ScalingUtils.ScaleType {
    @Override
    public Matrix getTransform(Matrix outTransform, Rect parentRect, int childWidth,
                               int childHeight, float focusX, float focusY) {
        float scale, dx, dy;
        float scaleX = (float) parentRect.width() / (float) childWidth;
        float scaleY = (float) parentRect.height() / (float) childHeight;
        if(scaleY > scaleX){
            scale = scaleY;
            dx = 0.5f * parentRect.width() - childWidth * scale * focusX;
            // Example: with a parent 100 wide, a child scaled to 200 wide and focusX 0.5, dx is 50
            // - 100 = -50; the clamp keeps dx between -100 and 0.
            dx = parentRect.left + Math.max(Math.min(dx, 0), parentRect.width() - childWidth * scale);
            dy = parentRect.top;
        }else{
            scale = scaleX;
            dx = parentRect.left;
            dy = parentRect.top;
        }
        
        outTransform.setScale(scale, scale);
        outTransform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        return outTransform;
    }
}
