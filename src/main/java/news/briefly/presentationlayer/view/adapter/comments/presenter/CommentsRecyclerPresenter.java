/*
 * Presenter for the comments list, typed to CommentsAdapterView; it adds no behavior beyond
 * BaseRecyclerPresenter.
 */
package news.briefly.presentationlayer.view.adapter.comments.presenter;

import news.briefly.presentationlayer.core.adapter.BaseRecyclerPresenter;
import news.briefly.presentationlayer.view.adapter.comments.CommentsAdapterView;

public class CommentsRecyclerPresenter extends BaseRecyclerPresenter<CommentsAdapterView> {


    public CommentsRecyclerPresenter() {
    }

}
