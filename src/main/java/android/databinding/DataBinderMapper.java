/*
 * Translates between layout resources and their data-binding classes. getLayoutId turns a root
 * view tag such as "layout/activity_main_0" into a layout resource id. getDataBinder turns that id
 * plus a view into the matching binding object. convertBrIdToString turns a numeric binding
 * property id into its name. The lookups share no state beyond the fixed name table in
 * InnerBrLookup, so they can be called in any order and on any instance. Unknown input yields 0 or
 * null rather than an exception, so callers must check the result.
 */
package android.databinding;

import android.view.View;

import news.briefly.R;
import news.briefly.databinding.ActivityMainBinding;
import news.briefly.databinding.DialogAboutBinding;
import news.briefly.databinding.DialogFeedbackBinding;
import news.briefly.databinding.DialogFeedbackLikeBinding;
import news.briefly.databinding.DialogFeedbackResponseBinding;
import news.briefly.databinding.DialogLoginBinding;
import news.briefly.databinding.DialogSettingsNotificationBinding;
import news.briefly.databinding.FragmentBookmaksBinding;
import news.briefly.databinding.FragmentCommentsBinding;
import news.briefly.databinding.FragmentContentBinding;
import news.briefly.databinding.FragmentDebugConsoleMainBinding;
import news.briefly.databinding.FragmentFeedBinding;
import news.briefly.databinding.FragmentGalleryBinding;
import news.briefly.databinding.FragmentItemFeedGalleryBinding;
import news.briefly.databinding.FragmentItemFullGalleryBinding;
import news.briefly.databinding.FragmentSettingsBinding;
import news.briefly.databinding.HolderCommentItemBinding;
import news.briefly.databinding.HolderCommentParentBinding;
import news.briefly.databinding.HolderFeedAdsFacebookBinding;
import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.databinding.HolderFeedYoutubeBinding;
import news.briefly.databinding.HolderProgressBarBinding;
import news.briefly.databinding.ItemCommentToolbarBinding;
import news.briefly.databinding.ItemToolbarBinding;
import news.briefly.databinding.LayoutEmptyBookmarksBinding;
import news.briefly.databinding.LayoutEmptyCommentsBinding;
import news.briefly.databinding.LayoutGalleryBinding;
import news.briefly.databinding.LayoutImageDescriptionBinding;
import news.briefly.databinding.LayoutNextGalleryBinding;
import news.briefly.databinding.LayoutOpenStoryBtnBinding;
import news.briefly.databinding.LayoutPostContentBinding;
import news.briefly.databinding.ViewGalleryGuideBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;
  /**
   * Instances carry no fields, so every instance answers every lookup the same way.
   */
  public DataBinderMapper() {
  }
  /**
   * Dispatches on the layout resource id to the static bind method of that layout's binding class,
   * passing the view and component through unchanged. Each listed layout returns a new binding,
   * and an id outside the list reaches the final return and gives null. A new data-bound layout
   * needs a case here and a matching tag case in getLayoutId, or lookups for it end in null or 0.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The cases are resource constants, so their order carries no meaning; each case returns
    // directly and none falls through.
    switch(layoutId) {
        case R.layout.activity_main:
          return ActivityMainBinding.bind(view, bindingComponent);
        case R.layout.dialog_about:
          return DialogAboutBinding.bind(view, bindingComponent);
        case R.layout.dialog_feedback:
          return DialogFeedbackBinding.bind(view, bindingComponent);
        case R.layout.dialog_feedback_like:
          return DialogFeedbackLikeBinding.bind(view, bindingComponent);
        case R.layout.dialog_feedback_response:
          return DialogFeedbackResponseBinding.bind(view, bindingComponent);
        case R.layout.dialog_login:
          return DialogLoginBinding.bind(view, bindingComponent);
        case R.layout.dialog_settings_notification:
          return DialogSettingsNotificationBinding.bind(view, bindingComponent);
        case R.layout.fragment_bookmaks:
          return FragmentBookmaksBinding.bind(view, bindingComponent);
        case R.layout.fragment_comments:
          return FragmentCommentsBinding.bind(view, bindingComponent);
        case R.layout.fragment_content:
          return FragmentContentBinding.bind(view, bindingComponent);
        case R.layout.fragment_debug_console_main:
          return FragmentDebugConsoleMainBinding.bind(view, bindingComponent);
        case R.layout.fragment_feed:
          return FragmentFeedBinding.bind(view, bindingComponent);
        case R.layout.fragment_gallery:
          return FragmentGalleryBinding.bind(view, bindingComponent);
        case R.layout.fragment_item_feed_gallery:
          return FragmentItemFeedGalleryBinding.bind(view, bindingComponent);
        case R.layout.fragment_item_full_gallery:
          return FragmentItemFullGalleryBinding.bind(view, bindingComponent);
        case R.layout.fragment_settings:
          return FragmentSettingsBinding.bind(view, bindingComponent);
        case R.layout.holder_comment_item:
          return HolderCommentItemBinding.bind(view, bindingComponent);
        case R.layout.holder_comment_parent:
          return HolderCommentParentBinding.bind(view, bindingComponent);
        case R.layout.holder_feed_ads_facebook:
          return HolderFeedAdsFacebookBinding.bind(view, bindingComponent);
        case R.layout.holder_feed_post:
          return HolderFeedPostBinding.bind(view, bindingComponent);
        case R.layout.holder_feed_youtube:
          return HolderFeedYoutubeBinding.bind(view, bindingComponent);
        case R.layout.holder_progress_bar:
          return HolderProgressBarBinding.bind(view, bindingComponent);
        case R.layout.item_comment_toolbar:
          return ItemCommentToolbarBinding.bind(view, bindingComponent);
        case R.layout.item_toolbar:
          return ItemToolbarBinding.bind(view, bindingComponent);
        case R.layout.layout_empty_bookmarks:
          return LayoutEmptyBookmarksBinding.bind(view, bindingComponent);
        case R.layout.layout_empty_comments:
          return LayoutEmptyCommentsBinding.bind(view, bindingComponent);
        case R.layout.layout_gallery:
          return LayoutGalleryBinding.bind(view, bindingComponent);
        case R.layout.layout_image_description:
          return LayoutImageDescriptionBinding.bind(view, bindingComponent);
        case R.layout.layout_next_gallery:
          return LayoutNextGalleryBinding.bind(view, bindingComponent);
        case R.layout.layout_open_story_btn:
          return LayoutOpenStoryBtnBinding.bind(view, bindingComponent);
        case R.layout.layout_post_content:
          return LayoutPostContentBinding.bind(view, bindingComponent);
        case R.layout.view_gallery_guide:
          return ViewGalleryGuideBinding.bind(view, bindingComponent);
    }
    // Reached only for ids not among the cases above, such as a layout with no binding class here;
    // callers get null, not an exception.
    return null;
  }
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Maps a view tag to the layout id that getDataBinder accepts. Tags follow the pattern
   * "layout/<layout name>_0". A null tag returns 0 before hashing, which would otherwise throw a
   * NullPointerException.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on String.hashCode narrows the tag to at most one candidate case. The equals check
    // inside each case is still required because two different strings can share a hash.
    final int code = tag.hashCode();
    switch(code) {
      case -2022677657: {
        if (tag.equals("layout/layout_empty_comments_0")) {
          return R.layout.layout_empty_comments;
        }
        // A hash match with a different string breaks out here rather than trying other cases, so
        // it ends at the final return 0.
        break;
      }
      case -1151257620: {
        if (tag.equals("layout/layout_empty_bookmarks_0")) {
          return R.layout.layout_empty_bookmarks;
        }
        break;
      }
      case 1117800958: {
        if (tag.equals("layout/fragment_settings_0")) {
          return R.layout.fragment_settings;
        }
        break;
      }
      case -1558605474: {
        if (tag.equals("layout/layout_open_story_btn_0")) {
          return R.layout.layout_open_story_btn;
        }
        break;
      }
      case -555372647: {
        if (tag.equals("layout/holder_feed_ads_facebook_0")) {
          return R.layout.holder_feed_ads_facebook;
        }
        break;
      }
      case 1923091770: {
        if (tag.equals("layout/dialog_feedback_response_0")) {
          return R.layout.dialog_feedback_response;
        }
        break;
      }
      case -1791681500: {
        if (tag.equals("layout/fragment_item_feed_gallery_0")) {
          return R.layout.fragment_item_feed_gallery;
        }
        break;
      }
      // For example, "layout/dialog_login_0" lands here, passes equals and yields
      // R.layout.dialog_login. A tag like "layout/dialog_login_1" either hits no case or fails
      // equals, and breaks out to return 0.
      case 371863144: {
        if (tag.equals("layout/dialog_login_0")) {
          return R.layout.dialog_login;
        }
        break;
      }
      case -440226392: {
        if (tag.equals("layout/dialog_feedback_0")) {
          return R.layout.dialog_feedback;
        }
        break;
      }
      case -1441711694: {
        if (tag.equals("layout/holder_comment_item_0")) {
          return R.layout.holder_comment_item;
        }
        break;
      }
      case 619458320: {
        if (tag.equals("layout/dialog_feedback_like_0")) {
          return R.layout.dialog_feedback_like;
        }
        break;
      }
      case -611247354: {
        if (tag.equals("layout/dialog_settings_notification_0")) {
          return R.layout.dialog_settings_notification;
        }
        break;
      }
      case -1756397120: {
        if (tag.equals("layout/fragment_content_0")) {
          return R.layout.fragment_content;
        }
        break;
      }
      case -1165170292: {
        if (tag.equals("layout/dialog_about_0")) {
          return R.layout.dialog_about;
        }
        break;
      }
      case 423753077: {
        if (tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case -1815514364: {
        if (tag.equals("layout/holder_feed_post_0")) {
          return R.layout.holder_feed_post;
        }
        break;
      }
      case -1050533247: {
        if (tag.equals("layout/holder_feed_youtube_0")) {
          return R.layout.holder_feed_youtube;
        }
        break;
      }
      case -150197824: {
        if (tag.equals("layout/fragment_bookmaks_0")) {
          return R.layout.fragment_bookmaks;
        }
        break;
      }
      case 1786874377: {
        if (tag.equals("layout/holder_comment_parent_0")) {
          return R.layout.holder_comment_parent;
        }
        break;
      }
      case -1487213157: {
        if (tag.equals("layout/layout_post_content_0")) {
          return R.layout.layout_post_content;
        }
        break;
      }
      case 1880260837: {
        if (tag.equals("layout/item_comment_toolbar_0")) {
          return R.layout.item_comment_toolbar;
        }
        break;
      }
      case 1976811065: {
        if (tag.equals("layout/layout_image_description_0")) {
          return R.layout.layout_image_description;
        }
        break;
      }
      case -1582776333: {
        if (tag.equals("layout/layout_gallery_0")) {
          return R.layout.layout_gallery;
        }
        break;
      }
      case -2010750997: {
        if (tag.equals("layout/view_gallery_guide_0")) {
          return R.layout.view_gallery_guide;
        }
        break;
      }
      case -854905915: {
        if (tag.equals("layout/item_toolbar_0")) {
          return R.layout.item_toolbar;
        }
        break;
      }
      case -1029737895: {
        if (tag.equals("layout/fragment_gallery_0")) {
          return R.layout.fragment_gallery;
        }
        break;
      }
      case 1516675029: {
        if (tag.equals("layout/fragment_item_full_gallery_0")) {
          return R.layout.fragment_item_full_gallery;
        }
        break;
      }
      case -464960313: {
        if (tag.equals("layout/layout_next_gallery_0")) {
          return R.layout.layout_next_gallery;
        }
        break;
      }
      case 2020883343: {
        if (tag.equals("layout/fragment_comments_0")) {
          return R.layout.fragment_comments;
        }
        break;
      }
      case 1354115304: {
        if (tag.equals("layout/fragment_debug_console_main_0")) {
          return R.layout.fragment_debug_console_main;
        }
        break;
      }
      case 1497568320: {
        if (tag.equals("layout/holder_progress_bar_0")) {
          return R.layout.holder_progress_bar;
        }
        break;
      }
      case -1182726727: {
        if (tag.equals("layout/fragment_feed_0")) {
          return R.layout.fragment_feed;
        }
        break;
      }
    }
    // 0 is the not-found value, given for any unrecognised tag and for a null tag.
    return 0;
  }
  /**
   * Looks up a binding property name by its integer id, which indexes straight into
   * InnerBrLookup.sKeys. Valid ids run from 0 to one less than the array length. With six names,
   * id 2 returns "commentEntity", while -1 or 6 fail the range check and return null instead of
   * throwing ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holds the names in id order, with "_all" at position 0, so inserting or reordering an entry
   * changes the name that every later id maps to. The JVM initializes this nested class, and so
   * builds sKeys, only on first access.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
        "_all",
        "bookmakred",
        "commentEntity",
        "eventListener",
        "nativeAdView",
        "postEntity"
    };
  }
}
