/*
 * Helpers the UI tests share. card finds the feed page inside the content fragment of a
 * MainScreen, waits until the adapter holds the post and its view holder is bound, and returns
 * that holder's binding. views walks a tree, and controls, binding and text are built on it to
 * pick views from a card or page. server reads JSON from the stub server on port 8380, the port
 * each test class starts it on.
 */
package news.briefly.presentationlayer;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import news.briefly.R;
import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.BaseFeedViewHolder;
import news.briefly.presentationlayer.view.fragment.content.view.ContentFragment;
import news.briefly.presentationlayer.view.fragment.feed.view.FeedFragment;

import static news.briefly.presentationlayer.MainScreen.await;

/** Feed cards of the main screen, views found in a tree, and the stand-in server's answers. */
public final class Cards {

    /** Scrolls the feed to the post and gives its card once it is bound. */
    public static HolderFeedPostBinding card(MainScreen screen, int postId) {
        // The wait runs first, and the position is then looked up again outside the lambda. This
        // assumes the item stays at that index between the two lookups.
        RecyclerView list = feedList(screen);
        FeedRecyclerViewAdapter feed = (FeedRecyclerViewAdapter) list.getAdapter();
        await("post " + postId, () -> position(feed, postId) >= 0);
        int position = position(feed, postId);
        list.scrollToPosition(position);
        // scrollToPosition only asks for a layout. The holder exists once the looper has run that
        // layout, which the await lets happen.
        await("card " + postId, () -> list.findViewHolderForAdapterPosition(position) != null);
        return (HolderFeedPostBinding) ((BaseFeedViewHolder) list.findViewHolderForAdapterPosition(position)).getViewDataBinding();
    }

    /**
     * Looks for a ContentFragment among the activity's top-level fragments, then for a
     * FeedFragment among its child fragments. If none is found the test fails with "no feed".
     */
    private static RecyclerView feedList(MainScreen screen) {
        for (Fragment content : screen.activity.getSupportFragmentManager().getFragments()) {
            if (content instanceof ContentFragment) {
                for (Fragment page : content.getChildFragmentManager().getFragments()) {
                    if (page instanceof FeedFragment) return page.getView().findViewById(R.id.recyclerView);
                }
            }
        }
        throw new AssertionError("no feed");
    }

    /**
     * The index counts every adapter item, post or not, because scrollToPosition and
     * findViewHolderForAdapterPosition need the adapter position. Only post items are compared by
     * id. Returns -1 when the post is absent.
     */
    private static int position(FeedRecyclerViewAdapter feed, int postId) {
        for (int i = 0; i < feed.getItemCount(); i++) {
            if (feed.getItem(i).getItemType().isPost() && ((PostEntity) feed.getItem(i).getEntity()).getId() == postId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Walks the tree in preorder with the root itself first. For example, a group holding two
     * TextViews yields [group, first, second] when View.class is asked for.
     */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The card's controls in layout order: content, comments, share, bookmark. */
    public static List<View> controls(HolderFeedPostBinding card) {
        // Keeps only views with click listeners, in tree order. SharingTest relies on this order
        // when it takes index 2 as the share control.
        List<View> controls = views(card.postContent.getRoot(), View.class);
        controls.removeIf(view -> !view.hasOnClickListeners());
        return controls;
    }

    /** The first binding of the type in a view tree. */
    public static <T extends ViewDataBinding> T binding(View root, Class<T> type) {
        // getBinding gives null for a view without a binding, and isInstance(null) is false, so
        // those views are skipped. The first match in preorder wins.
        for (View view : views(root, View.class)) {
            if (type.isInstance(DataBindingUtil.getBinding(view))) return type.cast(DataBindingUtil.getBinding(view));
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static TextView text(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().toString().equals(text)) return view;
        }
        throw new AssertionError("no text " + text);
    }

    /**
     * Any failure to reach or parse the server becomes an AssertionError, so helpers that call
     * this need no checked exceptions.
     */
    public static JsonElement server(String path) {
        try (InputStreamReader in = new InputStreamReader(new URL("http://localhost:8380/" + path).openStream(), "UTF-8")) {
            return new JsonParser().parse(in);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
