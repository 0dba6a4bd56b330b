/*
 * Replaces the default link tap behaviour of a TextView. When the finger lifts, it finds the
 * character under the touch and, if a URLSpan covers it, passes the span's URL to the listener and
 * consumes the event. Any other touch, or a lift away from a link, goes to LinkMovementMethod.
 */
package news.briefly.presentationlayer.component.parser;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import news.briefly.presentationlayer.additional.listeners.ItemClickListener;

/**
 * Link movement that hands the tapped link's URL to the listener instead of opening it itself.
 */
public class MovementCheck extends LinkMovementMethod {

    private final ItemClickListener<String> linkClickListener;

    public MovementCheck(ItemClickListener<String> linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Converts the touch point to text layout coordinates by removing the padding and
            // adding the scroll, so scrolled text still maps to the right character.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            // Finds the line at y, then the character offset nearest to x on that line.
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
            if (links.length != 0) {
                // If several spans cover the offset, only the first is reported.
                linkClickListener.onClick(links[0].getURL());
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
