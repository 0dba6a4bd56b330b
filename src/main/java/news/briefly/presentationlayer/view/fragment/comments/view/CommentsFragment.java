/*
 * Shows the comments of the post whose id newInstance stores in the arguments, and lets the user
 * send comments and replies through CommentsPresenter. onViewCreated attaches the presenter,
 * builds the adapter with the current user, wires the send button and starts the load. The
 * presenter answers through the CommentsView methods. After every list change, the empty layout
 * follows the adapter's item count.
 */
package news.briefly.presentationlayer.view.fragment.comments.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import news.briefly.R;
import news.briefly.databinding.FragmentCommentsBinding;
import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.network.request.CommentRequest;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.additional.listeners.ReplyClickListener;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.di.component.AppComponent;
import news.briefly.presentationlayer.view.adapter.comments.CommentsRecyclerViewAdapter;
import news.briefly.presentationlayer.view.fragment.comments.presenter.CommentsPresenter;
import news.briefly.presentationlayer.view.fragment.login.FragmentLogin;

/**
 * Comments of one post: the list with its empty state, an input to send a comment and reply
 * taps that address the next comment to the tapped one.
 */
public class CommentsFragment extends BaseFragment implements CommentsView, ReplyClickListener {

    public static final String SCREEN_NAME = "CommentsFragment";
    /**
     * Argument key for the post id; onViewCreated reads it back both for loading and for sending.
     */
    private static final String POST_ID = "post_id";

    @Inject
    CommentsPresenter presenter;
    @Inject
    Analytics analytics;

    private FragmentCommentsBinding binding;
    private CommentsRecyclerViewAdapter adapter;

    public static CommentsFragment newInstance(int postId) {
        Bundle args = new Bundle();
        args.putInt(POST_ID, postId);
        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentCommentsBinding) viewDataBinding;
        // The view has to be set before loadComments, because that method calls it without a null
        // check.
        presenter.setView(this);

        // The adapter takes the user known now, which may be null before login; onCommentSent
        // updates it later.
        adapter = new CommentsRecyclerViewAdapter(this, presenter.getUser());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        binding.imageSend.setOnClickListener(v -> {
            // The text is trimmed, so input of only spaces counts as empty and gets the error
            // instead of being sent.
            String message = binding.inputComment.getText().toString().trim();
            if (TextUtils.isEmpty(message)) {
                binding.inputComment.setError(getString(R.string.cannot_be_empty));
            } else {
                presenter.sendComment(getArguments().getInt(POST_ID), message);
            }
        });
        analytics.sendAnalyticsEvent(SCREEN_NAME, "Comments", "Comments_opened", "");
        presenter.loadComments(getArguments().getInt(POST_ID));
    }

    @Override
    public void showLoading(boolean show) {
        binding.progressSun.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showComments(List<CommentEntity> comments) {
        // A failed load passes an empty list here, and the call still ends in updateEmptyState.
        adapter.addUniqueData(comments, false);
        updateEmptyState();
    }

    @Override
    public void showLogin() {
        // The login dialog gets this screen's name; the presenter keeps any pending reply target
        // meanwhile.
        FragmentLogin.newInstance(SCREEN_NAME).show(getFragmentManager(), null);
    }

    @Override
    public void showReplyTo(String name) {
        // Example: an author name of four letters gives six characters of text, so the cursor goes
        // to index 6, after the space, and then the field takes focus.
        binding.inputComment.setText(name + ", ");
        binding.inputComment.setSelection(binding.inputComment.length());
        binding.inputComment.requestFocus();
    }

    @Override
    public void onCommentSent(CommentRequest commentRequest) {
        // The adapter builds the new row's author from its current user, who may have logged in
        // only now.
        adapter.setCurrentUser(commentRequest.getUser());
        adapter.addSingleComment(commentRequest);
        binding.inputComment.setText("");
        // The new row is the last one, so the item count minus one scrolls to it.
        binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        updateEmptyState();
    }

    private void updateEmptyState() {
        binding.layoutEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReplyClick(CommentEntity comment) {
        presenter.onReplyClick(comment);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first stops the comment callbacks before the base class tears down the
        // view.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void injectFragment(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comments;
    }
}
