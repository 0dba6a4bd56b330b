package news.briefly.presentationlayer.view.adapter.feed.viewholder.video;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCUserActionStandard;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import news.briefly.App;
import news.briefly.databinding.HolderFeedYoutubeBinding;
import news.briefly.datalayer.entity.MediaContentEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.domainlayer.interactor.MediaUseCase;
import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.domainlayer.interactor.core.DefaultSubscriber;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.BaseFeedViewHolder;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.FeedItemType;

/**
 * Card of a video post. The playable address of the post's first video comes from the media
 * service; starting the player counts a view of the post.
 */
public class VideoViewHolder extends BaseFeedViewHolder {

    @Inject
    MediaUseCase mediaUseCase;
    @Inject
    Analytics analytics;
    @Inject
    StatisticUseCase statisticUseCase;
    private static JCUserAction userAction;

    public VideoViewHolder(View itemView, Context context) {
        super(itemView, FeedItemType.VIDEO);
        App.get(context).appComponent().inject(this);
        // The player reports the objects given to setUp: the title, then the post id. It keeps the
        // action only weakly, so the holder class keeps it; a play starts from the start icon (again
        // after an error or the end) or from the thumb and the mobile-network dialog.
        Analytics analytics = this.analytics;
        StatisticUseCase statisticUseCase = this.statisticUseCase;
        userAction = (type, url, screen, objects) -> {
            if ((type <= JCUserAction.ON_CLICK_START_AUTO_COMPLETE || type == JCUserActionStandard.ON_CLICK_START_THUMB)
                    && objects.length > 1) {
                analytics.sendAnalyticsEvent("FeedFragment", "News_Feed", "Video_playbutton_clicked", "");
                statisticUseCase.increaseViews((Integer) objects[1]);
                statisticUseCase.execute(new DefaultSubscriber<>());
            }
        };
        JCVideoPlayer.setJcUserAction(userAction);
    }

    public void setViewModel(PostEntity postEntity) {
        HolderFeedYoutubeBinding binding = (HolderFeedYoutubeBinding) viewDataBinding;
        binding.setPostEntity(postEntity);
        List<String> videos = postEntity.getVideos();
        if (videos == null || videos.isEmpty()) {
            return;
        }
        String videoId = videos.get(0);
        mediaUseCase.unsubscribe();
        mediaUseCase.setVideoId(videoId);
        mediaUseCase.execute(new DefaultSubscriber<Map<String, MediaContentEntity>>() {
            @Override
            public void onNext(Map<String, MediaContentEntity> media) {
                MediaContentEntity content = media.get(videoId);
                if (content != null) {
                    binding.videoPlayer.setUp(content.getVideoMainUrl(), JCVideoPlayer.SCREEN_LAYOUT_LIST, postEntity.getTitle(), postEntity.getId());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        mediaUseCase.unsubscribe();
    }
}
