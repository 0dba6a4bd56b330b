/*
 * Restricts a pager's swiping to all directions, one horizontal direction or none by screening
 * each touch event before the parent class sees it. The intercept and touch paths use the same
 * check and share the recorded down x; a refused event returns false and never reaches the parent.
 */
package news.briefly.presentationlayer.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DirectionViewPager extends FixTouchViewPager {
    public enum SwipeDirection {
        all, left, right, none;
    }

    /**
     * X of the last ACTION_DOWN in view coordinates; each move is compared with it, not with the
     * previous move.
     */
    private float initialXValue;
    private SwipeDirection direction = SwipeDirection.all;

    public DirectionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.IsSwipeAllowed(ev)) {
            return super.onTouchEvent(ev);
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.IsSwipeAllowed(ev)) {
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }

    private boolean IsSwipeAllowed(MotionEvent event) {
        if(direction == SwipeDirection.all) return true;


        if(direction == SwipeDirection.none)//disable any swipe
            return false;

        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }

        if(event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float diffX = event.getX() - initialXValue;
                // Direction left refuses moves whose x grew since the down, e.g. down at 100 and
                // move at 140 gives diffX 40 and is refused; right refuses negative diffX.
                if (diffX > 0 && direction == SwipeDirection.left ) {
                    // swipe from left to right detected
                    return false;
                } else if (diffX < 0 && direction == SwipeDirection.right ) {
                    // swipe from right to left detected
                    return false;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }

        return true;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction)    {
        this.direction = direction;
    }
}
