/*
 * Adds nothing to BaseView; it lets the presenter address the comments adapter.
 */
package news.briefly.presentationlayer.view.adapter.comments;

import news.briefly.presentationlayer.core.fragment.BaseView;

public interface CommentsAdapterView extends BaseView {
}
