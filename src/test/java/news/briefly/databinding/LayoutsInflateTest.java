/*
 * Inflates every file in src/main/res/layout and checks that each data-binding layout shows a
 * sample post or comment and that icons and buttons carry content. Each layout name comes from its
 * file name; its id comes from R.layout by reflection. Any one-argument binding setter that takes
 * a PostEntity or CommentEntity gets the matching sample, and the bound text must then appear. A
 * last check on layout_post_content needs a non-default title typeface and a bookmark icon that
 * changes when the post's bookmark flag flips.
 */
package news.briefly.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.DraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

import news.briefly.AppTestRunner;
import news.briefly.R;
import news.briefly.datalayer.entity.CommentAuthor;
import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.PostEntity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflatesAndBindsWithPlaceholdersAndFonts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Initializes Fresco only when needed, so the test runs whether or not the application has
        // already done so.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app);
        }
        // The app theme is applied so that theme attributes in the layouts resolve.
        Context context = new ContextThemeWrapper(app, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Used as parent with attachToRoot false, so root layout params resolve without attaching
        // the view.
        FrameLayout parent = new FrameLayout(context);
        PostEntity post = new PostEntity();
        post.setTitle("Post title");
        post.setTrending(true);
        post.setBookmakred(true);
        CommentEntity comment = new CommentEntity(null, new CommentAuthor(1, "Comment author"), "Comment text", null);

        for (String file : new File("src/main/res/layout").list()) {
            // Drops the four characters of ".xml": "fragment_item_full_gallery.xml" gives
            // "fragment_item_full_gallery". A file with another ending gives a name with no
            // R.layout field, and getField throws.
            String name = file.substring(0, file.length() - 4);
            int id = R.layout.class.getField(name).getInt(null);
            // DataBindingUtil returns null for a layout without a data-binding root, which is then
            // inflated plainly.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            View root;
            if (binding != null) {
                // Every public one-argument setter taking a PostEntity or CommentEntity gets the
                // matching sample. executePendingBindings applies the values now rather than on a
                // later frame, so the text check can see them.
                for (Method setter : binding.getClass().getMethods()) {
                    Class<?>[] types = setter.getParameterTypes();
                    if (types.length == 1 && (types[0] == PostEntity.class || types[0] == CommentEntity.class)) {
                        boolean isPost = types[0] == PostEntity.class;
                        setter.invoke(binding, isPost ? post : comment);
                        binding.executePendingBindings();
                        // The layout name is the failure message.
                        assertTrue(name, hasText(binding.getRoot(), isPost ? "Post title" : "Comment author"));
                    }
                }
                // Flushes the bindings of layouts that had no such setter.
                binding.executePendingBindings();
                root = binding.getRoot();
            } else {
                root = inflater.inflate(id, parent, false);
            }
            checkPlaceholders(name, root);
        }

        LayoutPostContentBinding content = DataBindingUtil.inflate(inflater, R.layout.layout_post_content, parent, false);
        content.setPostEntity(post);
        content.executePendingBindings();
        // The title must use a custom font, not Typeface.DEFAULT.
        assertNotEquals(Typeface.DEFAULT, content.textTitle.getTypeface());
        ArrayList<View> found = new ArrayList<>();
        // The bookmark icon is found by its content description, the bookmark string, and the
        // first match is used.
        content.getRoot().findViewsWithText(found, context.getString(R.string.bookmark), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ImageView bookmark = (ImageView) found.get(0);
        // Comparing constant states tells whether a different drawable resource is shown. After
        // setBookmakred(false) and a rebind, the test needs a different one.
        Drawable.ConstantState selected = bookmark.getDrawable().getConstantState();
        post.setBookmakred(false);
        content.executePendingBindings();
        assertNotEquals(selected, bookmark.getDrawable().getConstantState());
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares characters, so styled or spanned text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Icons have art and a word for what they do; buttons have a label. Library views are left alone. */
    private static void checkPlaceholders(String layout, View view) {
        // Compound buttons such as checkboxes are exempt from the label check.
        if (view instanceof Button && !(view instanceof CompoundButton)) {
            assertFalse(layout, ((Button) view).getText().length() == 0);
        } else if (view instanceof ImageView && !(view instanceof DraweeView)) {
            assertNotNull(layout, view.getContentDescription());
            assertNotNull(layout, ((ImageView) view).getDrawable());
        }
        String pkg = view.getClass().getName();
        // Descends only into groups whose class starts with "android." or "news.briefly."; support
        // classes such as android.support.v7.widget.RecyclerView start with "android." and are
        // searched too.
        if (view instanceof ViewGroup && (pkg.startsWith("android.") || pkg.startsWith("news.briefly."))) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkPlaceholders(layout, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
