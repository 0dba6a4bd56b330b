/*
 * Binds one top-level comment row: setViewModel stores the comment, passes it and the listener to
 * the data binding, and loads the avatar, while setCurrentUser then hides the reply button on the
 * user's own comments.
 */
package news.briefly.presentationlayer.view.adapter.comments.viewholder.comment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import news.briefly.R;
import news.briefly.databinding.HolderCommentParentBinding;
import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.presentationlayer.view.adapter.comments.event.CommentEventListener;
import news.briefly.presentationlayer.view.adapter.comments.viewholder.BaseCommentViewHolder;
import news.briefly.presentationlayer.view.adapter.comments.viewholder.CommentItemType;

public class ParentViewHolder extends BaseCommentViewHolder<CommentEntity, CommentEventListener> {

    private Context context;
    private CommentEntity commentEntity;
    @Nullable private User user;


    public ParentViewHolder(View itemView, Context context) {
        super(itemView, CommentItemType.PARENT);
        // The subclass creates the binding that the base class exposes through getViewDataBinding.
        viewDataBinding = DataBindingUtil.bind(itemView);
        this.context = context;
    }

    /**
     * Must run after setViewModel, because it reads the stored comment's author; a null user
     * leaves reply visible, otherwise reply is hidden only when the author id equals the user's
     * id.
     */
    public void setCurrentUser(@Nullable User user) {
        this.user = user;
        ((HolderCommentParentBinding) viewDataBinding).commentLayout.reply.setVisibility(user != null && commentEntity.getAuthor().getId().equals(user.getId())? View.GONE: View.VISIBLE);

    }

    @Override
    public void setViewModel(CommentEntity data) {
        commentEntity = data;
        ((HolderCommentParentBinding) viewDataBinding).setCommentEntity(data);
        ((HolderCommentParentBinding) viewDataBinding).setEventListener((CommentEventListener) eventListener);
        if (!TextUtils.isEmpty(data.getAvatar())) {
            ((HolderCommentParentBinding) viewDataBinding).commentLayout.userAvatar.setImageURI(Uri.parse(data.getAvatar()));
        } else {
            // With no avatar string, a res-scheme URI whose path is the drawable's resource id
            // points the view at the bundled fallback image.
            Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.ic_nonavatar)).build();
            ((HolderCommentParentBinding) viewDataBinding).commentLayout.userAvatar.setImageURI(uri);

        }
    }
}
