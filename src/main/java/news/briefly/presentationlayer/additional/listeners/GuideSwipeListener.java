/*
 * Single-method callback for reacting to the guide swipe close event.
 */
package news.briefly.presentationlayer.additional.listeners;

public interface GuideSwipeListener {
    void onGuideSwipeClose();
}
