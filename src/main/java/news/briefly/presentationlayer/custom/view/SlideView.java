/*
 * Slides a gallery view over this container, from off its right edge (x equal to the width) to x
 * 0, in response to a leftward drag that starts over one of the registered preview pagers.
 * Interception decides whether a move is such a drag. Once it is, the touch handler moves the
 * gallery with the finger and, on release, animates it open or closed. State, the last touch point
 * and the velocity tracker are shared across these steps. The state is first set to CLOSED at the
 * first layout, and no drag is intercepted until a gallery and pagers are set.
 */
package news.briefly.presentationlayer.custom.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v4.view.VelocityTrackerCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

public class SlideView extends FrameLayout {

    public static final int PREVIEW_COUNT = 3;

    public static final String TAG = SlideView.class.getName();

    public enum State {CLOSED, OPENED}

    /**
     * Receives each state change, each gallery x with the container width during drags and
     * animations, and the post whose pager started a drag.
     */
    public interface StateChangeListener {

        void onChanged(State state);

        void onPositionChanged(float x, float width);

        void onDraggingStart(PostEntity post);
    }

    private @Nullable
    View galleryView;
    private @Nullable
    StateChangeListener listener;
    private State state;

    private Interpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * Last raw screen touch point; interceptMove compares against it and handleMove measures each
     * step's delta from it.
     */
    private float lastX;
    private float lastY;
    private int mTouchSlop;
    private float minFling;
    /**
     * Created at the down event, or at the first move that reaches onTouchEvent, and recycled and
     * cleared at up or cancel.
     */
    private VelocityTracker velocityTracker;
    /**
     * Each pager is paired with the post it previews; interception looks for the pager under the
     * finger.
     */
    private List<Pair<PostEntity, ViewPager>> previewPagers;

    public SlideView(Context context) {
        super(context);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public State getState() {
        return state;
    }

    private static final long ANIMATION_DURATION = 300;

    /**
     * Snaps the gallery to the state's position without animation and notifies only on a real
     * change, so the first call at layout reports CLOSED because the previous value is null.
     */
    private void setState(State state) {
        if (galleryView != null) {
            switch (state) {
                case CLOSED:
                    galleryView.setX(getWidth());
                    break;
                case OPENED:
                    galleryView.setX(0);
                    break;
            }
        }

        State lastState = this.state;
        this.state = state;


        if (state != lastState && listener != null) {
            listener.onChanged(state);
        }
    }

    public void setListener(@Nullable StateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        mTouchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
    }

    public void setPagers(List<Pair<PostEntity, ViewPager>> pagers) {
        this.previewPagers = pagers;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout sets the state; later layouts leave it unchanged.
        if (state == null) {
            setState(State.CLOSED);
        }
    }

    private void resetVelocitytracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        if (galleryView != null) {
            if (previewPagers == null || previewPagers.isEmpty()) return false;
            float x = ev.getRawX();
            float y = ev.getRawY();
            switch (ev.getAction()) {
                // The down is never intercepted, so children still receive it; only its point and
                // a fresh tracker are kept.
                case MotionEvent.ACTION_DOWN:
                    resetVelocitytracker();
                    lastX = x;
                    lastY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    result = interceptMove(ev);
                    break;
            }
        }
        return result;
    }

    private boolean interceptMove(MotionEvent ev){
        float x = ev.getRawX();
        float y = ev.getRawY();

        // A drag starts when the finger moved left by more than the slop, e.g. 500 to 480 with
        // slop 16 gives 20; rightward moves never start one.
        boolean startMove = lastX - x > mTouchSlop;
        boolean result = startMove;
        // A mostly vertical move keeps the stored point; otherwise the point advances, so leftward
        // distance is then measured from this event rather than from the down.
        if (Math.abs(lastY - y) > mTouchSlop && !startMove) {
            result = false;
        } else {
            lastX = x;
            lastY = y;
            switch (state) {
                case CLOSED:
                    if (previewPagers == null || previewPagers.isEmpty()) return false;
                    ViewPager currentPager = null;
                    for (Pair<PostEntity, ViewPager> p : previewPagers) {
                        ViewPager pager = p.second;
                        // Pagers with no adapter or no pages are skipped; the first one whose
                        // screen bounds contain the finger decides the outcome.
                        if (pager.getAdapter() == null || pager.getAdapter().getCount() == 0) continue;
                        int[] locationPager = new int[2];
                        pager.getLocationOnScreen(locationPager);
                        Rect bounds = new Rect(locationPager[0], locationPager[1], locationPager[0] + pager.getWidth(), locationPager[1] + pager.getHeight());
                        if (bounds.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                            currentPager = pager;
                            // dragging is only intercepted once the pager has left its first two pages
                            if (currentPager.getCurrentItem() < 2) {
                                result = false;
                                break;
                            }
                            if (result) {
                                Log.d(TAG, "pager found");
                                if (listener != null)
                                    listener.onDraggingStart(p.first);
                            }
                            break;
                        }
                    }
                    // A finger outside every pager never intercepts, and an opened gallery never
                    // intercepts either.
                    if (currentPager == null) result = false;
                    break;
                case OPENED:
                    result = false;
                    break;
            }
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        if (galleryView != null) {
            float x = event.getRawX();
            switch (event.getAction()) {
                // Returning true for the down keeps receiving the rest of a gesture that no child
                // took.
                case MotionEvent.ACTION_DOWN:
                    resetVelocitytracker();
                    velocityTracker.addMovement(event);
                    lastX = x;
                    result = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }
                    velocityTracker.addMovement(event);
                    handleMove(event);
                    lastX = x;
                    result = true;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // handleUp reads the tracker, so it must run before the tracker is recycled.
                    handleUp(event);
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                    }
                    velocityTracker = null;
                    break;
            }
        }
        return result;
    }

    private void handleUp(MotionEvent event) {
        int half = getWidth() / 2;
        // Units of 1000 give pixels per second for pointer id 0, negative when moving left.
        velocityTracker.computeCurrentVelocity(1000);
        float velocity = VelocityTrackerCompat.getXVelocity(velocityTracker, 0);
        Log.d(TAG, "velocity = " + velocity);
        switch (state) {
            case CLOSED:
                // Only a closed gallery is settled: width 1080 gives half 540, so x 600 opens on a
                // leftward fling faster than minFling, while x 700 with no fling closes back to
                // 1080.
                if (galleryView.getX() < half || velocity < -minFling) {
                    performOpenGallery();
                } else {
                    performCloseGallery();
                }
                break;
        }
    }

    private void handleMove(MotionEvent event) {
        float x = event.getRawX();
        float delta = x - lastX;
        Log.d(TAG, "handleMove; x= " + event.getX() + " delta= " + delta);
        switch (state) {
            case CLOSED:
                // At 0 the gallery is pinned without a position report; otherwise it follows the
                // finger, a leftward move giving a negative delta that lowers x.
                if (galleryView.getX() <= 0) {
                    galleryView.setX(0f);
                } else {
                    galleryView.setX(galleryView.getX() + delta);
                    notifyPosition();
                }
                break;
        }
    }

    private void notifyPosition() {
        if (listener != null) {
            listener.onPositionChanged(galleryView.getX(), getWidth());
        }
    }

    public void closeGallery() {
        performCloseGallery();
    }

    public void openGallery() {
        performOpenGallery();
    }

    private void performCloseGallery() {
        // Animates x to the width over 300 ms, reporting each frame; the state becomes CLOSED only
        // when the animation ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(galleryView, "x", new float[]{getWidth()});
        animator.setInterpolator(decelerateInterpolator);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                notifyPosition();
            }
        });
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(State.CLOSED);
            }
        });
        animator.start();
    }

    private void performOpenGallery() {
        // Same as closing but toward 0, with the state set to OPENED at the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(galleryView, "x", new float[]{0});
        animator.setInterpolator(decelerateInterpolator);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                notifyPosition();
            }
        });
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(State.OPENED);
            }
        });
        animator.start();
    }

    public void setGalleryView(View galleryView) {
        this.galleryView = galleryView;
    }
}
