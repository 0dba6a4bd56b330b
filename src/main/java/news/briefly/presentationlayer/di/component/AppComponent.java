/*
 * Declares the app-wide Dagger graph. It is a singleton-scoped component built from seven modules.
 * It fills the injectable fields of activities, fragments, adapters, view holders and other view
 * objects, and it hands out two objects directly. Callers obtain an instance of the component and
 * pass each target to the matching inject overload before they use its injected fields.
 */
package news.briefly.presentationlayer.di.component;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.Component;

import javax.inject.Singleton;

import news.briefly.presentationlayer.additional.Sharing;
import news.briefly.presentationlayer.additional.anlytics.WelsaRa;
import news.briefly.presentationlayer.core.activity.BaseActivity;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.di.module.AnalyticsModule;
import news.briefly.presentationlayer.di.module.AppModule;
import news.briefly.presentationlayer.di.module.DataModule;
import news.briefly.presentationlayer.di.module.DbModule;
import news.briefly.presentationlayer.di.module.DomainModule;
import news.briefly.presentationlayer.di.module.NetworkModule;
import news.briefly.presentationlayer.di.module.SchedulersModule;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.post.PostViewHolder;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.video.VideoViewHolder;
import news.briefly.presentationlayer.view.dialog.NativeInterstitialDialog;
import news.briefly.presentationlayer.view.fragment.about.view.AboutFragment;
import news.briefly.presentationlayer.view.fragment.bookmakrs.view.BookmarksFragment;
import news.briefly.presentationlayer.view.fragment.comments.view.CommentsFragment;
import news.briefly.presentationlayer.view.fragment.content.GuideFragment;
import news.briefly.presentationlayer.view.fragment.content.view.ContentFragment;
import news.briefly.presentationlayer.view.fragment.feed.view.FeedFragment;
import news.briefly.presentationlayer.view.fragment.gallery.view.GalleryFragment;
import news.briefly.presentationlayer.view.fragment.login.FragmentLogin;
import news.briefly.presentationlayer.view.fragment.settings.view.SettingsFragment;
import news.briefly.presentationlayer.view.notification.view.PushNotificationView;

@Singleton
@Component(modules = {
        AppModule.class,
        SchedulersModule.class,
        DataModule.class,
        DbModule.class,
        DomainModule.class,
        NetworkModule.class,
        AnalyticsModule.class})
public interface AppComponent {

    // Dagger fills fields by the parameter's declared type, so this overload injects only what
    // BaseActivity and its supertypes declare. Java picks the overload at compile time, so a
    // MainActivity passed through a BaseActivity reference lands here and its own fields stay
    // unset.
    void inject(BaseActivity target);

    void inject(MainActivity target);

    // As with activities, a fragment subclass needs its own overload below for the fields it
    // declares; this one covers the fields on BaseFragment.
    void inject(BaseFragment target);

    void inject(FeedRecyclerViewAdapter target);

    void inject(PostViewHolder target);

    void inject(VideoViewHolder target);

    void inject(NativeInterstitialDialog target);

    void inject(Sharing target);

    void inject(CommentsFragment target);

    void inject(GuideFragment target);

    void inject(ContentFragment target);

    void inject(SettingsFragment target);

    void inject(BookmarksFragment target);

    void inject(FeedFragment target);

    void inject(AboutFragment target);

    void inject(GalleryFragment target);

    void inject(FragmentLogin target);

    void inject(PushNotificationView target);

    // Provision method: code that holds the component can pull the graph's StorIOSQLite without
    // being an inject target.
    @NonNull StorIOSQLite storIOSQLite();

    // The app's tracker, for the AppsFlyer conversion listener that App registers.
    WelsaRa welsaRa();
}
