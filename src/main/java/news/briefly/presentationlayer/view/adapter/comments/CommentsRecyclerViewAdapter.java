/*
 * A recycler adapter over BaseCommentAdapterEntity rows, each of which is typed PARENT.
 * getItemViewType returns the row type's ordinal, and onCreateViewHolder maps it back to build a
 * ParentViewHolder from the parent comment binding. Binding hands the holder its comment, the
 * current user, and a listener that forwards reply taps to the ReplyClickListener given at
 * construction. Rows arrive either as a sorted batch through addUniqueData or as one comment built
 * locally from a request through addSingleComment. Both paths map comments to PARENT rows with
 * CommentAdapterEntityMapper. Each adapter creates its own presenter and registers itself as that
 * presenter's view.
 */
package news.briefly.presentationlayer.view.adapter.comments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import news.briefly.databinding.HolderCommentParentBinding;
import news.briefly.datalayer.entity.CommentAuthor;
import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.network.request.CommentRequest;
import news.briefly.presentationlayer.additional.listeners.ReplyClickListener;
import news.briefly.presentationlayer.core.adapter.BaseRecyclerAdapter;
import news.briefly.presentationlayer.mapper.CommentAdapterEntityMapper;
import news.briefly.presentationlayer.view.adapter.comments.event.CommentEventListener;
import news.briefly.presentationlayer.view.adapter.comments.presenter.CommentsRecyclerPresenter;
import news.briefly.presentationlayer.view.adapter.comments.viewholder.BaseCommentViewHolder;
import news.briefly.presentationlayer.view.adapter.comments.viewholder.CommentItemType;
import news.briefly.presentationlayer.view.adapter.comments.viewholder.comment.ParentViewHolder;

public class CommentsRecyclerViewAdapter extends BaseRecyclerAdapter<BaseCommentAdapterEntity, BaseCommentViewHolder> implements CommentsAdapterView {

    private User currentUser;
    private final CommentsRecyclerPresenter commentsRecyclerPresenter;
    private ReplyClickListener replyClickListener;
    /**
     * Forwards reply taps shared by every bound row. The listener from the constructor must be
     * non-null by the time a reply is tapped.
     */
    private CommentEventListener commentEventListener = new CommentEventListener() {
        @Override
        public void onReplyClick(CommentEntity commentEntity) {
            replyClickListener.onReplyClick(commentEntity);
        }
    };


    public CommentsRecyclerViewAdapter(ReplyClickListener replyClickListener, User user) {
        commentsRecyclerPresenter = new CommentsRecyclerPresenter();
        this.currentUser = user;
        this.replyClickListener = replyClickListener;
        // Registration happens last, once the user and listener fields are set.
        commentsRecyclerPresenter.setAdapterView(this);
    }

    @Override
    public BaseCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        BaseCommentViewHolder commentViewHolder = null;
        // viewType is the ordinal produced by getItemViewType, turned back into the enum constant.
        switch (CommentItemType.values()[viewType]) {
            case PARENT:
                HolderCommentParentBinding holderCommentParentBinding = HolderCommentParentBinding.inflate(layoutInflater, parent, false);
                commentViewHolder = new ParentViewHolder(holderCommentParentBinding.getRoot(), context);
                break;
        }
        return commentViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseCommentViewHolder holder, int position) {

        switch (holder.getItemType()) {
            case PARENT:
                // PARENT rows wrap a CommentEntity, because both add paths map from CommentEntity
                // objects.
                CommentEntity commentEntity = (CommentEntity) getItems().get(position).getEntity();

                ((ParentViewHolder) holder).setViewModel(commentEntity);
                ((ParentViewHolder) holder).setCurrentUser(currentUser);
                ((HolderCommentParentBinding) holder.getViewDataBinding()).setEventListener(commentEventListener);
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseCommentViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The holder's cleanup runs each time its row leaves the window, after the base handling.
        holder.onDestroy();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is decoded again in onCreateViewHolder.
        return getItems().get(position).getItemType().ordinal();
    }

    /**
     * Affects rows bound afterwards and the author of comments added later through
     * addSingleComment.
     */
    public void setCurrentUser(User currentUser) {
        this.currentUser = currentUser;
    }

    public void addSingleComment(CommentRequest commentRequest) {
        // Both null and empty photos become empty strings, and the request's user object is
        // changed in place.
        if (TextUtils.isEmpty(commentRequest.getUser().getPhoto()))
            commentRequest.getUser().setPhoto("");

        // The photo comes from the request's user, but the author id and name come from
        // currentUser, which must be set.
        CommentEntity commentEntity = new CommentEntity(commentRequest.getUser().getPhoto(),
                new CommentAuthor(currentUser.getId(), currentUser.getName()),
                commentRequest.getMessage(), commentRequest.getQuotedCommentId());

        // The locally built comment is wrapped as a PARENT row and passed to the base add.
        add(new CommentAdapterEntityMapper().transform(commentEntity, CommentItemType.PARENT));
    }

    public void addUniqueData(List<CommentEntity> commentEntities, boolean isInsertProgressHolder) {
        // Sorts the caller's list in place using CommentEntity's own ordering before the rows are
        // mapped and added.
        Collections.sort(commentEntities);
        addAll(new CommentAdapterEntityMapper().transform(commentEntities, CommentItemType.PARENT), false);
    }
}
