package news.briefly.presentationlayer.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import news.briefly.R;

/**
 * Loading indicator: a small sun whose rays turn while the view is shown.
 */
public class SunBabyLoadingView extends View {
    private static final int RAYS = 8;
    private static final float STEP_DEGREES = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;

    public SunBabyLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        paint.setStrokeWidth(radius / 8);
        canvas.drawCircle(cx, cy, radius * 0.45f, paint);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < RAYS; i++) {
            canvas.drawLine(cx, cy - radius * 0.65f, cx, cy - radius * 0.95f, paint);
            canvas.rotate(360f / RAYS, cx, cy);
        }
        canvas.restore();
        // onDraw only runs while the view is shown, so the rays stop turning once it is hidden.
        angle = (angle + STEP_DEGREES) % 360;
        postInvalidateOnAnimation();
    }
}
