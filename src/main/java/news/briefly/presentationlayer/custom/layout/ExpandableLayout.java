/*
 * Vertical LinearLayout that animates its first child's height between zero and the child's
 * natural height. On the first measure pass after init, it records that height, zeroes the child's
 * margins and height, measures again and starts an expand animation. Later passes re-fit the
 * height while expanded. States run INITIALIZE, CLOSED, EXPANDING, EXPANDED, CLOSING, then back to
 * CLOSED. toggle acts only in CLOSED or EXPANDED, so calls made mid-animation are ignored.
 */
package news.briefly.presentationlayer.custom.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {


    public interface OnExpandListener {
        void onExpand(boolean isExpand);
    }

    private ValueAnimator expandAnimator;
    private ValueAnimator parentAnimator;
    private int expandedViewHeight;
    private LayoutState expandState;
    /**
     * Length of each animation in milliseconds, shared by both animators.
     */
    private final int EXPAND_DURATION = 500;

    /**
     * Optional listener that is told the final state whenever a height animation ends.
     */
    private OnExpandListener mOnExpandListener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor calls init, so with the other constructors the state stays null
        // until addView runs init.
        init();
    }


    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LayoutState getExpandState() {
        return expandState;
    }

    public enum LayoutState {
        INITIALIZE, CLOSED, EXPANDED, EXPANDING, CLOSING
    }

    public void init() {
        setOrientation(VERTICAL);
        setClipChildren(false);
        setClipToPadding(false);
        expandState = LayoutState.INITIALIZE;
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        init(); // resets the state so the child gets measured again
    }

    /**
     * On onMeasure stage the real height is take from the child view to expandableViewHeight and then
     * the view hide for animation
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (expandState == LayoutState.INITIALIZE) {
            ((ViewGroup.MarginLayoutParams) getChildAt(0).getLayoutParams()).bottomMargin = 0;

            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getChildAt(0).getLayoutParams();
            lp.bottomMargin = 0;
            lp.topMargin = 0;
            lp.height = 0;

            // Read from the first measure pass, before the zeroed height has been measured, so
            // this is the child's natural height.
            expandedViewHeight = getChildAt(0).getMeasuredHeight();
            expandState = LayoutState.CLOSED;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec); //Measuring again all layout with margin = 0px;
            toggle(); // animates the child from 0 to its measured height
        } else {
            fitRealHeight();
        }
    }

    /**
     * Re-measures the expanded child and updates its height when it changed.
     */
    private void fitRealHeight() {
        // Acts only when fully expanded, because during an animation the animator owns the child's
        // height.
        if(expandState == LayoutState.EXPANDED) {
            View childAt = getChildAt(0);
            // Uses an exact width and an unbounded height so that content growth, such as text
            // wrapping onto more lines, shows up as a new height.
            childAt.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.UNSPECIFIED));
            int measuredHeight = childAt.getMeasuredHeight();
            // Comparing first avoids calling requestLayout on every pass, which would keep
            // scheduling further measure passes.
            if (measuredHeight != expandedViewHeight) {
                expandedViewHeight = measuredHeight;
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
                lp.height = expandedViewHeight;
                requestLayout();
            }
        }
    }

    /**
     * Launches the animator and set the expandedView height value where we should move our expandableView
     */
    private void verticalAnimate(final int startHeight, final int endHeight) {
        final ViewGroup mViewParent = (ViewGroup) getParent();
        final int scrollOffset = (int) (getY() + getMeasuredHeight() + expandedViewHeight
                - mViewParent.getMeasuredHeight());

        final View target = getChildAt(0);
        expandAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        // Each frame writes the animated value into the child's height and relayouts, so expanding
        // to 300 px takes 500 ms.
        expandAnimator.addUpdateListener(animation -> {
            target.getLayoutParams().height = (int) animation.getAnimatedValue();
            target.requestLayout();
        });
        expandAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Direction comes from the endpoints: shrinking ends CLOSED, while growing or a
                // zero difference ends EXPANDED.
                if (endHeight - startHeight < 0) {
                    expandState = LayoutState.CLOSED;
                    if( mOnExpandListener!= null) {
                        mOnExpandListener.onExpand(false);
                    }
                } else {
                    expandState = LayoutState.EXPANDED;
                    if( mOnExpandListener!= null) {
                        mOnExpandListener.onExpand(true);
                    }
                    // Re-fits after expanding in case the content's height changed while the
                    // animation ran.
                    fitRealHeight();
                }
            }
        });


        // Any state other than EXPANDED, including CLOSED, becomes EXPANDING. This is set before
        // start so that toggle ignores calls while the animation runs.
        expandState = expandState == LayoutState.EXPANDED ? LayoutState.CLOSING : LayoutState.EXPANDING;
        expandAnimator.setDuration(EXPAND_DURATION);
        expandAnimator.start();
    }

    /**
     * Launches the scrollable animator of the parent view.
     */
    private ValueAnimator parentScroll(final int scrollToY) {
        final ViewGroup mViewParent = (ViewGroup) getParent();

        // The listener scrolls the parent by each frame's delta, so the total scrolled equals
        // scrollToY. For example, values 0, 40 and 100 scroll by 40 and then 60.
        parentAnimator = ValueAnimator.ofInt(0, scrollToY);
        parentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            int dy, lastDy;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dy = ((int) animation.getAnimatedValue()) - lastDy;
                lastDy = (int) animation.getAnimatedValue();
                mViewParent.scrollBy(0, dy);
            }
        });
        parentAnimator.setDuration(EXPAND_DURATION);

        return expandAnimator;
    }

    /**
     * Set its child view height to 0 or the real height depending on the arg.
     *
     * @param expand The desired state
     */
    public void setExpand(boolean expand) {
        // Ignored before the first measure, since the natural height is not known yet.
        if (expandState == LayoutState.INITIALIZE) {
            return;
        }
        // Jumps to the target height without animation.
        getChildAt(0).getLayoutParams().height = expand ? expandedViewHeight : 0;
        requestLayout();
        expandState = expand ? LayoutState.EXPANDED : LayoutState.CLOSED;
    }

    public boolean isExpanded() {
        return expandState == LayoutState.EXPANDED;
    }

    public void toggle() {

        if (expandState == LayoutState.EXPANDED) {
            close();
        } else if (expandState == LayoutState.CLOSED) {
            expand();
        }
    }

    public void expand() {
        // Always starts from 0, regardless of the child's current height.
        verticalAnimate(0, expandedViewHeight);
    }

    public void close() {
        verticalAnimate(expandedViewHeight, 0);
    }

    /**
     * When destroying the view cancel animators
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancelling a ValueAnimator also fires onAnimationEnd, so the listener may be notified
        // before the state is reset below.
        if (expandAnimator != null && expandAnimator.isRunning()) {
            expandAnimator.cancel();
        }
        if (parentAnimator != null && parentAnimator.isRunning()) {
            parentAnimator.cancel();
        }

        // Children are dropped on detach, and the layout counts as closed until content is added
        // again.
        removeAllViews();
        // CLOSED rather than INITIALIZE, so later measures skip the height capture until addView
        // runs init again.
        expandState = LayoutState.CLOSED;
    }
}
